/*
 * Wraps ClientPlaysoundModel in an owo-config ConfigWrapper that exposes its one option, the list
 * of chat triggers. Instances come only from the two createAndLoad factories, which build the
 * wrapper and call load before handing it out. triggers() reads the option's current value, and
 * triggers(List) replaces it.
 */
package top.norberen.clientplaysoundbp.client;

import io.wispforest.endec.annotations.Comment;
import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * @see ClientPlaysoundModel
 * @see io.wispforest.owo.config.ConfigWrapper
 */
@Environment(EnvType.CLIENT)
public class ClientPlaysoundConfig extends ConfigWrapper<ClientPlaysoundModel> {
    public final Keys keys = new Keys();

    /**
     * Must stay below keys: field initializers run in textual order, so keys has to exist before
     * optionForKey reads keys.triggers.
     */
    private final Option<@Comment(comment = "music triggers, format is message|sound (when message in chat it plays sound)") List<String>> triggers = this.optionForKey(this.keys.triggers);

    private ClientPlaysoundConfig() {
        super(ClientPlaysoundModel.class);
    }

    private ClientPlaysoundConfig(BuilderConsumer consumer) {
        super(ClientPlaysoundModel.class, consumer);
    }

    public static ClientPlaysoundConfig createAndLoad() {
        var wrapper = new ClientPlaysoundConfig();
        wrapper.load();
        return wrapper;
    }

    public static ClientPlaysoundConfig createAndLoad(BuilderConsumer consumer) {
        var wrapper = new ClientPlaysoundConfig(consumer);
        wrapper.load();
        return wrapper;
    }


    public @Comment(comment = "music triggers, format is message|sound (when message in chat it plays sound)") List<String> triggers() {
        return triggers.value();
    }

    public void triggers(@Comment(comment = "music triggers, format is message|sound (when message in chat it plays sound)") List<String> value) {
        triggers.set(value);
    }

    @Environment(EnvType.CLIENT)
    public static class Keys {
        /**
         * The key string is the same as the name of the model's triggers field.
         */
        public final Option.Key triggers = new Option.Key("triggers");
    }
}
