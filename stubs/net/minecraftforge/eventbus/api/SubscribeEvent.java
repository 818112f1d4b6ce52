package net.minecraftforge.eventbus.api;
// Stand-in for Forge 47.
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
/**
 * Lacks the priority and receiveCanceled elements of Forge's annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
