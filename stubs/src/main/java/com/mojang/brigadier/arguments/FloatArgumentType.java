// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class FloatArgumentType {
    public static ArgumentType<Float> floatArg() {
        return words -> {
            String word = words.poll();
            try {
                // Float.parseFloat also accepts NaN or 1e3, which Brigadier's float reader
                // rejects.
                return Float.parseFloat(word);
            } catch (NumberFormatException e) {
                throw new SimpleCommandExceptionType(() -> "Invalid float '" + word + "'").create();
            }
        };
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }
}
