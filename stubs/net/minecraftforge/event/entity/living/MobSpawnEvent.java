// Stand-in for Forge's MobSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final LivingEntity entity;

    public MobSpawnEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public static class FinalizeSpawn extends MobSpawnEvent {
        public FinalizeSpawn(LivingEntity entity) {
            super(entity);
        }
    }
}
