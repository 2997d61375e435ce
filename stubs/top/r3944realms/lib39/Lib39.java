// Replacement for Lib39's Lib39: the resource id helper.
package top.r3944realms.lib39;

import net.minecraft.resources.ResourceLocation;

public class Lib39 {
    public static ResourceLocation rl(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}
