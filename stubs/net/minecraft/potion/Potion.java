// Stands in for Minecraft's Potion.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76438_s = new Potion(17), field_76436_u = new Potion(19), field_82731_v = new Potion(20);
    public final int field_76415_H;
    public Potion(int id) { field_76415_H = id; }
}
