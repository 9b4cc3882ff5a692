/*
 * Tests the mod by posting events on MinecraftForge.EVENT_BUS and comparing what they leave behind
 * with expected strings. loadOncePerJvm runs the load steps into a temporary folder and keeps the
 * cfg text they write; mode rewrites that text with another mode name and calls ConfigHandler.init
 * again, so each test sets its mode before posting anything. byDifficulty runs one probe under
 * EASY, NORMAL and HARD and joins the results. The mode is static and outlives a test, while JUnit
 * builds a fresh world, player and mob for each test method.
 */
package com.teltavel.woh.mdiff;

import static net.minecraft.world.EnumDifficulty.*;
import static org.junit.Assert.*;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.eventhandler.Event;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ExtraDifficultyTest {
    /**
     * Created once before loadOncePerJvm and deleted after the last test; its root is the config
     * folder passed to preInit.
     */
    @ClassRule public static TemporaryFolder config = new TemporaryFolder();
    static File cfg;
    /**
     * The cfg text as first written; mode() copies it with each =Harder replaced.
     */
    static String newCfg;
    /**
     * Starts at NORMAL; byDifficulty leaves it at HARD, and later calls in the same test inherit
     * that.
     */
    final World world = new World(NORMAL);
    final EntityPlayer player = new EntityPlayer(world);
    final EntitySkeleton mob = new EntitySkeleton(world, 0);

    @BeforeClass public static void loadOncePerJvm() throws IOException {
        MDiff mod = new MDiff();
        mod.preInit(new FMLPreInitializationEvent(config.getRoot()));
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        cfg = new File(config.getRoot(), "extra_difficulty/difficultyOptions.cfg");
        newCfg = new String(Files.readAllBytes(cfg.toPath()));
    }

    static void mode(String mode) {
        // Any name is written as given, including Hard, which modeTheModDoesNotKnowChangesNothing
        // relies on.
        try { Files.write(cfg.toPath(), newCfg.replace("=Harder", "=" + mode).getBytes()); } catch (IOException e) { throw new UncheckedIOException(e); }
        ConfigHandler.init(cfg);
    }

    static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    String byDifficulty(Supplier<String> result) {
        String out = "";
        // Every result gets a trailing comma and space, so three probes read "a, b, c, " with a
        // separator after the last one too.
        for (EnumDifficulty difficulty : new EnumDifficulty[] {EASY, NORMAL, HARD}) { world.field_73013_u = difficulty; out += result.get() + ", "; }
        return out;
    }

    @Test public void loadWritesHarderAndReadsTheModeAUserWrites() {
        assertTrue(newCfg.contains("S:Difficulty=Harder"));
        mode("Extreme");
        assertEquals("Extreme", ConfigHandler.Mode);
    }

    String respawn(boolean wasDeath) {
        EntityPlayer respawned = new EntityPlayer(world);
        post(new PlayerEvent.Clone(respawned, player, wasDeath));
        // Order: health, XP level, food, saturation, absorption. A new player starts at 20.0, 0,
        // 20, 5.0, 0.0, so any other value came from a listener.
        return respawned.func_110143_aJ() + " " + respawned.field_71068_ca + " " + respawned.func_71024_bL().func_75116_a() + " " + respawned.func_71024_bL().func_75115_e() + " " + respawned.absorption;
    }

    @Test public void respawnKeepsWhatThePlayerHadOnEasierAndLowersFoodOnHarder() {
        player.field_71068_ca = 7;
        player.func_70606_j(7.0f);
        mode("Easier");
        // On Easier a non-death clone gets only the old health of 7.0, while a death clone keeps
        // level 7, gets 20.0 saturation and gets 8.0 absorption.
        assertEquals("7.0 0 20 5.0 0.0", respawn(false));
        assertEquals("20.0 7 20 20.0 8.0", respawn(true));
        mode("Harder");
        // Harder lowers food to 16, 10, 4 and saturation to 5.0, 2.5, 0.0 across EASY, NORMAL,
        // HARD.
        assertEquals("20.0 0 16 5.0 0.0, 20.0 0 10 2.5 0.0, 20.0 0 4 0.0 0.0, ", byDifficulty(() -> respawn(true)));
        mode("Extreme");
        // Runs at HARD, left by byDifficulty.
        assertEquals("20.0 0 0 0.0 0.0", respawn(true));
    }

    String attack(EntityLivingBase target, Entity attacker) {
        DamageSource source = new DamageSource(attacker);
        boolean canceled = post(new LivingAttackEvent(target, source, 4.0f));
        // An empty string means the attack was neither canceled nor marked.
        return (canceled ? "canceled " : "") + (source.bypassesArmor ? "armor " : "") + (source.absolute ? "absolute " : "") + (source.allowedInCreative ? "creative" : "");
    }

    @Test public void attackIsCanceledInAPlayersHurtWindowOnEasierAndMarkedByDifficultyOnHarder() {
        mode("Easier");
        assertEquals("", attack(player, mob));
        assertEquals("armor absolute creative", attack(mob, player));
        // A hurt time of 11 cancels the attack on Easier; it is reset to 0 so that later attacks
        // are not canceled.
        player.field_70172_ad = 11;
        assertEquals("canceled ", attack(player, mob));
        player.field_70172_ad = 0;
        mode("Harder");
        // Harder marks a mob's attack by difficulty: nothing at EASY, armor at NORMAL, all three
        // flags at HARD.
        assertEquals(", armor , armor absolute creative, ", byDifficulty(() -> attack(player, mob)));
        assertEquals(", , , ", byDifficulty(() -> attack(player, null) + attack(mob, player)));
        mode("Extreme");
        assertEquals("armor absolute creative", attack(player, mob) + attack(player, null));
    }

    String hurt(EntityLivingBase target, Entity attacker) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), 4.0f);
        post(event);
        // Keeps two decimals, so a value of 1.004 prints as 1.0.
        return Math.round(event.ammount * 100) / 100.0 + (event.source.absolute ? " absolute" : "");
    }

    @Test public void hurtIsHalvedForPlayersOnEasierAndRaisedByDifficultyOnHarder() {
        mode("Easier");
        // The player's hurt time is read after the first call: the mob's 4.0 becomes 2.0 and
        // leaves 30, and the player's 4.0 becomes an absolute 6.0.
        assertEquals("2.0 30 6.0 absolute", hurt(player, mob) + " " + player.field_70172_ad + " " + hurt(mob, player));
        mode("Harder");
        // Across difficulties a mob's 4.0 on the player becomes 5.0, 8.09 and 16.18, absolute at
        // HARD, and the player's hit drops to 0.6.
        assertEquals("5.0 0.6, 8.09 0.6, 16.18 absolute 0.6, ", byDifficulty(() -> hurt(player, mob) + " " + hurt(mob, player)));
        assertEquals("5.0", hurt(player, null));
        mode("Extreme");
        assertEquals("32.36 absolute 10.0", hurt(player, mob) + " " + hurt(player, null));
    }

    @Test public void modeTheModDoesNotKnowChangesNothing() {
        mode("Hard");
        // An unknown mode leaves the starting values: 4.0 damage, a 10.0 fall, and air 300 with
        // hurt time 20 after a tick.
        assertEquals("4.0 4.0 10.0 10.0 300 20", hurt(player, mob) + " " + hurt(mob, player) + " " + fall() + " " + tick());
    }

    String fall() {
        LivingFallEvent playerFall = new LivingFallEvent(player, 10.0f), mobFall = new LivingFallEvent(mob, 10.0f);
        post(playerFall);
        post(mobFall);
        return playerFall.distance + " " + mobFall.distance;
    }

    @Test public void fallIsScaledByModeDifficultyAndWhetherAPlayerFalls() {
        mode("Easier");
        assertEquals("5.0 10.0", fall());
        mode("Harder");
        // Harder scales a player's fall to 10.0, 12.0, 16.2 and a mob's to 8.0 at every
        // difficulty; Extreme below runs at HARD.
        assertEquals("10.0 8.0, 12.0 8.0, 16.2 8.0, ", byDifficulty(this::fall));
        mode("Extreme");
        assertEquals("50.22 24.800001", fall());
    }

    boolean dies(EntityLivingBase entity, float healthBeforeHit) {
        entity.field_70735_aL = healthBeforeHit;
        entity.func_70606_j(0.0f);
        // True when no listener canceled the death; the source has no attacker.
        return !post(new LivingDeathEvent(entity, new DamageSource(null)));
    }

    @Test public void deathEasierSavesAPlayerWithAtLeastTwoHealthBeforeTheHit() {
        mode("Easier");
        assertFalse(dies(player, 2.0f));
        assertEquals(1.0f, player.func_110143_aJ(), 0.0f);
        assertTrue(dies(player, 1.9f));
        assertTrue(dies(mob, 6.0f));
        mode("Harder");
        assertTrue(dies(player, 6.0f));
    }

    List<EntityItem> drops(EntityLivingBase dead, Entity killer, int kills) {
        List<EntityItem> left = new ArrayList<>();
        for (int i = 0; i < kills; i++) {
            ArrayList<EntityItem> drops = new ArrayList<>();
            drops.add(new EntityItem(world, 0, 0, 0, new ItemStack(new Item(), 1, 0)));
            post(new LivingDropsEvent(dead, new DamageSource(killer), drops));
            left.addAll(drops);
        }
        return left;
    }

    long skulls(List<EntityItem> drops) { return drops.stream().filter(drop -> drop.stack.item == Items.field_151144_bL && drop.stack.damage == 1).count(); }

    @Test public void dropsGainASkullOnEasierAndLoseThePlayersOnHarder() {
        mode("Easier");
        EntitySkeleton witherSkeleton = new EntitySkeleton(world, 1);
        // Chance-based: passes if any of the 100 kills yields a wither skull.
        assertTrue(skulls(drops(witherSkeleton, player, 100)) > 0);
        assertEquals(0, skulls(drops(mob, player, 100)) + skulls(drops(witherSkeleton, mob, 100)));
        // The rule stays off for the rest of this test, because the world belongs to this test
        // instance.
        world.func_82736_K().rules.put("doMobLoot", false);
        assertEquals(0, skulls(drops(witherSkeleton, player, 100)));
        mode("Harder");
        // Harder removes the player's one drop only at HARD, and keeps the mob's drop at every
        // difficulty.
        assertEquals("1 1, 1 1, 0 1, ", byDifficulty(() -> drops(player, mob, 1).size() + " " + drops(mob, player, 1).size()));
        mode("Extreme");
        int left = drops(mob, player, 100).size();
        // At HARD, Extreme keeps some but not all of 100 mob drops, so the count varies from run
        // to run.
        assertTrue(left > 0 && left < 100);
    }

    String tick() {
        player.field_70172_ad = 20;
        post(new LivingEvent.LivingUpdateEvent(player));
        return player.func_70086_ai() + " " + player.field_70172_ad;
    }

    @Test public void tickKeepsThePlayerWellOnEasierAndCapsAirAndHurtTimeOnHarder() {
        mode("Easier");
        mob.field_70172_ad = 20;
        post(new LivingEvent.LivingUpdateEvent(mob));
        // Air 0, effect id 19, max health 10.0 and an hRTR of 26 go into one tick; afterwards air
        // is 900, hurt time 25, the effect is gone and max health is 20.0.
        player.func_70050_g(0);
        player.potionEffects.add(19);
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
        player.getEntityData().func_74772_a("hRTR", 26L);
        post(new LivingEvent.LivingUpdateEvent(player));
        assertEquals("14 900 25 false 20.0", mob.field_70172_ad + " " + player.func_70086_ai() + " " + player.field_70172_ad + " " + player.potionEffects.contains(19) + " " + player.func_110138_aP());
        mode("Harder");
        // Each tick starts from hurt time 20; Harder ends with air 900, 225, 186 and hurt time 12,
        // 11, 0.
        assertEquals("900 12, 225 11, 186 0, ", byDifficulty(this::tick));
        mode("Extreme");
        assertEquals("90 0", tick());
    }
}
