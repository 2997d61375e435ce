/*
 * Writes biome modifier JSON into a temporary datapack, applies it through Example, and checks the
 * spawners each biome gained and the NBT given to mobs spawned from them. Files written within one
 * test stay in the folder, so each apply walks all of them. spawns prints one biome's spawner list
 * for a mob category, and spawn makes a mob of a given type at 4, 70, 4.
 */
package top.norbedex.serverpatch.world;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NbtSpawnTest {
    /**
     * JUnit gives each test a new, empty folder.
     */
    @TempDir
    Path datapack;

    private void apply(String name, String biomes, String spawners) throws Exception {
        Path dir = Files.createDirectories(datapack.resolve("data/test/forge/biome_modifier"));
        // Single quotes keep the JSON readable inside Java strings; Gson's JsonParser.parseString
        // reads leniently and accepts them.
        Files.writeString(dir.resolve(name + ".json"), "{'type': 'ltdserverpatch:add_nbt_spawns', 'biomes': " + biomes + ", 'spawners': " + spawners + "}");
        Example.load();
        Example.applyDatapack(datapack);
    }

    private static String spawns(String biome, MobCategory category) {
        return Biome.REGISTRY.getValue(new ResourceLocation(biome)).modifiableBiomeInfo().getMobSpawnSettings().getSpawner(category).toString();
    }

    private static LivingEntity spawn(Level level, String type) {
        return level.spawnMob(BuiltInRegistries.f_256780_.getValue(new ResourceLocation(type)), new BlockPos(4, 70, 4));
    }

    @Test
    void aSingleSpawnerAndAListAddSpawnsToTheListedBiomesOnly() throws Exception {
        // biomes and spawners each accept either a single value or a list.
        apply("single", "'desert'", "{'type': 'cow', 'weight': 5, 'minCount': 2, 'maxCount': 4}");
        apply("list", "['plains', 'forest']", "[{'type': 'skeleton', 'weight': 7, 'minCount': 1, 'maxCount': 1},"
                + " {'type': 'wolf', 'weight': 3, 'minCount': 1, 'maxCount': 2}]");
        // Each spawner prints as type*(min-max):weight, so weight 5 with counts 2 to 4 gives
        // minecraft:cow*(2-4):5. The cow lands under CREATURE and the skeleton under MONSTER, and
        // the desert holds one cow even though the desert file was walked by both apply calls.
        assertEquals("[minecraft:cow*(2-4):5]", spawns("desert", MobCategory.CREATURE));
        assertEquals("[]", spawns("desert", MobCategory.MONSTER));
        for (String biome : List.of("plains", "forest")) {
            assertEquals("[minecraft:skeleton*(1-1):7]", spawns(biome, MobCategory.MONSTER));
            assertEquals("[minecraft:wolf*(1-2):3]", spawns(biome, MobCategory.CREATURE));
        }
    }

    @Test
    void aSpawnedMobGetsTheNbtAndKeepsItsUuidAndPositionUnlessOnAClientOrWithoutTemplate() throws Exception {
        apply("zombie", "'plains'", "{'type': 'zombie', 'weight': 1, 'minCount': 1, 'maxCount': 1, 'nbt': {'CustomName': 'Guard',"
                + " 'Owner': '00000000-0000-0001-0000-000000000002', 'UUID': '00000000-0000-0000-0000-000000000009', 'Pos': [1.5, 2, 3.5]}}");
        ServerLevel level = new ServerLevel(new MinecraftServer());
        LivingEntity zombie = spawn(level, "zombie");
        // UUID and Pos are left out of the stored data, and the Owner UUID string becomes an int
        // array of four parts: 0, 1, 0, 2.
        assertEquals("{CustomName:\"Guard\",Owner:[I;0,1,0,2]}", zombie.getData().toString());
        // The mob keeps its own UUID, not the one written in the template.
        assertNotEquals("00000000-0000-0000-0000-000000000009", zombie.m_20148_().toString());
        // The position stays at the spawn point: block 4, 70, 4 centred horizontally gives 4.5,
        // 70.0, 4.5.
        assertEquals("(4.5, 70.0, 4.5)", zombie.m_20182_().toString());
        // On a Level that is not a ServerLevel, and for a cow, which has no template in this pack,
        // the data stays an empty compound.
        assertEquals(new CompoundTag().toString(), spawn(new Level(true), "zombie").getData().toString());
        assertEquals(new CompoundTag().toString(), spawn(level, "cow").getData().toString());
    }
}
