// Stands in for Forge: a mod's entries of one registry, put in it when the registry fills.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * In this stub, a name registered twice is kept as a second entry and fails only when the
     * registry fills, whereas Forge's DeferredRegister rejects it at once.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        final RegistryObject<T> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public ResourceKey<T> key(String name) {
        return new ResourceKey<>(new ResourceLocation(modid, name));
    }

    /** The host posts each registry on the bus when it fills. */
    public void register(BusGroup bus) {
        bus.bus(ForgeRegistry.class).addListener(filling -> {
            if (filling == registry) {
                entries.forEach((object, supplier) -> {
                    object.value = supplier.get();
                    registry.register(object.id, object.value);
                });
            }
        });
    }
}
