// Replacement for Lib39's CommonEventHandler: its Mod class serves as a lock.
package top.r3944realms.lib39.core.event;

public class CommonEventHandler {
    public static class Mod {
    }
}
