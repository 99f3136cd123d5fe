// Stands in for Forge: fired on the mod bus after common setup, on a client only.
package net.minecraftforge.fml.event.lifecycle;

public final class FMLClientSetupEvent {
}
