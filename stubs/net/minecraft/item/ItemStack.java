// Stands in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack {
    public final Item item;
    public final int stackSize, damage;
    /**
     * Negative damage stays; Minecraft clamps it.
     */
    public ItemStack(Item item, int stackSize, int damage) { this.item = item; this.stackSize = stackSize; this.damage = damage; }
}
