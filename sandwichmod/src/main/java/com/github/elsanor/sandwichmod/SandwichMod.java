/*
 * Serves as the mod's entry point: the loader builds one instance and passes it the loading
 * context, and the constructor wires everything else onto that context's mod bus group. The
 * constructor adds commonSetup as a listener for the common setup event and hands the same bus
 * group to ModItems.register, so that class's item and tab registers take part in registration. It
 * then calls UpdateChecker.init and registers Config.SPEC as the common config, which commonSetup
 * later reads through Config.items. The class also declares its own item and tab registers, with
 * food values equal to those in Foods, plus a client-only nested class. The static LOGGER is
 * written by both setup paths.
 */
package com.github.elsanor.sandwichmod;

import com.github.elsanor.sandwichmod.net.UpdateChecker;
import com.github.elsanor.sandwichmod.register.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * The annotation's value is MODID, so the loader ties this class to the mod by that string and
 * calls the constructor below with its loading context.
 */
@Mod(SandwichMod.MODID)
//CHECKSTYLE:OFF: ClassDataAbstractionCoupling
@SuppressWarnings({"ClassDataAbstractionCoupling","ClassFanOutComplexity"})
public final class SandwichMod {

    // Namespace for every id registered here and in ModItems, so the name "carrot_sandwich_item"
    // becomes the resource id sandwichmod:carrot_sandwich_item; the same string is given to @Mod
    // and to the client subscriber below.
    public static final String MODID = "sandwichmod";
    // Static so the nested static ClientModEvents class can log through it without an instance of
    // the outer class.
    private static final Logger LOGGER = LogUtils.getLogger();

    // These registers are never attached to the bus: ModItems registers the same ids in fuller
    // form, and the game refuses an id registered twice.
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    // Tab register in the same namespace; SANDWICH_TAB below is its only entry.
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // The supplier is stored, not run here; a DeferredRegister runs it only while handling the
    // item registry event. setId receives the same registry key as the name passed to register.
    // These values equal Foods.CARROT_SANDWICH: nutrition 6 with modifier 8.4, a ratio of 1.4.
    public static final RegistryObject<Item> CARROT_SANDWICH_ITEM = ITEMS.register(
            "carrot_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("carrot_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(8.4F)
                            .build()))
    );

    public static final RegistryObject<Item> POTATO_SANDWICH_ITEM = ITEMS.register(
            "potato_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("potato_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(8.4F)
                            .build()))
    );

    // Nutrition 8 with modifier 11.2 keeps the 1.4 ratio of the plain sandwiches and equals
    // Foods.BAKED_POTATO_SANDWICH.
    public static final RegistryObject<Item> BAKED_POTATO_SANDWICH_ITEM = ITEMS.register(
            "baked_potato_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("baked_potato_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(8)
                            .saturationModifier(11.2F)
                            .build()))
    );

    public static final RegistryObject<Item> BEETROOT_SANDWICH_ITEM = ITEMS.register(
            "beetroot_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("beetroot_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(8.4F)
                            .build()))
    );

    public static final RegistryObject<Item> RAW_BEEF_SANDWICH_ITEM = ITEMS.register(
            "raw_beef_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("raw_beef_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(8)
                            .saturationModifier(11.2F)
                            .build()))
    );

    // Steak uses nutrition 10 and modifier 18, a ratio of 1.8, as does the cooked porkchop entry.
    public static final RegistryObject<Item> STEAK_SANDWICH_ITEM = ITEMS.register(
            "steak_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("steak_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(10)
                            .saturationModifier(18)
                            .build()))
    );

    public static final RegistryObject<Item> RAW_PORKCHOP_SANDWICH_ITEM = ITEMS.register(
            "raw_porkchop_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("raw_porkchop_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(8)
                            .saturationModifier(11.2F)
                            .build()))
    );

    public static final RegistryObject<Item> COOKED_PORKCHOP_SANDWICH_ITEM = ITEMS.register(
            "cooked_porkchop_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("cooked_porkchop_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(10)
                            .saturationModifier(18)
                            .build()))
    );

    // Raw mutton, chicken and rabbit all use nutrition 6 and modifier 9, a ratio of 1.5.
    public static final RegistryObject<Item> RAW_MUTTON_SANDWICH_ITEM = ITEMS.register(
            "raw_mutton_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("raw_mutton_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(9)
                            .build()))
    );

    // Cooked mutton, chicken and rabbit all use nutrition 9 and modifier 16.2, again a ratio of
    // 1.8.
    public static final RegistryObject<Item> COOKED_MUTTON_SANDWICH_ITEM = ITEMS.register(
            "cooked_mutton_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("cooked_mutton_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(9)
                            .saturationModifier(16.2F)
                            .build()))
    );

    public static final RegistryObject<Item> RAW_CHICKEN_SANDWICH_ITEM = ITEMS.register(
            "raw_chicken_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("raw_chicken_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(9)
                            .build()))
    );

    public static final RegistryObject<Item> COOKED_CHICKEN_SANDWICH_ITEM = ITEMS.register(
            "cooked_chicken_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("cooked_chicken_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(9)
                            .saturationModifier(16.2F)
                            .build()))
    );

    public static final RegistryObject<Item> RAW_RABBIT_SANDWICH_ITEM = ITEMS.register(
            "raw_rabbit_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("raw_rabbit_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(9)
                            .build()))
    );

    public static final RegistryObject<Item> COOKED_RABBIT_SANDWICH_ITEM = ITEMS.register(
            "cooked_rabbit_sandwich_item",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("cooked_rabbit_sandwich_item"))
                    .food(new FoodProperties.Builder()
                            .nutrition(9)
                            .saturationModifier(16.2F)
                            .build()))
    );

    // withTabsBefore(COMBAT) names the vanilla combat tab as coming before this one, and
    // nullToEmpty gives a literal, untranslated title. The icon is a supplier, so
    // STEAK_SANDWICH_ITEM.get() waits until the icon is asked for instead of running while the tab
    // is being built.
    public static final RegistryObject<CreativeModeTab> SANDWICH_TAB =
            CREATIVE_MODE_TABS.register(
                    "sandwich",
                    () -> CreativeModeTab.builder()
                            .title(Component.nullToEmpty("Sandwich Mod"))
                            .withTabsBefore(CreativeModeTabs.COMBAT)

                            .icon(() -> SandwichMod.STEAK_SANDWICH_ITEM.get().getDefaultInstance())
                            .displayItems((parameters, output) -> {
                                // Each accept adds one stack to the tab in call order, so this
                                // sequence is the display order: the four plant sandwiches come
                                // first.
                                output.accept(CARROT_SANDWICH_ITEM.get());
                                output.accept(POTATO_SANDWICH_ITEM.get());
                                output.accept(BAKED_POTATO_SANDWICH_ITEM.get());
                                output.accept(BEETROOT_SANDWICH_ITEM.get());

                                // Meat entries follow, each animal listed raw then cooked.
                                output.accept(RAW_BEEF_SANDWICH_ITEM.get());
                                output.accept(STEAK_SANDWICH_ITEM.get());
                                output.accept(RAW_PORKCHOP_SANDWICH_ITEM.get());
                                output.accept(COOKED_PORKCHOP_SANDWICH_ITEM.get());
                                output.accept(RAW_MUTTON_SANDWICH_ITEM.get());
                                output.accept(COOKED_MUTTON_SANDWICH_ITEM.get());
                                output.accept(RAW_CHICKEN_SANDWICH_ITEM.get());
                                output.accept(COOKED_CHICKEN_SANDWICH_ITEM.get());
                                output.accept(RAW_RABBIT_SANDWICH_ITEM.get());
                                output.accept(COOKED_RABBIT_SANDWICH_ITEM.get());
                            })
                            .build()
            );

    // Runs during mod construction, which comes before the registry and setup events fire. That is
    // why the setup listener and ModItems' registers must be attached here, and not inside
    // commonSetup.
    public SandwichMod(FMLJavaModLoadingContext context) {
        final BusGroup modBusGroup = context.getModBusGroup();

        // The method reference binds to this instance, so commonSetup runs on this object when
        // common setup fires on the mod bus group.
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);

        // Attaches ModItems' item and tab registers to the same bus group; this is what lets its
        // twenty items and its tab reach the game registries.
        ModItems.register(modBusGroup);
        UpdateChecker.init();

        // The COMMON type applies the spec on both client and server.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // Logs a start line, then one line per entry of Config.items using each entry's toString. If
    // the collection is empty, only the start line appears.
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Starting SandwichMod");
        Config.items.forEach(
                (item) -> LOGGER.info(
                        "ITEM >> {}", item.toString()
                )
        );
    }

    // Dist.CLIENT limits this subscriber to the physical client, so onClientSetup never runs on a
    // dedicated server.
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM SANDWICHMOD");
        }
    }
}
//CHECKSTYLE:ON: ClassDataAbstractionCoupling
