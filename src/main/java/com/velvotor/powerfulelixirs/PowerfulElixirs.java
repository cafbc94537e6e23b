/*
 * Sets up the mod at load time. It reads the JSON config through SealConfig, registers one
 * ItemElixir and the two custom effects under the powerfulelixirs namespace, and fills a creative
 * tab with every elixir variant. The config sits in a static field that getConfig hands to the
 * mixins, so it stays null until onInitialize has run. Only on the client does the tab receive the
 * prebuilt stack list and each stack's item get a color provider.
 */
package com.velvotor.powerfulelixirs;

import com.velvotor.powerfulelixirs.config.ConfigPowerfulElixirs;
import com.velvotor.powerfulelixirs.effect.HungerlessEffect;
import com.velvotor.powerfulelixirs.effect.UndyingEffect;
import com.velvotor.powerfulelixirs.item.ItemElixir;
import com.velvotor.sealconfig.SealConfig;

import java.io.File;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class PowerfulElixirs implements ModInitializer {

    private static final SealConfig sealConfig = new SealConfig();
    private static ConfigPowerfulElixirs config;

    private final class_1761 creativeTab = FabricItemGroupBuilder.create(new class_2960("powerfulelixirs"))
            .icon(() -> new class_1799(class_1802.field_8574)).build();

    /**
     * Starts empty and is filled by ItemElixir.method_7850 during onInitialize.
     */
    private class_2371<class_1799> allElixirs = class_2371.method_10211();

    /**
     * Static so that the item and the mixins can compare effects with == against these exact
     * objects. Registering other instances instead would make those identity checks fail.
     */
    public static HungerlessEffect hungerlessEffect = new HungerlessEffect(class_4081.field_18271);
    public static UndyingEffect undyingEffect = new UndyingEffect(class_4081.field_18271);

    @Override
    public void onInitialize() {
        config = sealConfig.getConfig(new File("./config/powerfulelixirs.json"), ConfigPowerfulElixirs.class);

        ItemElixir elixir = new ItemElixir(new class_1792.class_1793().method_7892(creativeTab).method_7889(1));
        class_2378.method_10230(class_2378.field_11142, new class_2960("powerfulelixirs", "elixir"), elixir);
        class_2378.method_10230(class_2378.field_11159, new class_2960("powerfulelixirs", "hungerless"), hungerlessEffect);
        class_2378.method_10230(class_2378.field_11159, new class_2960("powerfulelixirs", "undying"), undyingEffect);
        // Builds the variant list only after the effects above exist, because the last two stacks
        // it appends reference hungerlessEffect and undyingEffect.
        elixir.method_7850(creativeTab, allElixirs);

        if(FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            creativeTab.method_7738(allElixirs);

            // Every stack holds the same item, so this registers the same provider once per stack.
            // Layer 0 takes its color from class_1844.method_8064 on the stack, and every other
            // layer gets -1.
            allElixirs.forEach(elixirStack ->
                ColorProviderRegistry.ITEM.register((stack, i) -> i == 0 ? class_1844.method_8064(stack) : -1, elixirStack.method_7909()));
        }
    }

    public static ConfigPowerfulElixirs getConfig() {
        return config;
    }
}
