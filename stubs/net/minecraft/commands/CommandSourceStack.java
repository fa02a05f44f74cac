// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_) {
    public boolean m_6761_(int level) {
        return m_81375_.permission() >= level;
    }

    public void m_81352_(Component message) {
        m_81375_.m_213846_(message);
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // broadcastToOps is ignored here, unlike Minecraft.
        m_81375_.m_213846_(message.get());
    }
}
