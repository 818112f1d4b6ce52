/*
 * Nothing here fills value, unlike Forge, which binds it at registration.
 */
package net.minecraftforge.registries;
// Stand-in for Forge 47.
import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public class RegistryObject<T> implements Supplier<T> {
    public final ResourceLocation id;
    T value;
    RegistryObject(ResourceLocation id) {
        this.id = id;
    }
    public T get() {
        return Objects.requireNonNull(this.value, () -> "Registry Object not present: " + this.id);
    }
}
