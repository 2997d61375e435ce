// Stand-in for Minecraft's HolderSet: a list of holders.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder<T>> holders) {
    public boolean m_203333_(Holder<T> holder) {
        return holders.contains(holder);
    }
}
