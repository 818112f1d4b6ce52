package net.minecraftforge.eventbus.api;
// Stand-in for Forge 47.
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), e -> listener.accept((T) e));
    }
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listen(method.getParameterTypes()[0], e -> {
                    try {
                        method.invoke(null, e);
                    } catch (ReflectiveOperationException x) {
                        throw new IllegalStateException(x);
                    }
                });
            }
        }
    }
    /**
     * Calls listeners in the order added, with no priorities or cancellation, unlike Forge's bus.
     */
    public void post(Object event) {
        this.listeners.forEach(listener -> listener.accept(event));
    }
    private void listen(Class<?> type, Consumer<Object> listener) {
        this.listeners.add(e -> {
            if (type.isInstance(e)) listener.accept(e);
        });
    }
}
