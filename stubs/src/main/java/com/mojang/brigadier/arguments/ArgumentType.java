// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Deque;

/**
 * Takes a word queue here, where Brigadier passes a StringReader.
 */
public interface ArgumentType<T> {
    T parse(Deque<String> words) throws CommandSyntaxException;
}
