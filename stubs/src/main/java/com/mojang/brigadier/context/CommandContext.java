// Stand-in for Brigadier.
package com.mojang.brigadier.context;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    public final Map<String, Object> arguments = new HashMap<>();
    public ArgumentBuilder<S, ?> node;
    public String text;

    public <V> V getArgument(String name, Class<V> type) {
        // An unknown name yields null here; Brigadier throws IllegalArgumentException.
        return type.cast(arguments.get(name));
    }
}
