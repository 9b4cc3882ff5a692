// Stands in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity attacker;
    public boolean bypassesArmor, allowedInCreative, absolute;
    public DamageSource(Entity attacker) { this.attacker = attacker; }
    public Entity func_76364_f() { return attacker; }
    /**
     * Minecraft also zeroes hunger damage here.
     */
    public DamageSource func_76348_h() { bypassesArmor = true; return this; }
    public DamageSource func_76359_i() { allowedInCreative = true; return this; }
    public DamageSource func_151518_m() { absolute = true; return this; }
}
