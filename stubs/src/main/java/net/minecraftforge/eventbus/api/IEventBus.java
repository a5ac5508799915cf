// Stand-in for Forge's IEventBus: register handlers, add listeners, post events; plain behaviour.
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.util.function.Consumer;

public interface IEventBus {
    /** A listener whose event type is read back from the method reference or lambda (it is serializable for that). */
    @FunctionalInterface
    interface Listener<T> extends Consumer<T>, Serializable {
    }

    /**
     * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
     */
    void register(Object target);

    <T extends Event> void addListener(Listener<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Listener<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

    /** Runs the handlers in priority order; returns true when the event ended canceled. */
    boolean post(Event event);
}
