// Stands in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public int field_70172_ad, field_70173_aa;
    public boolean inWater;
    public int air = 300, fire;
    private final NBTTagCompound entityData = new NBTTagCompound();
    public Entity(World world) { field_70170_p = world; }
    public boolean func_70090_H() { return inWater; }
    public int func_70086_ai() { return air; }
    public void func_70050_g(int air) { this.air = air; }
    /**
     * Always overwrites fire; Minecraft only raises it, after fire protection.
     */
    public void func_70015_d(int seconds) { fire = seconds * 20; }
    public NBTTagCompound getEntityData() { return entityData; }
}
