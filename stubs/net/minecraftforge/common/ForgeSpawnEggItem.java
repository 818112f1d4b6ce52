package net.minecraftforge.common;
// Stand-in for Forge 47.
import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
public class ForgeSpawnEggItem extends Item {
    public final Supplier<? extends EntityType<? extends Mob>> type;
    public final int backgroundColor;
    public final int highlightColor;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }
}
