/*
 * Turns a stack's potion effects into tooltip lines: one line per effect, coloured by the effect's
 * category, or a single effect.none line when the stack has no effects.
 */
package com.velvotor.powerfulelixirs.util;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class PotionUtils {

    // Drinking makes each non-instant effect infinite, so no duration is left to scale.
    public static void buildTooltip(class_1799 stack, List<class_2561> tooltip, float durationMultiplier) {
        List<class_1293> effects = class_1844.method_8067(stack);
        if(effects.isEmpty()) tooltip.add(class_2561.method_43471("effect.none").method_27692(class_124.field_1080));

        for(class_1293 effect : effects) {
            class_5250 line = class_2561.method_43471(effect.method_5579().method_5567());
            if(effect.method_5578() > 0) {
                // Amplifier 0 adds no potency part, while amplifier 1 wraps the name with
                // potion.potency.1.
                line = class_2561.method_43469("potion.withAmplifier", line, class_2561.method_43471("potion.potency." + effect.method_5578()));
            }
            // This wrap comes after the potency wrap, so the duration is outermost: strong
            // swiftness yields withDuration(withAmplifier(speed, potency.1), ∞).
            if(!effect.method_5579().method_5561()) line = class_2561.method_43469("potion.withDuration", line, "\u221e");
            tooltip.add(line.method_27692(effect.method_5579().method_18792().method_18793()));
        }
    }
}
