/*
 * Tests the built mod from start to end. Each test starts it with StandInHost in a fresh temporary
 * game directory and captures standard output until an expected line appears. It then checks the
 * registries, the written config file, the assets under target/classes, and the log text. The
 * update-check tests set sandwichmod.updateUrl, and clearUpdateUrl removes it after every test.
 */
package com.github.elsanor.sandwichmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.elsanor.sandwichmod.foods.Foods;
import com.github.elsanor.sandwichmod.register.ModItems;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the built mod on the stand-in host, as the game loads it, and reads what it registered and
 * logged.
 */
class SandwichModTest {
    /**
     * Holds the compiled classes and the copied resources, so the lang and item model checks need
     * a build that has already copied resources here.
     */
    private static final Path MOD = Path.of("target/classes");
    /**
     * commonSetup logs this line first, so seeing it means the config has loaded and setup has
     * begun.
     */
    private static final String LOADED = "Starting SandwichMod";

    /**
     * A new directory for each test, so a config file written by one load does not carry into the
     * next.
     */
    @TempDir
    Path gameDir;

    @AfterEach
    void clearUpdateUrl() {
        // The property is JVM-wide, so without this a later test would start an update check too.
        System.clearProperty("sandwichmod.updateUrl");
    }

    @Test
    void loadsOnClientWithItemsFoodsEffectsAndTab() throws Exception {
        final String log = load(Dist.CLIENT, LOADED);

        // All 20 entries come from ModItems. SandwichMod's own ITEMS register is never attached to
        // the bus, so its entries do not count here.
        assertEquals(20, ForgeRegistries.ITEMS.entries().size());
        for (var entry : ForgeRegistries.ITEMS.entries().entrySet()) {
            // Turns an id path into a Foods field name: steak_sandwich_item becomes
            // STEAK_SANDWICH_ITEM and then STEAK_SANDWICH, so every item needs a public Foods
            // constant of that name or getField throws.
            final String field = entry.getKey().path().toUpperCase(Locale.ROOT).replace("_ITEM", "");
            final Object food = Foods.class.getField(field).get(null);
            assertEquals(food, entry.getValue().properties.food, entry.getKey().toString());
        }
        // Only the first consume effect is checked. Durations are in ticks, so 600 is 30 seconds,
        // and amplifier 1 is level II.
        assertEquals(List.of(new MobEffectInstance(MobEffects.POISON, 600, 0), new MobEffectInstance(MobEffects.HUNGER, 150, 1),
                new MobEffectInstance(MobEffects.NAUSEA, 150, 0)),
                ModItems.PUFFERFISH_SANDWICH_ITEM.get().properties.consumable.onConsumeEffects().get(0).effects());

        final CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse("sandwichmod:sandwich"));
        // Exactly one tab must exist, so SandwichMod's CREATIVE_MODE_TABS, with its "Sandwich Mod"
        // tab, must stay unattached. The title checked next comes from the registered tab.
        assertEquals(1, Registries.CREATIVE_MODE_TAB.entries().size());
        assertEquals("Tasty Sandwiches", tab.title().text());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.tabsBefore());
        assertEquals(ModItems.STEAK_SANDWICH_ITEM.get(), tab.icon().get().item());
        final List<Item> shown = new ArrayList<>();
        // Runs the generator with the list's add method as its output. The null fills the
        // parameters argument, which is typed Void here.
        tab.displayItems().accept(null, shown::add);
        // The tab must show every registered item, in the same order that entries() returns them.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.entries().values()), shown);

        assertTrue(log.contains("HELLO FROM SANDWICHMOD"));
        // No file existed beforehand, so loading wrote one holding the default empty list.
        assertTrue(Files.readString(gameDir.resolve("config/sandwichmod-common.toml")).contains("items = []"));
    }

    @Test
    void loadsOnDedicatedServerWithoutClientSetup() throws Exception {
        // ClientModEvents is limited to Dist.CLIENT, so its line must be missing on a dedicated
        // server.
        assertFalse(load(Dist.DEDICATED_SERVER, LOADED).contains("HELLO FROM SANDWICHMOD"));
    }

    @Test
    void everyItemHasAnEnglishNameAndAModel() throws Exception {
        load(Dist.CLIENT, LOADED);
        final String lang = Files.readString(MOD.resolve("assets/sandwichmod/lang/en_us.json"));
        for (ResourceLocation id : ForgeRegistries.ITEMS.entries().keySet()) {
            // Searches the raw JSON text instead of parsing it, so each key must appear quoted and
            // followed directly by a colon.
            assertTrue(lang.contains("\"item.sandwichmod." + id.path() + "\":"), id.toString());
            assertTrue(Files.exists(MOD.resolve("assets/sandwichmod/items/" + id.path() + ".json")), id.toString());
        }
    }

    @Test
    void configLogsTheItemsItNamesAndWarnsOfAnUnknownId() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before loading, so the defaults are not written. The third id names no item, so
        // it must produce a warning while the other two are still logged.
        Files.writeString(gameDir.resolve("config/sandwichmod-common.toml"),
                "items = [\"sandwichmod:steak_sandwich_item\", \"sandwichmod:carrot_sandwich_item\", \"sandwichmod:no_such_item\"]\n");

        final String log = load(Dist.DEDICATED_SERVER, LOADED);

        assertTrue(log.contains("ITEM >> sandwichmod:steak_sandwich_item"));
        assertTrue(log.contains("ITEM >> sandwichmod:carrot_sandwich_item"));
        // Both parts are searched in the whole log, not within a single line.
        assertTrue(log.contains("WARN") && log.contains("sandwichmod:no_such_item"));
        assertFalse(log.contains("ITEM >> sandwichmod:no_such_item"));
    }

    @Test
    void updateCheckReportsANewerVersion() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // URL.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only the first line counts. 9.9.9 compares higher than the running version, which
            // the awaited text expects to be 1.0.0.
            final byte[] answer = "9.9.9\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("sandwichmod.updateUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // The check runs on its own thread after loading starts, so waiting for this exact
            // line shows that the answer was read and compared.
            load(Dist.DEDICATED_SERVER, "SandwichMod 9.9.9 is available, running 1.0.0");
        } finally {
            server.stop(0);
        }
    }

    @Test
    void updateCheckWithNothingListeningWarnsAndLoadingGoesOn() throws Exception {
        final int port;
        // Binds a free port and closes it straight away, so the URL most likely points at a port
        // with nothing listening and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty("sandwichmod.updateUrl", "http://127.0.0.1:" + port + "/");
        // Waits for the warning, then also requires the setup line, so a failed check must not
        // stop loading.
        assertTrue(load(Dist.DEDICATED_SERVER, "Update check failed").contains(LOADED));
    }

    /** Starts the mod and returns what it printed, once that holds the awaited text or ten seconds passed. */
    private String load(final Dist dist, final String awaited) throws Exception {
        final PrintStream console = System.out;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Log lines printed to System.out collect here, and autoflush makes each write visible to
        // the polling loop at once.
        System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
        try {
            StandInHost.start(dist, gameDir, MOD);
            // Polls every 100 ms, up to 100 times (about ten seconds), because the update check
            // logs from its own thread and can finish after start returns.
            for (int i = 0; i < 100 && !output.toString(StandardCharsets.UTF_8).contains(awaited); i++) {
                Thread.sleep(100);
            }
        } finally {
            // Restored in finally, so a failed start does not leave later output captured.
            System.setOut(console);
        }
        final String log = output.toString(StandardCharsets.UTF_8);
        assertTrue(log.contains(awaited), awaited);
        return log;
    }
}
