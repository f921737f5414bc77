// Stand-in for Minecraft.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final float volume;
    private final float pitch;

    /**
     * Keeps only id, volume and pitch; Minecraft's class of this name stores every argument.
     */
    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat,
            int repeatDelay, class_1113.class_1114 attenuation, double x, double y, double z, boolean relative) {
        this.id = id;
        this.volume = volume;
        this.pitch = pitch;
    }

    public class_2960 method_4775() {
        return id;
    }

    public float method_4781() {
        return volume;
    }

    public float method_4782() {
        return pitch;
    }
}
