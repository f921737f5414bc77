/*
 * Plays sounds on the client alone, driven by incoming chat messages and by five client commands.
 * When a message arrives, each configured "message|sound" trigger whose message part occurs in the
 * text stops the current player and starts a new ClientSound for that sound. /ps does the same for
 * a typed sound id, completed by SOUND_SUGGESTIONS. /rs, /setvol and /setpitch rebuild the player
 * from the shared soundiden, volume and pitch fields, and /ss stops it. Every start goes through
 * the one static player, so a new sound replaces the one held before.
 */
package top.norberen.clientplaysoundbp.client;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-only entry point. The static player holds the last sound started by /ps, /rs, /setvol,
 * /setpitch or a chat trigger. While it is still null, /ss, /setvol, /setpitch and /rs reject with
 * NO_PLAYER.
 */
@Environment(EnvType.CLIENT)
public class ClientPlaysoundClient implements ClientModInitializer {
    /** 就是配置的类*/
    public static final ClientPlaysoundConfig CONFIG = ClientPlaysoundConfig.createAndLoad();
    /** 播放器，负责播放音频*/
    private static ClientSound player;
    /** 实例化*/
    public static ClientPlaysoundClient instance;
    /** 播放的时候调整用的各种变量，也可以靠命令调整*/
    float volume = 1.0F;
    /**
     * Volume and pitch used by /ps, /rs, /setvol and /setpitch. Both start at 1.0 and live only in
     * memory, since nothing writes them to CONFIG; chat triggers don't read them.
     */
    float pitch = 1.0F;
    /** 音频名字*/
    class_2960 soundiden = class_2960.method_60654("iair");

    /** 寻找不到播放器异常类*/
    private static final SimpleCommandExceptionType NO_PLAYER = new SimpleCommandExceptionType(class_2561.method_43470("No sound has been loaded! Use /ps <sound>."));

    final int VENDOR_ID = 16;
    /**
     * Returns the object stored by onInitializeClient, so it is null until that method has run.
     */
    public static ClientPlaysoundClient getInstance(){
        return instance;
    }
    public static Logger LOG = LoggerFactory.getLogger("clientplaysound");
    public static Logger getLogger(){return LOG;}

    @Override
    public void onInitializeClient() {
        instance = this;

        // 当接收到消息
        ClientReceiveMessageEvents.GAME.register((text, overlay)->{
            // Plain text of the message, matched against each trigger with a case-sensitive
            // substring test.
            String message = text.getString();

            // 遍历配置中的触发器列表
            CONFIG.triggers().forEach(trigger -> {
                // 进行有效性检查
                if(trigger == null || trigger.isEmpty() || !trigger.contains("|")){
                    // Returning from the lambda skips only this trigger; forEach goes on with the
                    // next one.
                    return;
                }
                // Splitting on a literal pipe turns "test sound|minecraft:item.totem.use" into
                // parts[0] "test sound" and parts[1] "minecraft:item.totem.use". Anything after a
                // second pipe is ignored, and an empty message part such as "|x" matches every
                // message because contains("") is true.
                try {
                    // 分割触发器字符串为消息部分和声音ID部分
                    String[] parts = trigger.split("\\|");
                    // 如果接收到的消息包含触发器中的特定字符，则播放声音
                    if(message.contains(parts[0])){
                        // Every matching trigger stops and replaces player, so when several match,
                        // only the last one keeps playing.
                        final class_310 client = class_310.method_1551();
                        // 更新声音ID和播放器
                        soundiden = class_2960.method_60654(parts[1]);
                        final class_3414 event = class_3414.method_47908(soundiden);
                        client.method_1483().method_4870(player);
                        // Chat triggers play at volume 1 and pitch 1, not at the volume and pitch
                        // fields the commands set.
                        player = new ClientSound(event.comp_3319(), 1F, 1F);
                        // 添加声音到客户端
                        client.method_1483().method_4873(player);
                        // 在游戏中显示一个确认消息
                        class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"),true);
                    }
                }
                catch (Exception exception){
                    // Reached when any call in the try block throws, e.g. for "hello|", which
                    // splits to one element so parts[1] fails; the loop then carries on with the
                    // remaining triggers.
                    class_310.method_1551().field_1724.method_7353(class_2561.method_43470("one of your clientplaysound triggers is invalid! check the config."),true);
                }
            });

        });

        // 命令注册回调注册自定义的客户端命令
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // ps 命令用于播放声音
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("ps").then(ClientCommandManager.argument("sound", StringArgumentType.greedyString()).suggests(SOUND_SUGGESTIONS).executes(ctx -> {
                // 停止当前播放的声音
                class_310.method_1551().method_1483().method_4870(player);
                // 获取并播放请求的声音
                String sound = StringArgumentType.getString(ctx, "sound");
                final class_310 client = class_310.method_1551();
                soundiden = class_2960.method_60654(sound);
                final class_3414 event = class_3414.method_47908(soundiden);
                // Unlike chat triggers, /ps applies the volume and pitch last set by /setvol and
                // /setpitch.
                player = new ClientSound(event.comp_3319(), volume, pitch);
                client.method_1483().method_4873(player);
                // 在游戏中显示一个确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            })));

            // ss 命令用于停止播放声音
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("ss").executes(ctx -> {
                // The player stays null until the first /ps or matching trigger, so /ss needs a
                // sound to have been started.
                if (player == null) {
                    throw NO_PLAYER.create();
                }
                // 如果播放器不为空，则停止它
                if (player != null) {
                    class_310.method_1551().method_1483().method_4870(player);
                }
                // 在游戏中显示一个确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            }).then(ClientCommandManager.literal("all").executes(ctx -> {
                // /ss all has no NO_PLAYER check and calls method_4881 on the same object whose
                // method_4870 stops a single sound, so it runs even before any sound was played.
                class_310.method_1551().method_1483().method_4881();
                // 在游戏中显示一个确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            })));

            // The argument accepts any float, with no bounds set. Example: after /ps
            // minecraft:item.totem.use, /setvol 0.5 stops that sound and plays it again from the
            // start at volume 0.5 and the stored pitch.
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("setvol").then(ClientCommandManager.argument("volume", FloatArgumentType.floatArg()).executes(ctx -> {
                if (player == null) {
                    throw NO_PLAYER.create();
                }
                // 设置音量
                volume = FloatArgumentType.getFloat(ctx, "volume");
                if (player != null) {
                    player.setVolume(FloatArgumentType.getFloat(ctx, "volume"));
                }
                // 停止并重启以应用新的音量
                if (player != null) {
                    class_310.method_1551().method_1483().method_4870(player);
                }
                // soundiden is passed straight in, so the replayed sound is the one from the last
                // /ps or trigger, even if that player was already stopped with /ss.
                player = new ClientSound(soundiden,volume,pitch);
                class_310.method_1551().method_1483().method_4873(player);

                // 显示确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            })));

            // /rs replays the last chosen sound from the beginning with the current volume and
            // pitch; it rejects with NO_PLAYER only before any sound has been started.
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("rs").executes(ctx -> {
                if (player == null) {
                    throw NO_PLAYER.create();
                }
                // 如果播放器不为空，则停止它
                if (player != null) {
                    class_310.method_1551().method_1483().method_4870(player);
                }
                // 重新创建并播放声音
                player = new ClientSound(soundiden,volume,pitch);
                class_310.method_1551().method_1483().method_4873(player);

                // 显示确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            }));

            // Mirrors /setvol: stores the new pitch, stops the player, then restarts soundiden
            // with the stored volume and the new pitch.
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("setpitch").then(ClientCommandManager.argument("pitch", FloatArgumentType.floatArg()).executes(ctx -> {
                if (player == null) {
                    throw NO_PLAYER.create();
                }
                // 设置音调
                pitch = FloatArgumentType.getFloat(ctx, "pitch");
                if (player != null) {
                    player.setPitch(FloatArgumentType.getFloat(ctx, "pitch"));
                }
                // 停止并重启以应用新的音调
                if (player != null) {
                    class_310.method_1551().method_1483().method_4870(player);
                }
                player = new ClientSound(soundiden,volume,pitch);
                class_310.method_1551().method_1483().method_4873(player);

                // 显示确认消息
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a✔"), true);
                return 1;
            })));
        });
    }

    /**
     * Lowercases the typed text and suggests every id from method_4864 whose namespace, path or
     * full id contains it. Example: "Totem" becomes "totem", which the path of
     * "minecraft:item.totem.use" contains; "minecraft:item" only matches through the full-id test,
     * because it spans the colon. Empty input suggests every id.
     */
    private static final SuggestionProvider<FabricClientCommandSource> SOUND_SUGGESTIONS = (context, builder) -> {
        class_310 client = class_310.method_1551();

        // 空值检查
        if (client.method_1483() == null) {
            // If method_1483 returns null, the builder is finished with no suggestions.
            return builder.buildFuture();
        }

        // 获取用户已经输入的内容（转换为小写）
        String input = builder.getRemaining().toLowerCase();

        // 遍历所有已注册的声音
        for (class_2960 id : client.method_1483().method_4864()) {
            String namespace = id.method_12836().toLowerCase();
            String path = id.method_12832().toLowerCase();

            // 检查命名空间或路径是否包含用户输入的内容
            if (namespace.contains(input) || path.contains(input) || id.toString().toLowerCase().contains(input)) {
                builder.suggest(id.toString());
            }
        }

        return builder.buildFuture();
    };
}
