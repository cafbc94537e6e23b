/*
 * Effect instance with duration Integer.MAX_VALUE and all three boolean flags false. The mixins
 * recognise infinite effects by this subclass, not by duration.
 */
package com.velvotor.powerfulelixirs.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;

public class InfinityStatusEffectInstance extends class_1293 {

    public InfinityStatusEffectInstance(class_1291 effect, int amplifier) {
        super(effect, Integer.MAX_VALUE, amplifier, false, false, false);
    }

    @Override
    public boolean method_5593() {
        return true;
    }

    public int compareTo(Object o) {
        return super.method_5587((class_1293) o);
    }
}
