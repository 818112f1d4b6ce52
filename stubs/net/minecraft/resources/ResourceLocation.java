/*
 * Accepts ids without checking their characters, unlike Minecraft, which rejects invalid ones.
 */
package net.minecraft.resources;
// Stand-in for Minecraft 1.20.1.
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
