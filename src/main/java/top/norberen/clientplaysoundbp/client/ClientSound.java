/*
 * Sound instance that carries its own volume and pitch. The constructor passes both values to the
 * superclass and also keeps them in two private fields, and the overriding method_4781 and
 * method_4782 return those fields.
 */
package top.norberen.clientplaysoundbp.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

@Environment(EnvType.CLIENT)
public class ClientSound extends class_1109 {
    private float volume;
    private float pitch;
    /**
     * 构造函数，创建一个新的声音实例
     *
     * @param sound  声音资源的标识符
     * @param volume 声音的音量
     * @param pitch  声音的音调
     */
    public ClientSound(class_2960 sound, float volume, float pitch) {
        super(sound, class_3419.field_61058, volume, pitch, class_5819.method_43047(), false, 0, class_1113.class_1114.field_5478, 0.0, 0.0, 0.0, true);
        this.volume = volume;
        this.pitch = pitch;
    }

    /**
     * 获取声音的音量
     *
     * @return 当前声音实例的音量
     */
    public float method_4781() {
        return this.volume;
    }

    /**
     * 获取声音的音调
     *
     * @return 当前声音实例的音调
     */
    public float method_4782() {
        return this.pitch;
    }

    /**
     * 设置声音的音量
     *
     * @param volume 新的音量值
     */
    public void setVolume(float volume) {
        // Changes only what method_4781 returns afterwards; the client commands still stop and
        // restart the player after calling this.
        this.volume = volume;
    }

    /**
     * 设置声音的音调
     *
     * @param pitch 新的音调值
     */
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
