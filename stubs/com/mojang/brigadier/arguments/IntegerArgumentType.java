// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class IntegerArgumentType {
    public static Function<String, Integer> integer(int min) {
        return word -> {
            int value = Integer.parseInt(word);
            if (value < min) {
                // Brigadier throws a CommandSyntaxException here instead.
                throw new IllegalArgumentException("Integer must not be less than " + min + ", found " + value);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }
}
