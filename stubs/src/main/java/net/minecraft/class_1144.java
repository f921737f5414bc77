// Stand-in for Minecraft.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1144 {
    /**
     * Minecraft's class exposes no such list; here it records started sounds for inspection.
     */
    public final List<class_1113> playing = new ArrayList<>();
    private final Set<class_2960> ids = new LinkedHashSet<>();

    class_1144() {
        try {
            for (var url : Collections.list(getClass().getClassLoader().getResources("assets/minecraft/sounds.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().keySet().forEach(path -> ids.add(class_2960.method_60654(path)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_4873(class_1113 sound) {
        if (!ids.contains(sound.method_4775())) {
            System.out.println("unknown sound " + sound.method_4775());
            return;
        }
        playing.add(sound);
        // Prints a line instead of producing audio.
        System.out.println("play " + sound.method_4775() + " volume=" + sound.method_4781() + " pitch=" + sound.method_4782());
    }

    public void method_4870(class_1113 sound) {
        if (playing.remove(sound)) {
            System.out.println("stop " + sound.method_4775());
        }
    }

    public void method_4881() {
        playing.clear();
        System.out.println("stop all");
    }

    public Set<class_2960> method_4864() {
        return ids;
    }
}
