// Stand-in for Brigadier.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
