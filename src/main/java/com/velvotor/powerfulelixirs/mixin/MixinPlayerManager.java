/*
 * Keeps infinite effects across respawn and restores them after login, both only when keepOnDeath
 * is set. On respawn, each InfinityStatusEffectInstance on the old player is copied onto the
 * returned new player. On connect, any instance whose method_5584 exceeds 2,000,000,000 is swapped
 * for an infinite one with the same type and amplifier.
 */
package com.velvotor.powerfulelixirs.mixin;

import com.velvotor.powerfulelixirs.PowerfulElixirs;
import com.velvotor.powerfulelixirs.effect.InfinityStatusEffectInstance;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class MixinPlayerManager {

    @Inject(method = "respawnPlayer", at = @At("RETURN"), cancellable = true)
    public void respawnPlayer(class_3222 player, boolean alive, CallbackInfoReturnable<class_3222> info) {
        // Runs at RETURN so the new player already exists, and the same object is handed back
        // after effects are added.
        info.setReturnValue(handleEffects(player, info.getReturnValue()));
    }

    @Inject(method = "onPlayerConnect", at = @At("RETURN"))
    public void onPlayerReconnect(class_2535 connection, class_3222 player, CallbackInfo info) {
        if(PowerfulElixirs.getConfig().keepOnDeath) {
            // Effects loaded from save are plain instances; turn long-lasting ones back into infinite ones
            Iterator<class_1293> effects = player.method_6026().iterator();
            // Collected and added after the loop, so method_6092 never changes the collection
            // while the iterator walks it. Keying by type keeps one amplifier per effect.
            Map<class_1291, Integer> toAdd = new HashMap<>();
            while(effects.hasNext()) {
                class_1293 instance = effects.next();
                // The threshold leaves 147,483,647 of margin below Integer.MAX_VALUE, so an
                // infinite instance that has already counted down for a while still qualifies.
                if(instance.method_5584() > 2000000000) {
                    effects.remove();
                    toAdd.put(instance.method_5579(), instance.method_5578());
                }
            }
            toAdd.forEach((type, amplifier) -> player.method_6092(new InfinityStatusEffectInstance(type, amplifier)));
        }
    }

    private class_3222 handleEffects(class_3222 oldPlayer, class_3222 newPlayer) {
        if(!PowerfulElixirs.getConfig().keepOnDeath) return newPlayer;
        // Only the subclass instances are copied, rebuilt from type and amplifier; finite effects
        // stay behind.
        oldPlayer.method_6026().forEach(effect -> {
            if(effect instanceof InfinityStatusEffectInstance) {
                newPlayer.method_6092(new InfinityStatusEffectInstance(effect.method_5579(), effect.method_5578()));
            }
        });
        return newPlayer;
    }
}
