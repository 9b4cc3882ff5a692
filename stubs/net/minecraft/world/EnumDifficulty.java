// Stands in for Minecraft's world difficulties.
package net.minecraft.world;

public enum EnumDifficulty { PEACEFUL, EASY, NORMAL, HARD }
