// Stand-in for owo-lib.
package io.wispforest.owo.config.annotation;

public @interface Modmenu {
    String modId();
}
