// Stands in for Minecraft's SharedMonsterAttributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;

public class SharedMonsterAttributes {
    public static final Attribute field_111267_a = new Attribute(20.0), field_111266_c = new Attribute(0.0), field_111264_e = new Attribute(2.0);
}
