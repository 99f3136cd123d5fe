/*
 * Registers twenty sandwich items and one creative tab under MODID, through two deferred
 * registers. The registers take effect only once register attaches them to the mod bus group,
 * which SandwichMod's constructor does. Each item supplier takes its nutrition and saturation from
 * the matching Foods constant and runs only when the item registry event is handled. The
 * pufferfish item also gets a Consumable built at class load that adds status effects on eating.
 * The tab reaches the registered items through their RegistryObject handles, lazily, to set its
 * icon and contents.
 */
package com.github.elsanor.sandwichmod.register;

import com.github.elsanor.sandwichmod.SandwichMod;
import com.github.elsanor.sandwichmod.foods.Foods;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static initializers run top to bottom, so ITEMS and CREATIVE_MODE_TABS must stay declared above
 * the fields that call register on them; moved below, they would still be null when those calls
 * run.
 */
public class ModItems {
    /**
     * ITEMS.key turns a bare name into the full registry key in this namespace, which setId needs
     * inside each supplier.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SandwichMod.MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, SandwichMod.MODID);

    // VANILLA FOOD SANDWICHES
    public static final RegistryObject<Item> CARROT_SANDWICH_ITEM = ITEMS.register("carrot_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("carrot_sandwich_item")).food(Foods.CARROT_SANDWICH)));
    /**
     * Every item line follows one pattern: the name given to register and to ITEMS.key must be
     * identical, and the single-argument food call gives ordinary eating with no extra effects.
     */
    public static final RegistryObject<Item> POTATO_SANDWICH_ITEM = ITEMS.register("potato_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("potato_sandwich_item")).food(Foods.POTATO_SANDWICH)));
    public static final RegistryObject<Item> BAKED_POTATO_SANDWICH_ITEM = ITEMS.register("baked_potato_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("baked_potato_sandwich_item")).food(Foods.BAKED_POTATO_SANDWICH)));
    public static final RegistryObject<Item> BEETROOT_SANDWICH_ITEM = ITEMS.register("beetroot_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("beetroot_sandwich_item")).food(Foods.BEETROOT_SANDWICH)));
    public static final RegistryObject<Item> RAW_BEEF_SANDWICH_ITEM = ITEMS.register("raw_beef_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_beef_sandwich_item")).food(Foods.RAW_BEEF_SANDWICH)));
    public static final RegistryObject<Item> STEAK_SANDWICH_ITEM = ITEMS.register("steak_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("steak_sandwich_item")).food(Foods.STEAK_SANDWICH)));
    public static final RegistryObject<Item> RAW_PORKCHOP_SANDWICH_ITEM = ITEMS.register("raw_porkchop_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_porkchop_sandwich_item")).food(Foods.RAW_PORKCHOP_SANDWICH)));
    public static final RegistryObject<Item> COOKED_PORKCHOP_SANDWICH_ITEM = ITEMS.register("cooked_porkchop_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_porkchop_sandwich_item")).food(Foods.COOKED_PORKCHOP_SANDWICH)));
    public static final RegistryObject<Item> RAW_MUTTON_SANDWICH_ITEM = ITEMS.register("raw_mutton_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_mutton_sandwich_item")).food(Foods.RAW_MUTTON_SANDWICH)));
    public static final RegistryObject<Item> COOKED_MUTTON_SANDWICH_ITEM = ITEMS.register("cooked_mutton_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_mutton_sandwich_item")).food(Foods.COOKED_MUTTON_SANDWICH)));
    public static final RegistryObject<Item> RAW_CHICKEN_SANDWICH_ITEM = ITEMS.register("raw_chicken_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_chicken_sandwich_item")).food(Foods.RAW_CHICKEN_SANDWICH)));
    public static final RegistryObject<Item> COOKED_CHICKEN_SANDWICH_ITEM = ITEMS.register("cooked_chicken_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_chicken_sandwich_item")).food(Foods.COOKED_CHICKEN_SANDWICH)));
    public static final RegistryObject<Item> RAW_RABBIT_SANDWICH_ITEM = ITEMS.register("raw_rabbit_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_rabbit_sandwich_item")).food(Foods.RAW_RABBIT_SANDWICH)));
    public static final RegistryObject<Item> COOKED_RABBIT_SANDWICH_ITEM = ITEMS.register("cooked_rabbit_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_rabbit_sandwich_item")).food(Foods.COOKED_RABBIT_SANDWICH)));
    /**
     * The fish sandwiches, from here through the tropical fish one, are declared only in this
     * class and appear only in its tab.
     */
    public static final RegistryObject<Item> RAW_COD_SANDWICH_ITEM = ITEMS.register("raw_cod_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_cod_sandwich_item")).food(Foods.RAW_COD_SANDWICH)));
    public static final RegistryObject<Item> COOKED_COD_SANDWICH_ITEM = ITEMS.register("cooked_cod_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_cod_sandwich_item")).food(Foods.COOKED_COD_SANDWICH)));
    public static final RegistryObject<Item> RAW_SALMON_SANDWICH_ITEM = ITEMS.register("raw_salmon_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("raw_salmon_sandwich_item")).food(Foods.RAW_SALMON_SANDWICH)));
    public static final RegistryObject<Item> COOKED_SALMON_SANDWICH_ITEM = ITEMS.register("cooked_salmon_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("cooked_salmon_sandwich_item")).food(Foods.COOKED_SALMON_SANDWICH)));
    public static final RegistryObject<Item> TROPICALFISH_SANDWICH_ITEM = ITEMS.register("tropicalfish_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("tropicalfish_sandwich_item")).food(Foods.TROPICALFISH_SANDWICH)));

    // PUFFERFISH is special: eating it applies poison, hunger and nausea
    public static final Consumable PUFFERFISH_SANDWICH = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.POISON, 600, 0),
                    new MobEffectInstance(MobEffects.HUNGER, 150, 1),
                    new MobEffectInstance(MobEffects.NAUSEA, 150, 0)
            ))).build();
    /**
     * The two-argument food call sets both the values from Foods.PUFFERFISH_SANDWICH and the
     * Consumable above. Durations run in ticks at 20 per second, so poison lasts 600 = 30 s while
     * hunger and nausea last 150 = 7.5 s. Amplifier 1 makes hunger level II; amplifier 0 is level
     * I.
     */
    public static final RegistryObject<Item> PUFFERFISH_SANDWICH_ITEM = ITEMS.register("pufferfish_sandwich_item", () -> new Item(new Item.Properties().setId(ITEMS.key("pufferfish_sandwich_item")).food(Foods.PUFFERFISH_SANDWICH, PUFFERFISH_SANDWICH)));

    /**
     * Shares the "sandwich" id with the tab in SandwichMod. The icon supplier defers the get()
     * call until the icon is needed, after the items are registered.
     */
    public static final RegistryObject<CreativeModeTab> SANDWICH_TAB = CREATIVE_MODE_TABS.register("sandwich", () -> CreativeModeTab.builder()
            .title(Component.nullToEmpty("Tasty Sandwiches"))
            .withTabsBefore(CreativeModeTabs.COMBAT) // vanilla tab
            .icon(() -> STEAK_SANDWICH_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Twenty accept calls, one per item field, in declaration order. An item left out
                // here still exists in the game but is missing from this tab.
                output.accept(CARROT_SANDWICH_ITEM.get());
                output.accept(POTATO_SANDWICH_ITEM.get());
                output.accept(BAKED_POTATO_SANDWICH_ITEM.get());
                output.accept(BEETROOT_SANDWICH_ITEM.get());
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
                // Fish entries follow the meats, with pufferfish last.
                output.accept(RAW_COD_SANDWICH_ITEM.get());
                output.accept(COOKED_COD_SANDWICH_ITEM.get());
                output.accept(RAW_SALMON_SANDWICH_ITEM.get());
                output.accept(COOKED_SALMON_SANDWICH_ITEM.get());
                output.accept(TROPICALFISH_SANDWICH_ITEM.get());
                output.accept(PUFFERFISH_SANDWICH_ITEM.get());
            })
            .build()
    );

    /**
     * SandwichMod's constructor calls this with the mod bus group during mod construction. Until
     * it runs, neither register reacts to registry events, and no RegistryObject here has a value
     * to return.
     */
    public static void register(BusGroup bus) {
        ITEMS.register(bus);
        CREATIVE_MODE_TABS.register(bus);
    }

}
