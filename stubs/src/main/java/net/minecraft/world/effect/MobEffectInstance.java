// Stands in for Minecraft: a status effect for a number of ticks; amplifier 0 is level I.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public record MobEffectInstance(ResourceLocation effect, int duration, int amplifier) {
}
