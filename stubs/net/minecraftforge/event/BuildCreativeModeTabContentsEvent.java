package net.minecraftforge.event;
// Stand-in for Forge 47.
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class BuildCreativeModeTabContentsEvent {
    public final List<Item> items = new ArrayList<>();
    private final ResourceLocation tabKey;
    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
        this.tabKey = tabKey;
    }
    public ResourceLocation getTabKey() {
        return this.tabKey;
    }
    public void m_246326_(Item item) {
        this.items.add(item);
    }
}
