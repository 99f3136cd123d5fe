// Stands in for Forge: the kinds of mod config; a COMMON one is read on every side.
package net.minecraftforge.fml.config;

public final class ModConfig {
    public enum Type {
        COMMON
    }
}
