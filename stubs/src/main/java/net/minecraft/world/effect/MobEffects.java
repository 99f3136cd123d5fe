// Stands in for Minecraft: the vanilla status effects that the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final ResourceLocation POISON = ResourceLocation.parse("poison");
    public static final ResourceLocation HUNGER = ResourceLocation.parse("hunger");
    public static final ResourceLocation NAUSEA = ResourceLocation.parse("nausea");
}
