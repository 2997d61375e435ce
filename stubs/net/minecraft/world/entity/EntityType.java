// Stand-in for Minecraft's EntityType: its mob category.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;

public class EntityType<T extends Entity> {
    private final MobCategory category;

    public EntityType(MobCategory category) {
        this.category = category;
    }

    public MobCategory m_20674_() {
        return category;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_256780_.getKey(this));
    }
}
