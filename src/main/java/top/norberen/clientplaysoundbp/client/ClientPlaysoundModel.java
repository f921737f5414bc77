/*
 * Declares the stored config: one list of "message|sound" triggers, saved under the name
 * client-playsound, with ClientPlaysoundConfig named as its wrapper class.
 */
package top.norberen.clientplaysoundbp.client;

import io.wispforest.endec.annotations.Comment;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Modmenu(modId = "clientplaysoundbackport")
@Config(name = "client-playsound", wrapperName = "ClientPlaysoundConfig")
@Environment(EnvType.CLIENT)
public class ClientPlaysoundModel {
    /**
     * The single default trigger is copied into an ArrayList because List.of returns an
     * unmodifiable list.
     */
    public @Comment(comment = "music triggers, format is message|sound (when message in chat it plays sound)")
    List<String> triggers = new ArrayList<>(List.of("test sound|minecraft:item.totem.use"));

}
