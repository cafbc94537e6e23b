/*
 * Potion-like item whose effects last forever. On drinking, instant effects fire once and the
 * others are added as InfinityStatusEffectInstance. method_7850 lists one stack per registry
 * potion whose effect and amplifier pairs are not yet present, skips several fixed potions, and
 * then appends hungerless and undying stacks. Tooltips go through PotionUtils, and method_7866
 * picks a translation key from a lone custom effect or from the potion.
 */
package com.velvotor.powerfulelixirs.item;

import com.velvotor.powerfulelixirs.PowerfulElixirs;
import com.velvotor.powerfulelixirs.effect.InfinityStatusEffectInstance;
import com.velvotor.powerfulelixirs.util.PotionUtils;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1836;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

public class ItemElixir extends class_1812 {

    public ItemElixir(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // For users that are not players, playerEntity is null, and that null is passed as is to
        // method_5564 for instant effects.
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657)user : null;
        if(playerEntity instanceof class_3222) class_174.field_1198.method_8821((class_3222)playerEntity, stack);

        // Effects are applied only when world.field_9236 is false; otherwise the method goes
        // straight to stack handling.
        if(!world.field_9236) {
            for (class_1293 statusEffectInstance : class_1844.method_8067(stack)) {
                if (statusEffectInstance.method_5579().method_5561()) {
                    statusEffectInstance.method_5579().method_5564(playerEntity, playerEntity, user, statusEffectInstance.method_5578(), 1.0D);
                } else {
                    // Non-instant effects keep the stack's amplifier but become infinite. For
                    // example, amplifier 1 yields an instance with amplifier 1 and duration
                    // Integer.MAX_VALUE.
                    user.method_6092(new InfinityStatusEffectInstance(statusEffectInstance.method_5579(), statusEffectInstance.method_5578()));
                }
            }
        }

        if(playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            if (!playerEntity.method_31549().field_7477) stack.method_7934(1);
        }

        // Settings in PowerfulElixirs cap the stack at 1, so a shrunk stack is normally empty and
        // a new class_1802.field_8469 stack replaces it. If items remain, that stack goes into
        // method_31548 of the player instead. A null user skips shrinking, so its stack is
        // returned unchanged.
        if(playerEntity == null || !playerEntity.method_31549().field_7477) {
            if (stack.method_7960()) return new class_1799(class_1802.field_8469);
            if (playerEntity != null) playerEntity.method_31548().method_7394(new class_1799(class_1802.field_8469));
        }

        user.method_32876(class_5712.field_28734);
        return stack;
    }

    @Override
    public void method_7850(class_1761 group, class_2371<class_1799> stacks) {
        if (this.method_7877(group)) {
            for(class_1842 potion : class_2378.field_11143) {
                // Skip potions whose effect and amplifier are already listed
                boolean add = true;
                // A potion is dropped if any of its effects matches any already listed effect by
                // both type and amplifier. For example, a longer variant of a listed potion with
                // the same amplifier adds nothing, and the first potion seen for a pair wins.
                for(class_1799 existingStack : stacks) {
                    for(class_1293 statusEffectInstance : class_1844.method_8067(existingStack)) {
                        for(class_1293 effect : potion.method_8049()) {
                            if(statusEffectInstance.method_5579() == effect.method_5579() && statusEffectInstance.method_5578() == effect.method_5578()) add = false;
                            if(!add) break;
                        }
                        if(!add) break;
                    }

                    if(!add) break;
                }

                // Potions for which method_8050 is true are also dropped, as are five specific
                // class_1847 entries.
                if(add &&
                    !potion.method_8050() &&
                    potion != class_1847.field_8984 &&
                    potion != class_1847.field_8991 &&
                    potion != class_1847.field_8999 &&
                    potion != class_1847.field_8967 &&
                    potion != class_1847.field_8985) {
                    stacks.add(class_1844.method_8061(new class_1799(this), potion));
                }
            }
            // The custom effects have no potion entry, so their stacks are built directly from an
            // effect list at amplifier 0.
            stacks.add(class_1844.method_8056(new class_1799(this), Arrays.asList(
                    new InfinityStatusEffectInstance(PowerfulElixirs.hungerlessEffect, 0))));

            stacks.add(class_1844.method_8056(new class_1799(this), Arrays.asList(
                    new InfinityStatusEffectInstance(PowerfulElixirs.undyingEffect, 0))));
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        PotionUtils.buildTooltip(stack, tooltip, 1.0F);
    }

    @Override
    public String method_7866(class_1799 stack) {
        // Only a stack holding exactly one effect, and that effect custom, gets a custom key.
        // Every other stack is keyed from its potion, using the item's own key plus ".effect." as
        // the prefix.
        List<class_1293> effects = class_1844.method_8067(stack);
        if(effects.size() == 1 && effects.get(0).method_5579() == PowerfulElixirs.hungerlessEffect) {
            return "item.powerfulelixirs.elixir.effect.hungerless";
        }
        if(effects.size() == 1 && effects.get(0).method_5579() == PowerfulElixirs.undyingEffect) {
            return "item.powerfulelixirs.elixir.effect.undying";
        }
        return class_1844.method_8063(stack).method_8051(this.method_7876() + ".effect.");
    }
}
