/*
 * Changes player and mob behaviour through Forge living and player events. Each handler first
 * branches on ConfigHandler.Mode, then often on the world difficulty read through field_73013_u.
 * The tests are separate ifs rather than else-ifs, and most Harder branches test Harder or
 * Extreme, so in Extreme mode their effects add to the Extreme-only ones. The only state shared
 * between handlers, apart from Mode, is the per-player hRTR counter in the entity data:
 * onLivingHurt sets it, onLivingTick counts it down and onLivingAttacked reads it.
 */
package com.teltavel.woh.mdiff.handlers;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class DifficultyHandler {
    public static float amount = 0.0f;

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.Clone event) {
        // Easier passes the original's func_110143_aJ to func_70606_j on every clone. After a
        // death it copies field_71068_ca across and calls func_70606_j again with func_110138_aP,
        // so the second value replaces the first.
        if (ConfigHandler.Mode.equals("Easier")) {
            event.entityPlayer.func_70606_j(event.original.func_110143_aJ());
            if (event.wasDeath) {
                event.entityPlayer.field_71068_ca = event.original.field_71068_ca;
                event.entityPlayer.func_71024_bL().func_75114_a(20);
                event.entityPlayer.func_71024_bL().func_75119_b(20.0f);
                event.entityPlayer.func_71020_j(-20.0f);
                event.entityPlayer.func_70606_j(event.entityPlayer.func_110138_aP());
                event.entityPlayer.func_110149_m(8.0f);
            }
        }
        // After a death, EASY passes 16 and 5.0 to func_75114_a and func_75119_b, and NORMAL
        // passes 10 and 2.5. On HARD the func_75116_a value is capped at 4 and func_75119_b gets 0
        // on every clone, not only after a death.
        if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
            if (event.wasDeath) {
                if (event.entityPlayer.field_70170_p.field_73013_u == EnumDifficulty.EASY) {
                    event.entityPlayer.func_71024_bL().func_75114_a(16);
                    event.entityPlayer.func_71024_bL().func_75119_b(5.0f);
                }
                if (event.entityPlayer.field_70170_p.field_73013_u == EnumDifficulty.NORMAL) {
                    event.entityPlayer.func_71024_bL().func_75114_a(10);
                    event.entityPlayer.func_71024_bL().func_75119_b(2.5f);
                }
            }
            if (event.entityPlayer.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                if (event.entityPlayer.func_71024_bL().func_75116_a() > 4) {
                    event.entityPlayer.func_71024_bL().func_75114_a(4);
                }
                event.entityPlayer.func_71024_bL().func_75119_b(0.0f);
            }
        }
        // For Extreme this runs after the branch above, so its zeros replace whatever values that
        // branch set, on every clone and at any difficulty.
        if (ConfigHandler.Mode.equals("Extreme")) {
            event.entityPlayer.func_71024_bL().func_75119_b(0.0f);
            event.entityPlayer.func_71024_bL().func_75114_a(0);
        }
    }

    @SubscribeEvent
    public void onLivingAttacked(LivingAttackEvent event) {
        if (ConfigHandler.Mode.equals("Easier")) {
            if (event.entityLiving instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.entityLiving;
                // The attack is cancelled while hRTR or field_70172_ad is above 10. onLivingHurt
                // writes hRTR as 20 and onLivingTick takes 1 off per tick, so hRTR alone keeps
                // cancelling attacks for 10 ticks: at 20 minus 10 it is no longer above 10.
                if (player.getEntityData().func_74763_f("hRTR") - 10L > 0L || player.field_70172_ad - 10 > 0) {
                    event.setCanceled(true);
                }
            }
            // This covers hits by a player on anything except itself. The value returned by the
            // chained calls on event.source is not kept, so only their effect on event.source
            // matters.
            if (event.source.func_76364_f() instanceof EntityPlayer && event.source.func_76364_f() != event.entityLiving) {
                event.source.func_76359_i().func_76348_h().func_151518_m();
            }
        }
        // This covers only players hit by a source whose func_76364_f is not null. NORMAL and HARD
        // call func_76348_h, and HARD also runs the full chain.
        if ((ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) && event.entityLiving instanceof EntityPlayer && event.source.func_76364_f() != null) {
            if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.NORMAL || event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                event.source.func_76348_h();
            }
            if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                event.source.func_76348_h().func_151518_m().func_76359_i();
            }
        }
        // Extreme runs the chain at every difficulty, so on HARD in Extreme mode it runs twice.
        if (ConfigHandler.Mode.equals("Extreme") && event.entityLiving instanceof EntityPlayer && event.source.func_76364_f() != null) {
            event.source.func_76348_h().func_151518_m().func_76359_i();
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (ConfigHandler.Mode.equals("Easier")) {
            if (event.source.func_76364_f() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.source.func_76364_f();
                // With a 15% chance, and only while the attacking player's func_110143_aJ is at
                // least 4.0, the attacker gets func_70691_i(1.0f). Each func_75122_a call then
                // runs only if its value is above 5.
                if (Math.random() < 0.15 && player.func_110143_aJ() >= 4.0f) {
                    player.func_70691_i(1.0f);
                    if (player.func_71024_bL().func_75116_a() > 5) {
                        player.func_71024_bL().func_75122_a(1, 0.0f);
                    }
                    if (player.func_71024_bL().func_75115_e() > 5.0f) {
                        player.func_71024_bL().func_75122_a(0, 1.0f);
                    }
                }
            }
            if (event.entityLiving instanceof EntityPlayer) {
                // Damage to a player is halved first. hRTR is set to 20 and field_70172_ad to 30,
                // and onLivingAttacked uses these to cancel the hits that follow.
                event.ammount *= 0.5f;
                event.entityLiving.getEntityData().func_74772_a("hRTR", 20L);
                event.entityLiving.field_70172_ad = 30;
            }
            // A hit by a player on another entity is raised to at least 1 and then has 2 added, so
            // 0.4 becomes 3.0. A player hitting another player is halved above first, so 6.0
            // becomes 3.0 and then 5.0.
            if (event.source.func_76364_f() instanceof EntityPlayer && event.source.func_76364_f() != event.entityLiving) {
                if (event.ammount < 1.0f) {
                    event.ammount = 1.0f;
                }
                event.ammount += 2.0f;
                event.source.func_76359_i().func_76348_h().func_151518_m();
            }
        }
        if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
            // Non-players take 15% of the damage, so 10.0 becomes 1.5, and their field_70172_ad is
            // set to 30.
            if (!(event.entityLiving instanceof EntityPlayer)) {
                event.ammount *= 0.15f;
                event.entityLiving.field_70172_ad = 30;
            }
            if (event.entityLiving instanceof EntityPlayer) {
                // The 1 is added before the multipliers, so it is scaled too. A 4.0 hit on HARD
                // with a non-null func_76364_f becomes 5.0, then 8.09 after the 1.618034 factor,
                // then 16.18 after doubling.
                event.ammount += 1.0f;
                if (event.source.func_76364_f() != null) {
                    if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.NORMAL || event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                        event.ammount *= 1.618034f;
                        event.source.func_76348_h();
                    }
                    if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                        event.ammount *= 2.0f;
                        event.source.func_76348_h().func_151518_m().func_76359_i();
                    }
                }
            }
        }
        // Extreme doubles player damage even when func_76364_f is null. The example above would
        // reach 32.36. The chain on the source runs only when func_76364_f is not null.
        if (ConfigHandler.Mode.equals("Extreme") && event.entityLiving instanceof EntityPlayer) {
            event.ammount *= 2.0f;
            if (event.source.func_76364_f() != null) {
                event.source.func_76348_h().func_151518_m().func_76359_i();
            }
        }
    }

    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        // Easier halves the fall distance for players only.
        if (ConfigHandler.Mode.equals("Easier") && event.entityLiving instanceof EntityPlayer) {
            event.distance *= 0.5f;
        }
        // This factor applies to every entity before the Harder and Extreme block, so the factors
        // multiply. On HARD in Extreme mode a player's 10 becomes 31, then 37.2, then 50.22, while
        // a mob's becomes 31 and then 24.8.
        if (ConfigHandler.Mode.equals("Extreme")) {
            event.distance *= 3.1f;
        }
        if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
            if (event.entityLiving instanceof EntityPlayer) {
                if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.NORMAL || event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                    event.distance *= 1.2f;
                }
                if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                    event.distance *= 1.35f;
                }
            }
            if (!(event.entityLiving instanceof EntityPlayer)) {
                event.distance *= 0.8f;
            }
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (ConfigHandler.Mode.equals("Easier") && event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            // The death is cancelled, and func_70606_j(1.0f) is called, only when field_70735_aL
            // is at least 2.0.
            if (player.field_70735_aL >= 2.0f) {
                event.setCanceled(true);
                player.func_70606_j(1.0f);
            }
        }
    }

    /**
     * HIGH priority makes this run before normal-priority listeners, so they see the drop list
     * after it has been extended or cleared.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onLivingDrops(LivingDropsEvent event) {
        // When the doMobLoot rule is on and a player kills a skeleton whose func_82202_m is 1,
        // there is a 30% chance of adding one stack of Items.field_151144_bL with damage value 1
        // at the skeleton's position.
        if (ConfigHandler.Mode.equals("Easier") && event.entityLiving instanceof EntitySkeleton && event.source.func_76364_f() instanceof EntityPlayer && event.entityLiving.field_70170_p.func_82736_K().func_82766_b("doMobLoot") && ((EntitySkeleton) event.entityLiving).func_82202_m() == 1 && Math.random() < 0.3) {
            event.drops.add(new EntityItem(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 1)));
        }
        // Harder clears a player's drops only on HARD.
        if (ConfigHandler.Mode.equals("Harder") && event.entityLiving instanceof EntityPlayer && event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
            event.drops.clear();
        }
        // Extreme clears a player's drops on HARD. Non-player drops are cleared at random: 10% on
        // EASY or PEACEFUL, 49% on NORMAL and 62% on HARD. Only one of these difficulty tests can
        // match, so at most one random draw is used.
        if (ConfigHandler.Mode.equals("Extreme")) {
            if (event.entityLiving instanceof EntityPlayer && event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                event.drops.clear();
            }
            if (!(event.entityLiving instanceof EntityPlayer)) {
                if ((event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.EASY || event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL) && Math.random() < 0.1) {
                    event.drops.clear();
                }
                if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.NORMAL && Math.random() < 0.49) {
                    event.drops.clear();
                }
                if (event.entityLiving.field_70170_p.field_73013_u == EnumDifficulty.HARD && Math.random() < 0.62) {
                    event.drops.clear();
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.entityLiving;

        // In Easier mode, non-players have field_70172_ad capped at 14 every tick.
        if (!(entity instanceof EntityPlayer) && ConfigHandler.Mode.equals("Easier") && entity.field_70172_ad > 14) {
            entity.field_70172_ad = 14;
        }
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (ConfigHandler.Mode.equals("Easier")) {

                // The func_70086_ai value is kept at 900 or more whenever func_70090_H is false.
                if (!player.func_70090_H() && player.func_70086_ai() < 900) {
                    player.func_70050_g(900);
                }
                // hRTR is counted down by 1 per tick until it reaches 0, and is then capped at 30.
                if (player.getEntityData().func_74763_f("hRTR") > 0L) {
                    player.getEntityData().func_74772_a("hRTR", player.getEntityData().func_74763_f("hRTR") - 1L);
                }
                if (player.getEntityData().func_74763_f("hRTR") > 30L) {
                    player.getEntityData().func_74772_a("hRTR", 30L);
                }
                // field_70172_ad is raised to hRTR once it falls more than 10 below it. With hRTR
                // 25 and field_70172_ad 10, 10 is less than 15, so field_70172_ad becomes 25.
                if (player.field_70172_ad < player.getEntityData().func_74763_f("hRTR") - 10L) {
                    player.field_70172_ad = (int) player.getEntityData().func_74763_f("hRTR");
                }
                // These resets and the three func_82170_o calls on the listed Potion ids repeat
                // every tick in Easier mode.
                player.field_71090_bL = 0;
                player.func_70015_d(0);
                player.func_82170_o(Potion.field_76438_s.field_76415_H);
                player.func_82170_o(Potion.field_76436_u.field_76415_H);
                player.func_82170_o(Potion.field_82731_v.field_76415_H);
                // Every 200 ticks of field_70173_aa the player gets func_70691_i(1.0f). Multiples
                // of 1200 are also multiples of 200, so at those ticks both calls run, for 2.0 in
                // total.
                if (player.field_70173_aa % 200 == 0) {
                    player.func_70691_i(1.0f);
                }
                if (player.field_70173_aa % 1200 == 0) {
                    player.func_70691_i(1.0f);
                }
                // The base values of three attributes are raised to at least 2.0, 20.0 and 0.3
                // every tick, but values already above these are left alone.
                if (player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b() < 2.0) {
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
                }
                if (player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() < 20.0) {
                    player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
                }
                if (player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b() < 0.3) {
                    player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3);
                }

            }
            // Harder caps field_70172_ad at 12. NORMAL tightens the cap to 11 and caps
            // func_70086_ai at 225. HARD caps func_70086_ai at 186 and zeroes field_70172_ad.
            if (ConfigHandler.Mode.equals("Harder")) {

                if (player.field_70172_ad > 12) {
                    player.field_70172_ad = 12;
                }
                if (player.field_70170_p.field_73013_u == EnumDifficulty.NORMAL) {
                    if (player.func_70086_ai() > 225) {
                        player.func_70050_g(225);
                    }
                    if (player.field_70172_ad > 11) {
                        player.field_70172_ad = 11;
                    }
                }
                if (player.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
                    if (player.func_70086_ai() > 186) {
                        player.func_70050_g(186);
                    }
                    player.field_70172_ad = 0;
                }

            }
            // Extreme caps func_70086_ai at 90 and zeroes field_70172_ad every tick, whatever the
            // world difficulty.
            if (ConfigHandler.Mode.equals("Extreme")) {
                if (player.func_70086_ai() > 90) {
                    player.func_70050_g(90);
                }
                player.field_70172_ad = 0;
            }
        }
    }
}
