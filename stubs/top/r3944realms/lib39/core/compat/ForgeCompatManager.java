// Replacement for Lib39's ForgeCompatManager: a compat manager with an id, on the mod bus and the game bus.
package top.r3944realms.lib39.core.compat;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeCompatManager implements ICompatManager<Object> {
    private final ResourceLocation id;
    private final IEventBus modBus;
    private final IEventBus gameBus;

    public ForgeCompatManager(ResourceLocation id, IEventBus modBus, IEventBus gameBus) {
        this.id = id;
        this.modBus = modBus;
        this.gameBus = gameBus;
        System.out.println("[Lib39] compat manager " + id + " created");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + id;
    }
}
