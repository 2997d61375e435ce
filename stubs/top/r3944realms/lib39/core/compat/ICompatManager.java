// Replacement for Lib39's ICompatManager.
package top.r3944realms.lib39.core.compat;

public interface ICompatManager<T> {
}
