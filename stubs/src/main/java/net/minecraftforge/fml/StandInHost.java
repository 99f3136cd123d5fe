// Stands in for Minecraft and Forge: loads one mod as the game does, and prints what a player would see.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonParser;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

/**
 * Loads one mod into emptied registries, runs its main class constructor, then adds the static
 * listeners of its subscriber classes for this side. It then fills the item and tab registries
 * through the mod's bus group and prints them, reads each config, and posts the setup events.
 */
public final class StandInHost {
    private static final String[] LEVELS = {"I", "II", "III", "IV", "V"};

    private StandInHost() {
    }

    /** Arguments: client or server, the game folder, the mod's jar. Runs until Enter or the end of input. */
    public static void main(String[] args) throws Exception {
        start("client".equals(args[0]) ? Dist.CLIENT : Dist.DEDICATED_SERVER, Path.of(args[1]), Path.of(args[2]));
        System.in.read();
    }

    /** Loads the mod from its jar or classes folder; each start begins with empty registries. */
    public static void start(Dist dist, Path gameDir, Path mod) throws Exception {
        ForgeRegistries.ITEMS.entries().clear();
        Registries.CREATIVE_MODE_TAB.entries().clear();
        final Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
        final Config info = new TomlParser().parse(Files.readString(root.resolve("META-INF/mods.toml"))).<List<Config>>get("mods").get(0);
        final String modId = info.get("modId");
        ModList.get().mods.clear();
        ModList.get().mods.put(modId, new ModList.ModContainer(new DefaultArtifactVersion(info.get("version"))));

        final ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, StandInHost.class.getClassLoader());
        final List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                final String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new BusGroup());
        final BusGroup bus = context.getModBusGroup();
        for (Class<?> type : classes) {
            final Mod main = type.getAnnotation(Mod.class);
            if (main != null && main.value().equals(modId)) {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        for (Class<?> type : classes) {
            final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        method.setAccessible(true);
                        bus.bus(method.getParameterTypes()[0]).addListener(event -> invoke(method, event));
                    }
                }
            }
        }

        @SuppressWarnings("rawtypes")
        final EventBus<ForgeRegistry> registries = bus.bus(ForgeRegistry.class);
        // Unlike Forge, which fires a register event for each registry, this stub fills a registry
        // by posting the registry object itself on the bus. DeferredRegister listeners recognise
        // their own registry by identity.
        registries.post(ForgeRegistries.ITEMS);
        registries.post(Registries.CREATIVE_MODE_TAB);
        print(root.resolve("assets/" + modId + "/lang/en_us.json"));

        for (var config : context.configs.entrySet()) {
            config.getValue().load(gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase(Locale.ROOT) + ".toml"));
            // Unlike Forge, whose loading event carries the config that was read, this event
            // carries none, and it is posted once for each registered config.
            bus.bus(ModConfigEvent.Loading.class).post(new ModConfigEvent.Loading());
        }
        bus.bus(FMLCommonSetupEvent.class).post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            bus.bus(FMLClientSetupEvent.class).post(new FMLClientSetupEvent());
        }
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Path langFile) throws Exception {
        final Config lang = Files.exists(langFile) ? new JsonParser().parse(Files.readString(langFile)) : Config.inMemory();
        ForgeRegistries.ITEMS.entries().forEach((id, item) -> {
            final String key = "item." + id.namespace() + "." + id.path();
            System.out.printf("item %s \"%s\" nutrition %d saturation %.1f%n", id, lang.getOrElse(List.of(key), key),
                    item.properties.food.nutrition(), item.properties.food.saturation());
            item.properties.consumable.onConsumeEffects().forEach(consume -> consume.effects().forEach(effect ->
                    System.out.printf("  effect %s %d ticks level %s%n", effect.effect(), effect.duration(), LEVELS[effect.amplifier()])));
        });
        Registries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
            final List<Item> shown = new ArrayList<>();
            tab.displayItems().accept(null, shown::add);
            System.out.printf("tab %s \"%s\" after %s icon %s items %s%n", id, tab.title().text(), tab.tabsBefore(), tab.icon().get().item(), shown);
        });
    }
}
