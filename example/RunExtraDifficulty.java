// Plays Forge's part: loads Extra Difficulty as the game does, then posts one event of each kind that the mod listens for.
import com.teltavel.woh.mdiff.MDiff;
import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RunExtraDifficulty {
    public static void main(String[] args) throws Exception {
        File configDir = new File(args.length > 0 ? args[0] : "run/config");
        EnumDifficulty difficulty = EnumDifficulty.valueOf(args.length > 1 ? args[1] : "NORMAL");
        Mod mod = MDiff.class.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
        MDiff.instance = new MDiff();
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : MDiff.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(MDiff.instance, event);
            }
        }
        System.out.println("Mode: " + ConfigHandler.Mode + ", set in " + new File(MDiff.config, "difficultyOptions.cfg"));

        EventBus bus = MinecraftForge.EVENT_BUS;
        World world = new World(difficulty);
        EntityPlayer player = new EntityPlayer(world);
        player.field_71068_ca = 5;
        EntitySkeleton mob = new EntitySkeleton(world, 0), witherSkeleton = new EntitySkeleton(world, 1);
        System.out.println("World difficulty " + difficulty + "; a player at XP level 5, a skeleton and a wither skeleton");

        DamageSource fromMob = new DamageSource(mob);
        boolean canceled = bus.post(new LivingAttackEvent(player, fromMob, 4.0f));
        System.out.println("Mob's 4.0 attack on the player: canceled " + canceled + ", bypasses armor " + fromMob.bypassesArmor + ", absolute " + fromMob.absolute + ", hits in creative " + fromMob.allowedInCreative);
        player.field_70172_ad = 20; // the game opens the hurt window before it posts the hurt event
        LivingHurtEvent hurt = new LivingHurtEvent(player, fromMob, 4.0f);
        bus.post(hurt);
        System.out.println("  damage to the player: " + hurt.ammount);
        hurt = new LivingHurtEvent(mob, new DamageSource(player), 4.0f);
        bus.post(hurt);
        System.out.println("Player's 4.0 hit on the mob: damage " + hurt.ammount);

        LivingFallEvent playerFall = new LivingFallEvent(player, 10.0f), mobFall = new LivingFallEvent(mob, 10.0f);
        bus.post(playerFall);
        bus.post(mobFall);
        System.out.println("10-block fall: player " + playerFall.distance + ", mob " + mobFall.distance);

        bus.post(new LivingEvent.LivingUpdateEvent(player));
        System.out.println("One tick of the player: air " + player.func_70086_ai() + ", hurt time " + player.field_70172_ad);

        player.field_70735_aL = 6.0f;
        player.func_70606_j(0.0f);
        canceled = bus.post(new LivingDeathEvent(player, new DamageSource(mob)));
        System.out.println("Player's death with 6.0 health before the hit: canceled " + canceled + ", health " + player.func_110143_aJ());

        ArrayList<EntityItem> drops = new ArrayList<>(), skeletonDrops = new ArrayList<>();
        drops.add(new EntityItem(world, 0, 64, 0, new ItemStack(new Item(), 1, 0)));
        bus.post(new LivingDropsEvent(player, new DamageSource(mob), drops));
        skeletonDrops.add(new EntityItem(world, 0, 64, 0, new ItemStack(new Item(), 1, 0)));
        bus.post(new LivingDropsEvent(witherSkeleton, new DamageSource(player), skeletonDrops));
        long skulls = skeletonDrops.stream().filter(drop -> drop.stack.item == Items.field_151144_bL && drop.stack.damage == 1).count();
        System.out.println("Drops: the player's " + drops.size() + " of 1 left; the wither skeleton's " + skeletonDrops.size() + ", wither skulls among them " + skulls);

        EntityPlayer respawned = new EntityPlayer(world);
        bus.post(new PlayerEvent.Clone(respawned, player, true));
        FoodStats food = respawned.func_71024_bL();
        System.out.println("Respawn: health " + respawned.func_110143_aJ() + ", food " + food.func_75116_a() + ", saturation " + food.func_75115_e() + ", XP level " + respawned.field_71068_ca);
    }
}
