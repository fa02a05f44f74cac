// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.function.Function;

public class Commands {
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String word) {
        return new ArgumentBuilder<>(word, null);
    }

    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, Function<String, ?> type) {
        return new ArgumentBuilder<>(name, type);
    }
}
