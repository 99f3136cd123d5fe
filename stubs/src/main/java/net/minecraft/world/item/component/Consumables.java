// Stands in for Minecraft: the eating behaviour a food starts from, with no effects.
package net.minecraft.world.item.component;

public final class Consumables {
    public static Consumable.Builder defaultFood() {
        return new Consumable.Builder();
    }
}
