// Stand-in for Minecraft's Entity: a type, a level, a UUID, a position and the rest of its saved data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private CompoundTag data = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_20258_(CompoundTag tag) {
        CompoundTag rest = tag.m_6426_();
        if (rest.remove("UUID") instanceof IntArrayTag id && id.getAsIntArray().length == 4) {
            int[] i = id.getAsIntArray();
            m_20084_(new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL));
        }
        if (rest.remove("Pos") instanceof ListTag pos && pos.size() == 3) {
            m_6034_(((DoubleTag) pos.get(0)).value(), ((DoubleTag) pos.get(1)).value(), ((DoubleTag) pos.get(2)).value());
        }
        // Keeps every key other than UUID and Pos as raw data; Minecraft's Entity instead reads
        // motion, rotation and its other known fields into its own state.
        data = rest;
    }

    public CompoundTag getData() {
        return data;
    }
}
