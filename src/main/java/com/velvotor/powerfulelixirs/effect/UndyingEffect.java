/*
 * Effect with no behaviour beyond the color 0xfffb00; MixinLivingEntity detects it by identity.
 */
package com.velvotor.powerfulelixirs.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class UndyingEffect extends class_1291 {

    public UndyingEffect(class_4081 type) {
        super(type, 0xfffb00);
    }

    @Override
    public int method_5556() {
        return 0xfffb00;
    }
}
