// Stands in for Minecraft's FoodStats.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0f;
    public float exhaustion;
    public int func_75116_a() { return foodLevel; }
    public void func_75114_a(int level) { foodLevel = level; }
    public float func_75115_e() { return saturation; }
    public void func_75119_b(float level) { saturation = level; }
    public void func_75122_a(int food, float saturationModifier) { foodLevel = Math.min(foodLevel + food, 20); saturation = Math.min(saturation + food * saturationModifier * 2.0f, foodLevel); }
}
