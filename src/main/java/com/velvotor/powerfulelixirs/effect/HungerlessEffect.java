/*
 * Custom effect with the fixed color 0xFF0004. Each time it is applied, it calls method_7580(20)
 * on method_7344() of the entity, but only when that entity is a class_1657.
 */
package com.velvotor.powerfulelixirs.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class HungerlessEffect extends class_1291 {

    public HungerlessEffect(class_4081 type) {
        super(type, 0xFF0004);
    }

    @Override
    public void method_5572(class_1309 entity, int i) {
        if(entity instanceof class_1657) {
            class_1657 player = (class_1657) entity;
            player.method_7344().method_7580(20);
        }
    }

    /**
     * Returns true for every argument pair, so any check that goes through this method always
     * passes.
     */
    @Override
    public boolean method_5552(int i, int j) {
        return true;
    }

    @Override
    public int method_5556() {
        return 0xFF0004;
    }
}
