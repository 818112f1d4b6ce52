package net.minecraft.world.item;
// Stand-in for Minecraft 1.20.1.
public class Item {
    /**
     * Ignores the properties.
     */
    public Item(Item.Properties properties) {
    }
    public static class Properties {
    }
}
