/*
 * Creates an extra_difficulty folder in the Forge configuration directory, opens
 * difficultyOptions.cfg inside it and reads the difficulty mode string into the static Mode field,
 * then writes the file back so the default value and comments appear in it. config has to run
 * before anything reads Mode.
 */
package com.teltavel.woh.mdiff.handlers;

import com.teltavel.woh.mdiff.MDiff;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
    public static Configuration config;
    /**
     * Compared case-sensitively by DifficultyHandler against Easier, Harder and Extreme, so any
     * other text matches no branch and none of the handlers change anything.
     */
    public static String Mode;


    public static void init(File file) {
        config = new Configuration(file);

        String category = "General Difficulty Options";
        config.addCustomCategoryComment(category, "Choose your difficulty mode");
        // Falls back to Harder when the key is not in the file.
        Mode = config.getString("Difficulty", category, "Harder", "Available options are 'Easier' and 'Harder' and 'Extreme'");

        config.save();
    }

    public static void config(FMLPreInitializationEvent event) {
        MDiff.config = new File(event.getModConfigurationDirectory() + "/extra_difficulty");
        MDiff.config.mkdirs();

        init(new File(MDiff.config.getPath(), "difficultyOptions.cfg"));
    }

}
