// Stand-in for Minecraft.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 text, boolean overlay) {
        // Prints instead of showing chat or the action bar.
        System.out.println((overlay ? "[action bar] " : "[chat] ") + text.getString());
    }
}
