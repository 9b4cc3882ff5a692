// Stands in for Minecraft's entity attributes: SharedMonsterAttributes holds the defaults, each entity its own copies.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private double baseValue;
    public Attribute(double baseValue) { this.baseValue = baseValue; }
    public double func_111125_b() { return baseValue; }
    public void func_111128_a(double value) { baseValue = value; }
}
