// Stand-in for Minecraft.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    float method_4781();

    float method_4782();

    enum class_1114 { field_5478 }
}
