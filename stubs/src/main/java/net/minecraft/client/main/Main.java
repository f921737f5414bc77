// Stand-in for Fabric Loader and the Minecraft client: the game start.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;

public class Main {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    /**
     * Ignores args, unlike the Minecraft client's Main, which parses launch options; standard
     * input lines then drive handle until input ends.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        var in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            handle(in.nextLine());
        }
    }

    public static void start() throws Exception {
        for (var url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                // Each entry must be a class-name string and is built directly, without Fabric
                // Loader's dependency resolution or adapter objects.
                for (var name : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
                }
            }
        }
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157());
    }

    public static void handle(String line) {
        try {
            if (line.startsWith("/")) {
                DISPATCHER.execute(line.substring(1));
            } else if (line.startsWith("?")) {
                System.out.println("suggestions: " + String.join(", ", DISPATCHER.getCompletionSuggestions(line.substring(1)).join().list()));
            } else {
                var message = class_2561.method_43470(line);
                class_310.method_1551().field_1724.method_7353(message, false);
                ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(message, false);
            }
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
        }
    }
}
