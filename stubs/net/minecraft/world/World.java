// Stands in for Minecraft's World.
package net.minecraft.world;

public class World {
    public EnumDifficulty field_73013_u;
    private final GameRules gameRules = new GameRules();
    public World(EnumDifficulty difficulty) { field_73013_u = difficulty; }
    public GameRules func_82736_K() { return gameRules; }
}
