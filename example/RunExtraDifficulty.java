// Plays Forge's part: loads the mod as the game does, then posts one event of each kind that it listens for.
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.teltavel.woh.mdiff.MDiff;
import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.*;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RunExtraDifficulty {
    public static void main(String[] args) {
        // Mod has runtime retention, so the annotation can be read here; if MDiff carried none,
        // getAnnotation would give null and the next line would throw.
        Mod mod = MDiff.class.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
        // Nothing here injects the instance, so it is set by hand before any lifecycle call.
        MDiff.instance = new MDiff();
        // With no arguments the config folder is run/config. The three calls follow Forge's order
        // of preInit, init, postInit.
        MDiff.instance.preInit(new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "run/config")));
        MDiff.instance.init(new FMLInitializationEvent());
        MDiff.instance.postInit(new FMLPostInitializationEvent());
        // The path is built from MDiff.config only for printing; nothing here reads the file.
        System.out.println("Mode: " + ConfigHandler.Mode + ", read from " + new File(MDiff.config, "difficultyOptions.cfg"));

        // args[1] must spell an EnumDifficulty constant exactly, such as HARD; valueOf throws
        // IllegalArgumentException for anything else.
        World world = new World(EnumDifficulty.valueOf(args.length > 1 ? args[1] : "NORMAL"));
        EntityPlayer player = new EntityPlayer(world);
        // Level 5 lets the respawn at the end show whether the XP level carries over.
        player.field_71068_ca = 5;
        // The second argument is the skeleton type; the skull count below treats type 1 as a
        // wither skeleton.
        EntitySkeleton mob = new EntitySkeleton(world, 0), witherSkeleton = new EntitySkeleton(world, 1);
        DamageSource fromMob = new DamageSource(mob);
        // fromMob is reused by the hurt, death and drop events below, so any flag a listener sets
        // on it here stays set for them.
        boolean canceled = EVENT_BUS.post(new LivingAttackEvent(player, fromMob, 4.0f));
        player.field_70172_ad = 20; // the game opens the hurt window before it posts the hurt event
        // hit swaps the roles, so the same 4.0 shows how a player's damage to a mob changes.
        LivingHurtEvent hurt = new LivingHurtEvent(player, fromMob, 4.0f), hit = new LivingHurtEvent(mob, new DamageSource(player), 4.0f);
        EVENT_BUS.post(hurt);
        EVENT_BUS.post(hit);
        // Both amounts are read after posting, so they show what the listeners made of the 4.0.
        System.out.println("World " + world.field_73013_u + ". A mob's 4.0 attack on the player: canceled " + canceled + ", bypasses armor " + fromMob.bypassesArmor + ", absolute " + fromMob.absolute + ", in creative " + fromMob.allowedInCreative + ", damage " + hurt.ammount + "; the player's 4.0 hit on it: " + hit.ammount);

        LivingFallEvent playerFall = new LivingFallEvent(player, 10.0f), mobFall = new LivingFallEvent(mob, 10.0f);
        EVENT_BUS.post(playerFall);
        EVENT_BUS.post(mobFall);
        EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        System.out.println("A 10-block fall: player " + playerFall.distance + ", mob " + mobFall.distance + ". One tick of the player: air " + player.func_70086_ai() + ", hurt time " + player.field_70172_ad);

        // Health is 0 with field_70735_aL at 6.0 when the death is posted; the printed health
        // shows any value a listener restored.
        player.field_70735_aL = 6.0f;
        player.func_70606_j(0.0f);
        canceled = EVENT_BUS.post(new LivingDeathEvent(player, fromMob));
        System.out.println("The player's death at 6.0 health before the hit: canceled " + canceled + ", health " + player.func_110143_aJ());

        // Both lists hold the same EntityItem, so removing it from one list leaves it in the
        // other.
        EntityItem bone = new EntityItem(world, 0, 64, 0, new ItemStack(new Item(), 1, 0));
        ArrayList<EntityItem> drops = new ArrayList<>(Arrays.asList(bone)), skeletonDrops = new ArrayList<>(Arrays.asList(bone));
        EVENT_BUS.post(new LivingDropsEvent(player, fromMob, drops));
        EVENT_BUS.post(new LivingDropsEvent(witherSkeleton, new DamageSource(player), skeletonDrops));
        long skulls = skeletonDrops.stream().filter(drop -> drop.stack.item == Items.field_151144_bL && drop.stack.damage == 1).count();
        System.out.println("Drops left: the player's " + drops.size() + " of 1; the wither skeleton's " + skeletonDrops.size() + ", wither skulls among them " + skulls);

        EntityPlayer respawned = new EntityPlayer(world);
        EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        System.out.println("Respawn: health " + respawned.func_110143_aJ() + ", food " + respawned.func_71024_bL().func_75116_a() + ", saturation " + respawned.func_71024_bL().func_75115_e() + ", XP level " + respawned.field_71068_ca);
    }
}
