/*
 * Subclasses ForgeCompatManager only to build its id with Lib39.rl from "sp" and the given id,
 * passing both buses through unchanged.
 */
package top.norbedex.serverpatch.compat;

import net.minecraftforge.eventbus.api.IEventBus;

import top.r3944realms.lib39.Lib39;
import top.r3944realms.lib39.core.compat.ForgeCompatManager;

public class SPCompatManager extends ForgeCompatManager {
    public SPCompatManager(String id, IEventBus modEventBus, IEventBus gameEventBus) {
        super(Lib39.rl("sp", id), modEventBus, gameEventBus);
    }
}
