// Stands in for Forge: fired on the mod bus when a mod's config has been read.
package net.minecraftforge.fml.event.config;

public abstract class ModConfigEvent {
    public static final class Loading extends ModConfigEvent {
    }
}
