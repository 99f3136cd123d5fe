package com.github.elsanor.sandwichmod.net;

import com.github.elsanor.sandwichmod.SandwichMod;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import net.minecraftforge.fml.ModList;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.slf4j.Logger;

/**
 * Asks the server at the system property sandwichmod.updateUrl for the newest version, the first
 * line of its answer, and logs whether it is newer than the running one. The check runs on a
 * daemon thread, so loading never waits on it, and a failure only logs a warning.
 */
public final class UpdateChecker {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final int TIMEOUT_MILLIS = 10_000;

    private UpdateChecker() {
    }

    public static void init() {
        final String url = System.getProperty("sandwichmod.updateUrl", "");
        if (url.isEmpty()) {
            LOGGER.info("Update check is off: sandwichmod.updateUrl is not set");
            return;
        }
        final Thread thread = new Thread(() -> check(url), "SandwichMod update check");
        thread.setDaemon(true);
        thread.start();
    }

    private static void check(final String url) {
        try {
            final URLConnection connection = URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            final String newest;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                newest = reader.readLine();
            }
            if (newest == null || newest.isBlank()) {
                throw new IOException("empty answer from " + url);
            }
            final ArtifactVersion running = ModList.get().getModContainerById(SandwichMod.MODID)
                    .orElseThrow().getModInfo().getVersion();
            if (new DefaultArtifactVersion(newest.strip()).compareTo(running) > 0) {
                LOGGER.info("SandwichMod {} is available, running {}", newest.strip(), running);
            } else {
                LOGGER.info("SandwichMod is up to date, running {}", running);
            }
        } catch (IOException | RuntimeException e) {
            LOGGER.warn("Update check failed: {}", e.toString());
        }
    }
}
