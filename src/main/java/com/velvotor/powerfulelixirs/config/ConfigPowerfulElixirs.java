/*
 * Plain settings object that SealConfig fills from config/powerfulelixirs.json, with both flags
 * starting as true.
 */
package com.velvotor.powerfulelixirs.config;

import com.velvotor.sealconfig.relocated.blue.endless.jankson.api.annotation.Comment;

public class ConfigPowerfulElixirs {

    @Comment("Keep infinite effects on death")
    public boolean keepOnDeath = true;

    @Comment("Show floating totem for Elixir of Undying.")
    public boolean floatingTotem = true;

}
