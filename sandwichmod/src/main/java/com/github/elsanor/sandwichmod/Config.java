/*
 * Reads a COMMON config list of item ids and, on each ModConfigEvent.Loading, resolves them
 * through the item registry into the public items list that SandwichMod's common setup logs. The
 * spec is built once from the static builder, and SandwichMod registers SPEC with the loading
 * context, which is what makes the file get read. Ids that resolve to no item are warned about and
 * left out.
 */
package com.github.elsanor.sandwichmod;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * The COMMON config, config/sandwichmod-common.toml. Its item ids are looked up each time it loads,
 * after the items are registered.
 */
@Mod.EventBusSubscriber(modid = SandwichMod.MODID)
public final class Config {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_IDS = BUILDER
            .comment("Ids of items that common setup logs, such as sandwichmod:steak_sandwich_item")
            .defineListAllowEmpty("items", List.of(), (id) -> id instanceof String);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * onLoad replaces this list as a whole rather than filling it in place, and it stays the empty
     * List.of() until the first load.
     */
    public static List<Item> items = List.of();

    private Config() {
    }

    @SubscribeEvent
    private static void onLoad(final ModConfigEvent.Loading event) {
        final List<Item> loaded = new ArrayList<>();
        for (final String id : ITEM_IDS.get()) {
            // ResourceLocation.parse puts an id with no colon in the minecraft namespace, so a
            // bare steak_sandwich_item is looked up as minecraft:steak_sandwich_item.
            final Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
            if (item == null) {
                // A failed lookup only warns, so the remaining ids still load. A duplicate id is
                // added twice and later logged twice.
                LOGGER.warn("Config names no registered item: {}", id);
            } else {
                loaded.add(item);
            }
        }
        items = loaded;
    }
}
