// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record ServerPlayer(String name, double x, double y, double z, ServerLevel m_284548_, int permission, ItemStack m_21205_) {
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public float m_20270_(ServerPlayer other) {
        return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }

    public void m_213846_(Component message) {
        // Prints to standard output instead of messaging the client.
        System.out.println("[" + name + "] " + message.getString());
    }
}
