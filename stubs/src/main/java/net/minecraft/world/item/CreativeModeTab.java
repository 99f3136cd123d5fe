// Stands in for Minecraft: a creative inventory tab, whose items come from its generator.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public record CreativeModeTab(Component title, List<ResourceKey<CreativeModeTab>> tabsBefore, Supplier<ItemStack> icon,
        BiConsumer<Void, Consumer<Item>> displayItems) {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Component title;
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
        private Supplier<ItemStack> icon;
        private BiConsumer<Void, Consumer<Item>> displayItems;

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            this.tabsBefore = List.of(tabs);
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder displayItems(BiConsumer<Void, Consumer<Item>> generator) {
            this.displayItems = generator;
            return this;
        }

        /**
         * An unset title or icon stays null here, while Minecraft's builder starts them as empty
         * text and an empty stack.
         */
        public CreativeModeTab build() {
            return new CreativeModeTab(title, tabsBefore, icon, displayItems);
        }
    }
}
