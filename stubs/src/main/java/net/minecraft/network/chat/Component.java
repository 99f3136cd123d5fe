// Stands in for Minecraft: a text shown to the player.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component nullToEmpty(String text) {
        return new Component(text == null ? "" : text);
    }
}
