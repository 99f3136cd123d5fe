// Stands in for Minecraft: an item, known by the id its properties were given.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;

public class Item {
    public final Properties properties;

    /**
     * This stub accepts properties without an id, whereas Minecraft's Item constructor throws when
     * setId was never called.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        return properties.id.toString();
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public FoodProperties food;
        public Consumable consumable;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties food(FoodProperties food) {
            return food(food, Consumables.defaultFood().build());
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            this.food = food;
            this.consumable = consumable;
            return this;
        }
    }
}
