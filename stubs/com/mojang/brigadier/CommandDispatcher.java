// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

    public void register(ArgumentBuilder<S> command) {
        commands.put(command.name, command);
    }

    public int execute(String input, S source) {
        String[] words = input.split(" ");
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = commands.get(words[0]);
        if (node != null && !node.requirement.test(source)) {
            node = null;
        }
        for (int i = 1; node != null && i < words.length; i++) {
            // Follows the single child; Brigadier tries each child.
            node = node.child;
            if (node != null) {
                arguments.put(node.name, node.parser.apply(words[i]));
            }
        }
        if (node == null || node.command == null) {
            // Brigadier reports this as a CommandSyntaxException, not an IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
