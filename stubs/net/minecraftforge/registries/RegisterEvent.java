package net.minecraftforge.registries;
// Stand-in for Forge 47.
import java.util.Map;
/**
 * Unlike Forge, offers no register methods.
 */
public record RegisterEvent(Map<?, ?> registry) {
}
