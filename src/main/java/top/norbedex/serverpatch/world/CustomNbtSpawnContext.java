/*
 * Holds NBT templates and weights keyed by entity type, filled while biome modifiers run and read
 * later through getPendingNbt and getWeight. Before a template is stored, any string value in the
 * textual UUID format is replaced by a four-int array. This search recurses into nested compounds
 * and into compounds inside lists. A later registration for a type replaces the earlier one, and
 * the concurrent maps allow access from more than one thread.
 */
package top.norbedex.serverpatch.world;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.EntityType;

public class CustomNbtSpawnContext {
    private static final Map<EntityType<?>, CompoundTag> NBT_TEMPLATES = new ConcurrentHashMap<>();
    private static final Map<EntityType<?>, Integer> WEIGHT_CONFIG = new ConcurrentHashMap<>();

    public static void addPendingSpawn(EntityType<?> type, CompoundTag nbt, int weight) {
        // Null or empty NBT leaves both maps untouched, so getWeight falls back to 100 for that
        // type even if a weight was configured. The conversion below changes the passed tag
        // itself, which is also the spawner's nbt field.
        if (nbt == null || nbt.m_128456_()) return;
        convertUUIDsToIntArray(nbt);
        NBT_TEMPLATES.put(type, nbt);
        WEIGHT_CONFIG.put(type, weight);
    }

    public static CompoundTag getPendingNbt(EntityType<?> type) {
        CompoundTag template = NBT_TEMPLATES.get(type);
        return template != null ? template.m_6426_() : null;  // 返回深拷贝
    }

    public static int getWeight(EntityType<?> type) {
        return WEIGHT_CONFIG.getOrDefault(type, 100);
    }

    private static void convertUUIDsToIntArray(CompoundTag nbt) {
        // 遍历所有键，检查可能存储UUID的键
        for (String key : nbt.m_128431_()) {
            Tag tag = nbt.m_128423_(key);

            // 检查是否是CompoundTag（可能包含UUID）
            if (tag instanceof CompoundTag compoundTag) {
                convertUUIDsToIntArray(compoundTag);
            }
            // 检查是否是ListTag（可能包含UUID列表）
            else if (tag instanceof ListTag listTag) {
                // Only compounds inside lists are searched, so a list of plain UUID strings is
                // left unchanged, as are UUIDs already stored as int arrays.
                for (Tag element : listTag) {
                    if (element instanceof CompoundTag compoundTag) {
                        convertUUIDsToIntArray(compoundTag);
                    }
                }
            }
            // 检查是否是StringTag且可能包含UUID
            else if (tag instanceof StringTag stringTag) {
                String value = stringTag.m_7916_();
                if (isUUID(value)) {
                    // 转换为IntArray并替换原有标签
                    IntArrayTag uuidArray = stringUUIDToIntArray(value);
                    nbt.m_128365_(key, uuidArray);
                }
            }
        }
    }

    private static boolean isUUID(String str) {
        // The length check rejects most strings cheaply before the regex runs.
        if (str == null || str.length() != 36) {
            return false;
        }
        // 使用正则表达式检查UUID格式
        return str.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
    }

    private static IntArrayTag stringUUIDToIntArray(String uuidString) {
        // 移除连字符
        String hex = uuidString.replace("-", "");

        // 解析两个64位long
        long most = Long.parseUnsignedLong(hex.substring(0, 16), 16);
        long least = Long.parseUnsignedLong(hex.substring(16, 32), 16);

        // 转换为4个int（Minecraft的UUID在IntArray中按特定顺序存储）
        int[] ints = new int[4];
        // The shift-and-cast keeps the upper 32 bits and the mask keeps the lower 32. The cast
        // wraps halves above Integer.MAX_VALUE to negative ints.
        ints[0] = (int)(most >> 32);          // most位
        ints[1] = (int)(most & 0xFFFFFFFFL);
        ints[2] = (int)(least >> 32);         // least位
        ints[3] = (int)(least & 0xFFFFFFFFL);

        return new IntArrayTag(ints);
    }
}
