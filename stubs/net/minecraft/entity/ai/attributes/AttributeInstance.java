// Stands in for Minecraft's attribute instance: one entity's base value of one attribute.
package net.minecraft.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;
    public AttributeInstance(Attribute attribute) { baseValue = attribute.defaultValue; }
    public double func_111125_b() { return baseValue; }
    public void func_111128_a(double value) { baseValue = value; }
}
