// Stands in for Minecraft's GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> rules = new HashMap<>();
    /**
     * Only doMobLoot; Minecraft defines many more rules.
     */
    public GameRules() { rules.put("doMobLoot", true); }
    public boolean func_82766_b(String name) { return rules.getOrDefault(name, false); }
}
