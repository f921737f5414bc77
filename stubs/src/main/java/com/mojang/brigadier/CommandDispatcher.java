// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final SimpleCommandExceptionType UNKNOWN = new SimpleCommandExceptionType(() -> "Unknown or incomplete command");
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Takes no command source, unlike Brigadier's execute.
     */
    public int execute(String input) throws CommandSyntaxException {
        var context = parse(input);
        if (context.node.getCommand() == null) {
            throw UNKNOWN.create();
        }
        return context.node.getCommand().run(context);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input) throws CommandSyntaxException {
        var context = parse(input);
        var builder = new SuggestionsBuilder(context.text);
        if (context.node instanceof RequiredArgumentBuilder<?, ?> argument && argument.getSuggestionsProvider() != null) {
            return ((RequiredArgumentBuilder<S, ?>) argument).getSuggestionsProvider().getSuggestions(context, builder);
        }
        return builder.buildFuture();
    }

    private CommandContext<S> parse(String input) throws CommandSyntaxException {
        var context = new CommandContext<S>();
        var words = new ArrayDeque<>(List.of(input.split(" ", -1)));
        context.node = root;
        next:
        while (!words.isEmpty()) {
            context.text = String.join(" ", words);
            // The first child that accepts wins, and an argument never declines, so later siblings
            // go untried; Brigadier tries every relevant child.
            for (var child : context.node.getArguments()) {
                if (child.parse(words, context)) {
                    context.node = child;
                    continue next;
                }
            }
            throw UNKNOWN.create();
        }
        return context;
    }
}
