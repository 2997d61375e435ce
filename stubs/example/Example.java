// The example: does the host's part of loading the mod as Forge does, then runs the mod's jobs in a small world.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import top.norbedex.serverpatch.LTDServerPatch;
import top.norbedex.serverpatch.config.OreMachineConfig;
import top.norbedex.serverpatch.core.register.SPBlocks;

public class Example {
    private static final List<Registry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.MENU_TYPES, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS);
    private static boolean loaded;

    /**
     * Loads the mod once, as Forge does on a client: sets the loading context, constructs the @Mod class,
     * registers the @Mod.EventBusSubscriber classes on their buses, posts FMLConstructModEvent, fills the
     * registries (blocks before items), posts FMLClientSetupEvent, and runs the work each event enqueued.
     */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Bootstrap.bootStrap();
        IEventBus modBus = new EventBus();
        ModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        // Classes are found by walking every .class file under this code source and are loaded
        // without being initialised; Forge instead reads the mod file's annotation scan data.
        Path root = Path.of(Example.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, Example.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        post(modBus, new FMLConstructModEvent());
        // A RegisterEvent goes out only for these four registries, while Forge fires one for every
        // registry; blocks still come before items, as in Forge.
        for (Registry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
        // No FMLCommonSetupEvent is posted between registration and client setup, unlike Forge, so
        // listeners to that event never run here.
        post(modBus, new FMLClientSetupEvent());
    }

    private static void post(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    /** Decodes data/<ns>/forge/biome_modifier/*.json of a datapack by their type, and applies them to every biome. */
    public static List<BiomeModifier> applyDatapack(Path datapack) throws Exception {
        List<BiomeModifier> modifiers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(datapack.resolve("data"))) {
            for (Path file : files.filter(f -> f.getParent().endsWith("forge/biome_modifier")).sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                modifiers.add(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).parse(json));
            }
        }
        for (ResourceLocation id : Biome.REGISTRY.getKeys()) {
            Biome biome = Biome.REGISTRY.getValue(id);
            biome.modifiableBiomeInfo().applyBiomeModifiers(new Holder<>(biome), modifiers);
        }
        return modifiers;
    }

    public static BlockState state(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)).defaultBlockState();
    }

    /** Places the ore machine at pos over the given block, with a redstone block beside it when powered. */
    public static void placeOreMachine(ServerLevel level, BlockPos pos, String below, boolean powered) {
        level.setBlock(pos.m_7495_(), state(below));
        level.setBlock(pos, SPBlocks.ORE_MACHINE.get().defaultBlockState());
        if (powered) level.setBlock(new BlockPos(pos.x() + 1, pos.y(), pos.z()), state("minecraft:redstone_block"));
    }

    /** The item the screen drew inside its highlight, or null. */
    public static String highlightedOre(GuiGraphics graphics) {
        return graphics.drawn.stream().filter(d -> d.color() == 0x8800CC00).findFirst().flatMap(h -> graphics.drawn.stream()
                .filter(d -> d.kind().equals("item") && d.x() == h.x() + 1 && d.y() == h.y() + 1).findFirst())
                .map(GuiGraphics.Drawn::what).orElse(null);
    }

    /** Arguments: [datapack folder] [id of the block under the ore machine, default minecraft:gold_ore] */
    public static void main(String[] args) throws Exception {
        load();
        String[] kinds = {"block", "item", "menu type", "biome modifier codec"};
        for (int i = 0; i < kinds.length; i++) {
            for (ResourceLocation id : REGISTRIES.get(i).getKeys()) {
                if (id.namespace().equals(LTDServerPatch.MOD_ID)) System.out.println("registered " + kinds[i] + " " + id);
            }
        }
        System.out.println("config " + ModLoadingContext.get().configs.keySet() + ": canCopyBlock " + OreMachineConfig.CAN_COPY_BLOCK.get()
                + ", randomTickOreIncrease " + OreMachineConfig.RANDOM_TICK_ORE_INCREASE.get());

        ServerLevel level = new ServerLevel(new MinecraftServer());
        if (args.length > 0) {
            System.out.println("== Datapack " + args[0] + ": " + applyDatapack(Path.of(args[0])).size() + " biome modifier(s)");
            Map<EntityType<?>, ResourceLocation> added = new LinkedHashMap<>();
            for (ResourceLocation biome : Biome.REGISTRY.getKeys()) {
                for (MobCategory category : MobCategory.values()) {
                    Biome.REGISTRY.getValue(biome).modifiableBiomeInfo().getMobSpawnSettings().getSpawner(category).forEach(spawn -> {
                        System.out.println(biome + " gained " + category + " spawn " + spawn);
                        added.putIfAbsent(spawn.f_48404_, biome);
                    });
                }
            }
            added.forEach((type, biome) -> {
                LivingEntity mob = level.spawnMob(type, new BlockPos(8, 70, 8));
                System.out.println("spawned " + type + " in " + biome + ": uuid " + mob.m_20148_() + ", pos " + mob.m_20182_() + ", nbt " + mob.getData());
            });
        }

        String below = args.length > 1 ? args[1] : "minecraft:gold_ore";
        System.out.println("== Ore machine over " + below + ", a redstone block beside it, a chest above");
        BlockPos pos = new BlockPos(0, 64, 0);
        placeOreMachine(level, pos, below, true);
        level.setBlock(pos.m_7494_(), state("minecraft:chest"));
        ChestBlockEntity chest = new ChestBlockEntity();
        level.setBlockEntity(pos.m_7494_(), chest);
        for (int tick = 1; tick <= 3; tick++) {
            level.randomTick();
            System.out.println("random tick " + tick + ": chest slots 0-2 hold " + chest.items.getStackInSlot(0) + ", "
                    + chest.items.getStackInSlot(1) + ", " + chest.items.getStackInSlot(2));
        }

        System.out.println("== A player right-clicks the machine with an empty hand");
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new ServerPlayer(level), pos));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.m_88315_(graphics, 0, 0, 0);
        graphics.drawn.stream().filter(d -> !d.kind().equals("fill")).forEach(d -> System.out.println("screen " + d.kind() + ": " + d.what()));
        System.out.println("screen highlights " + highlightedOre(graphics));
    }
}
