/*
 * Holds one immutable FoodProperties value per sandwich, built once when the class initializes;
 * ModItems passes each value to the food setting of the matching item. Each builder call sets a
 * nutrition amount and a saturation modifier. build then turns the modifier into a saturation
 * amount by multiplying it by nutrition and by 2.
 */
package com.github.elsanor.sandwichmod.foods;

import net.minecraft.world.food.FoodProperties;

/**
 * Has only static constants; the class initializes the first time any of them is read, for example
 * when an item supplier in ModItems runs.
 */
public class Foods {
    /**
     * Worked example: nutrition 6 with modifier 8.4 gives saturation 6 × 8.4 × 2 = 100.8. The
     * amount a player actually gains is limited by their food level.
     */
    public static final FoodProperties CARROT_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(8.4F).build();
    public static final FoodProperties POTATO_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(8.4F).build();
    public static final FoodProperties BAKED_POTATO_SANDWICH = (new FoodProperties.Builder()).nutrition(8).saturationModifier(11.2F).build();
    public static final FoodProperties BEETROOT_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(8.4F).build();
    public static final FoodProperties RAW_BEEF_SANDWICH = (new FoodProperties.Builder()).nutrition(8).saturationModifier(11.2F).build();
    /**
     * Fully cooked meats use a ratio of 1.8: 10 × 18 × 2 = 360 saturation before that limit.
     */
    public static final FoodProperties STEAK_SANDWICH = (new FoodProperties.Builder()).nutrition(10).saturationModifier(18F).build();
    public static final FoodProperties RAW_PORKCHOP_SANDWICH = (new FoodProperties.Builder()).nutrition(8).saturationModifier(11.2F).build();
    public static final FoodProperties COOKED_PORKCHOP_SANDWICH = (new FoodProperties.Builder()).nutrition(10).saturationModifier(18F).build();
    public static final FoodProperties RAW_MUTTON_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(9F).build();
    public static final FoodProperties COOKED_MUTTON_SANDWICH = (new FoodProperties.Builder()).nutrition(9).saturationModifier(16.2F).build();
    public static final FoodProperties RAW_CHICKEN_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(9F).build();
    public static final FoodProperties COOKED_CHICKEN_SANDWICH = (new FoodProperties.Builder()).nutrition(9).saturationModifier(16.2F).build();
    public static final FoodProperties RAW_RABBIT_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(9F).build();
    public static final FoodProperties COOKED_RABBIT_SANDWICH = (new FoodProperties.Builder()).nutrition(9).saturationModifier(16.2F).build();
    /**
     * Fish values: raw cod 6 and 9, cooked cod 8 and 11.2, raw salmon 7 and 11.2, cooked salmon 9
     * and 16.2.
     */
    public static final FoodProperties RAW_COD_SANDWICH = (new FoodProperties.Builder()).nutrition(6).saturationModifier(9F).build();
    public static final FoodProperties COOKED_COD_SANDWICH = (new FoodProperties.Builder()).nutrition(8).saturationModifier(11.2F).build();
    public static final FoodProperties RAW_SALMON_SANDWICH = (new FoodProperties.Builder()).nutrition(7).saturationModifier(11.2F).build();
    public static final FoodProperties COOKED_SALMON_SANDWICH = (new FoodProperties.Builder()).nutrition(9).saturationModifier(16.2F).build();
    public static final FoodProperties TROPICALFISH_SANDWICH = (new FoodProperties.Builder()).nutrition(5).saturationModifier(9F).build();
    /**
     * Has the lowest modifier here, 6. The status effects for this sandwich come from the
     * Consumable in ModItems, not from this value.
     */
    public static final FoodProperties PUFFERFISH_SANDWICH = (new FoodProperties.Builder()).nutrition(5).saturationModifier(6F).build();


}
