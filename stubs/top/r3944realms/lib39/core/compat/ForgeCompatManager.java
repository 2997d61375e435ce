// Replacement for Lib39's ForgeCompatManager: a compat manager with an id, which it logs when made.
package top.r3944realms.lib39.core.compat;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeCompatManager implements ICompatManager<Object> {
    public ForgeCompatManager(ResourceLocation id, IEventBus modBus, IEventBus gameBus) {
        System.out.println("[Lib39] compat manager " + id + " created");
    }
}
