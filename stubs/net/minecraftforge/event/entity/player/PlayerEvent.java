// Stands in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public final EntityPlayer entityPlayer;
    public PlayerEvent(EntityPlayer player) { super(player); entityPlayer = player; }

    public static class Clone extends PlayerEvent {
        public final EntityPlayer original;
        public final boolean wasDeath;
        /**
         * Forge throws if a Clone is canceled; this stub's Event allows it.
         */
        public Clone(EntityPlayer player, EntityPlayer original, boolean wasDeath) { super(player); this.original = original; this.wasDeath = wasDeath; }
    }
}
