// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static ArgumentType<String> greedyString() {
        return words -> {
            // Joins words with single spaces; Brigadier returns the remaining input verbatim.
            String text = String.join(" ", words);
            words.clear();
            return text;
        };
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
