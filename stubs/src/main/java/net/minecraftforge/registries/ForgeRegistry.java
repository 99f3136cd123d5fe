// Stands in for Forge: a registry of one kind of game object by id; an id registered twice fails.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    /** The host's view: entries in the order they were registered. */
    public Map<ResourceLocation, V> entries() {
        return entries;
    }

    void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
    }
}
