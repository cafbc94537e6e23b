/*
 * Hooks living entities at two points. Before tryUseTotem, a server player holding the undying
 * effect is kept alive: health goes to 1.0, three timed effects are added, status byte 35 is sent
 * if floatingTotem is set, and true is returned without running the original body. Before
 * addStatusEffect, a non-infinite incoming instance whose type is already held as an infinite
 * instance has its two visibility fields set false through reflection resolved once in the static
 * block.
 */
package com.velvotor.powerfulelixirs.mixin;

import com.velvotor.powerfulelixirs.PowerfulElixirs;
import com.velvotor.powerfulelixirs.effect.InfinityStatusEffectInstance;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {

    /**
     * Read only, to find an infinite instance of the incoming effect's type.
     */
    @Shadow public abstract Map<class_1291, class_1293> method_6088();

    private static final Field showParticlesField;
    private static final Field showIconField;

    // Runtime names of the particle and icon visibility fields of a status effect instance
    static {
        Field showParticles;
        Field showIcon;
        // If either field is missing, both stay null. The later setAccessible call then throws,
        // the catch there swallows it, and the effect is added unchanged.
        try {
            showParticles = class_1293.class.getDeclaredField("field_5890");
            showIcon = class_1293.class.getDeclaredField("field_5889");
        } catch (NoSuchFieldException ignored) {
            showParticles = null;
            showIcon = null;
        }

        showParticlesField = showParticles;
        showIconField = showIcon;
    }

    @Inject(at = @At("HEAD"), method = "tryUseTotem", cancellable = true)
    private void tryUseTotem(class_1282 source, CallbackInfoReturnable<Boolean> info) {
        class_1309 target = ((class_1309)(Object)this);
        if(target instanceof class_3222) {
            class_3222 player = (class_3222)target;
            // The undying effect is not removed here, so it triggers again on every later call.
            for (class_1293 statusEffectInstance : player.method_6026()) {
                if (statusEffectInstance.method_5579() == PowerfulElixirs.undyingEffect) {
                    player.method_6033(1.0F);
                    // Amplifiers 1, 1 and 0 with durations 900, 100 and 800.
                    player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                    player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                    player.method_6092(new class_1293(class_1294.field_5918, 800, 0));
                    if(PowerfulElixirs.getConfig().floatingTotem) player.field_6002.method_8421(player, (byte) 35);
                    // Setting a return value on this cancellable HEAD callback skips the original
                    // method body.
                    info.setReturnValue(true);
                    return;
                }
            }
        }
    }

    // Hides particles and icon of effects added on top of an infinite one of the same type
    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("HEAD"))
    private void addStatusEffect(class_1293 instance, class_1297 source, CallbackInfoReturnable<Boolean> info) {
        if(instance instanceof InfinityStatusEffectInstance) return;
        for(Map.Entry<class_1291, class_1293> statusEffectInstance : method_6088().entrySet()) {
            // The flags are changed on the incoming object before the original method body
            // receives it.
            if(instance.method_5579() == statusEffectInstance.getKey() && statusEffectInstance.getValue() instanceof InfinityStatusEffectInstance) {
                try {
                    showParticlesField.setAccessible(true);
                    showParticlesField.setBoolean(instance, false);

                    showIconField.setAccessible(true);
                    showIconField.setBoolean(instance, false);
                } catch (Exception ignored) {}
            }
        }
    }
}
