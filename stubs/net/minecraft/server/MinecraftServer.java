// Stand-in for Minecraft's server: whether it runs (set by the host) and whether the caller is on its thread.
package net.minecraft.server;

public class MinecraftServer {
    public boolean running = true;
    private final Thread thread = Thread.currentThread();

    public boolean m_130010_() {
        return running;
    }

    public boolean m_18695_() {
        return Thread.currentThread() == thread;
    }
}
