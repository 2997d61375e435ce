// Stand-in for Minecraft's ServerLevel: a level of a server, with random ticks.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final RandomSource random = new RandomSource();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /** One random tick: randomTick on each randomly ticking block. */
    public void randomTick() {
        // Ticks every such block; Minecraft picks random positions per section.
        for (var entry : new ArrayList<>(blockStates.entrySet())) {
            var block = entry.getValue().m_60734_();
            if (block.m_6724_(entry.getValue())) block.m_213898_(entry.getValue(), this, entry.getKey(), random);
        }
    }
}
