// Stands in for Forge: the mods that the host loaded, by id, with their versions.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.maven.artifact.versioning.ArtifactVersion;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    final Map<String, ModContainer> mods = new ConcurrentHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public Optional<ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }

    /** A loaded mod; the game keeps its container and its info apart. */
    public record ModContainer(ArtifactVersion version) {
        public ModContainer getModInfo() {
            return this;
        }

        public ArtifactVersion getVersion() {
            return version;
        }
    }
}
