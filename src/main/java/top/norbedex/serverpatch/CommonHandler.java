/*
 * Wires the mod's event handlers: Game, on the Forge game bus, applies a pending tag to each mob
 * as its spawn is finalized, and Mod, on the mod bus, makes sure the shared compat manager exists
 * during mod construction. Both reach that one manager through getOrCreateCompatManager, which
 * builds it lazily over the mod bus and the global Forge bus.
 */
package top.norbedex.serverpatch;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.jetbrains.annotations.NotNull;

import top.norbedex.serverpatch.compat.SPCompatManager;
import top.norbedex.serverpatch.world.CustomNbtSpawnContext;
import top.r3944realms.lib39.core.compat.ICompatManager;
import top.r3944realms.lib39.core.event.CommonEventHandler;

public class CommonHandler {
    @net.minecraftforge.fml.common.Mod.EventBusSubscriber(modid = LTDServerPatch.MOD_ID, bus = net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.FORGE)
    public static class Game extends CommonHandler {
        public static final IEventBus MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        /**
         * volatile lets a thread that sees a non-null value outside the lock also see the fully
         * built manager.
         */
        static volatile ICompatManager<?> compatManager;

        public static ICompatManager<?> getOrCreateCompatManager() {
            if (compatManager == null) {
                synchronized (CommonEventHandler.Mod.class) {
                    // Checked again under the lock so that two threads which both saw null at the
                    // first check build only one manager.
                    if (compatManager == null) {
                        compatManager = new SPCompatManager("compat", MOD_EVENT_BUS, MinecraftForge.EVENT_BUS);
                    }
                }
            }
            return compatManager;
        }

        @SubscribeEvent
        public static void onEntitySpawn(MobSpawnEvent.FinalizeSpawn event){
            LivingEntity entity = event.getEntity();
            if (entity.m_9236_().m_5776_()) {
                return;
            }
            // 获取 NBT 副本，同时查询权重
            CompoundTag nbt = CustomNbtSpawnContext.getPendingNbt(entity.m_6095_());
            CustomNbtSpawnContext.getWeight(entity.m_6095_());

            // 仅当 NBT 存在时应用
            if (nbt != null) {
                // Position and UUID are read before m_20258_ loads the tag because the loaded tag
                // may carry its own values, and writing them back afterwards keeps each spawned
                // mob unique and where it spawned.
                Vec3 pos = entity.m_20182_();
                UUID originalUuid = entity.m_20148_();

                // 应用自定义 NBT
                entity.m_20258_(nbt);

                // 恢复唯一 UUID
                entity.m_20084_(originalUuid);

                // 恢复位置（防止 NBT 覆盖）
                entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
        }

    }
    @net.minecraftforge.fml.common.Mod.EventBusSubscriber(modid = LTDServerPatch.MOD_ID, bus = net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD)
    public static class Mod extends CommonHandler {
        @SubscribeEvent
        public static void init(@NotNull FMLConstructModEvent event) {
            // Creation goes through enqueueWork instead of running inside the event handler; since
            // the manager is built once, any later call from Game returns the same instance.
            event.enqueueWork(Game::getOrCreateCompatManager);
        }
    }
}
