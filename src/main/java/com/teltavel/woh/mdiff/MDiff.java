/*
 * Registers the mod with the Forge mod loader and, during pre-initialisation, reads the difficulty
 * mode from the config file before registering the config and difficulty event handlers on the
 * Forge event bus. The init and postInit hooks do nothing.
 */
package com.teltavel.woh.mdiff;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import com.teltavel.woh.mdiff.handlers.DifficultyHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = MDiff.MODID, name = MDiff.NAME, version = MDiff.VERSION)
public class MDiff {
    public static final String MODID = "extra_difficulty";
    public static final String NAME = "Extra Difficulty";
    public static final String VERSION = "1.0.1";

    @Mod.Instance(MODID)
    public static MDiff instance;
    /**
     * Set by ConfigHandler.config to the mod's own subfolder of the configuration directory, and
     * null until preInit has run.
     */
    public static File config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The config is read before the handlers are registered because DifficultyHandler calls
        // equals on ConfigHandler.Mode in every event, which would throw while Mode is still null.
        ConfigHandler.config(event);
        MinecraftForge.EVENT_BUS.register(new ConfigHandler());
        MinecraftForge.EVENT_BUS.register(new DifficultyHandler());
    }


    @SuppressWarnings("unused")
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

    }

    @SuppressWarnings("unused")
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }
}
