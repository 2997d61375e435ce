// Stand-in for Minecraft's server: only whether it is running, which the host sets.
package net.minecraft.server;

public class MinecraftServer {
    public boolean running = true;

    public boolean m_130010_() {
        return running;
    }
}
