// Stand-in for owo-lib.
package io.wispforest.owo.config;

import java.io.IOException;
import java.lang.reflect.Field;

public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final Field field;

    Option(ConfigWrapper<?> wrapper, Field field) {
        this.wrapper = wrapper;
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T value() {
        try {
            return (T) field.get(wrapper.instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(T value) {
        try {
            field.set(wrapper.instance, value);
            wrapper.save();
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public record Key(String name) {
    }
}
