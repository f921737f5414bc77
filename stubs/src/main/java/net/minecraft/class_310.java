// Stand-in for Minecraft.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1144 soundManager = new class_1144();
    /**
     * Never null here, unlike Minecraft, where this field is null while no world is loaded.
     */
    public class_746 field_1724 = new class_746();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
