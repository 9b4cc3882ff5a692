// Stands in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public int field_71068_ca, field_71090_bL;
    private final FoodStats foodStats = new FoodStats();
    public EntityPlayer(World world) { super(world); }
    public FoodStats func_71024_bL() { return foodStats; }
    /**
     * No cap of 40 and no creative check, unlike Minecraft.
     */
    public void func_71020_j(float exhaustion) { foodStats.exhaustion += exhaustion; }
}
