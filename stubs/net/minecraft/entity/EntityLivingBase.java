// Stands in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float field_70735_aL, absorption;
    private float health;
    public final Set<Integer> potionEffects = new HashSet<>();
    private final Map<Attribute, Attribute> attributes = new HashMap<>();
    public EntityLivingBase(World world) { super(world); health = func_110138_aP(); }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = Math.max(0.0f, Math.min(health, func_110138_aP())); }
    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(); }
    /**
     * Heals even at zero health; Minecraft heals only a living entity.
     */
    public void func_70691_i(float amount) { func_70606_j(health + amount); }
    /**
     * Negatives are not clamped to zero, unlike Minecraft.
     */
    public void func_110149_m(float amount) { absorption = amount; }
    public void func_82170_o(int potionId) { potionEffects.remove(potionId); }
    public Attribute func_110148_a(Attribute attribute) { return attributes.computeIfAbsent(attribute, shared -> new Attribute(shared.func_111125_b())); }
}
