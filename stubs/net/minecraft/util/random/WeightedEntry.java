// Stand-in for Minecraft's WeightedEntry.
package net.minecraft.util.random;

public interface WeightedEntry {
    Weight m_142631_();

    class IntrusiveBase implements WeightedEntry {
        private final Weight weight;

        public IntrusiveBase(Weight weight) {
            this.weight = weight;
        }

        public Weight m_142631_() {
            return weight;
        }
    }
}
