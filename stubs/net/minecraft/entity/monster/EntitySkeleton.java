// Stands in for Minecraft's EntitySkeleton.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLivingBase {
    private final int skeletonType;
    /**
     * Minecraft sets the type later, through setSkeletonType.
     */
    public EntitySkeleton(World world, int skeletonType) { super(world); this.skeletonType = skeletonType; }
    public int func_82202_m() { return skeletonType; }
}
