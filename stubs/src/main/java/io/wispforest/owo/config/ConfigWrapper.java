// Stand-in for owo-lib.
package io.wispforest.owo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.wispforest.owo.config.annotation.Config;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class ConfigWrapper<C> {
    private final Class<C> modelClass;
    private final Path file;
    private final Gson gson;
    C instance;

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, BuilderConsumer consumer) {
        this.modelClass = modelClass;
        file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
        // Writes plain pretty JSON through Gson, ignoring comment annotations; owo-lib writes
        // JSON5 through Jankson.
        var builder = new GsonBuilder().setPrettyPrinting();
        consumer.accept(builder);
        gson = builder.create();
    }

    public void load() {
        try {
            if (Files.exists(file)) {
                instance = gson.fromJson(Files.readString(file), modelClass);
            } else {
                instance = modelClass.getConstructor().newInstance();
                save();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void save() throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, gson.toJson(instance));
    }

    public <T> Option<T> optionForKey(Option.Key key) {
        try {
            // Only a top-level public field matches; owo-lib keys may be dotted paths.
            return new Option<>(this, modelClass.getField(key.name()));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public interface BuilderConsumer {
        void accept(GsonBuilder builder);
    }
}
