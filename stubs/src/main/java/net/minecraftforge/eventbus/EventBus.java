// Stand-in for Forge's event bus implementation: handlers by priority, cancel, generic filter; plain behaviour.
package net.minecraftforge.eventbus;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Handler(Class<?> eventType, Class<?> genericType, EventPriority priority, boolean receiveCanceled,
                           Consumer<Event> call, String name) {
    }

    private final String name;
    private final List<Handler> handlers = new ArrayList<>();

    public EventBus(String name) {
        this.name = name;
    }

    @Override
    public synchronized void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = owner; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
            // getDeclaredMethods with setAccessible also registers private and package-private
            // handlers, which Forge's bus, working from the class's public methods, does not
            // register.
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) {
                    continue;
                }
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but takes "
                            + m.getParameterCount() + " arguments; it must take exactly one Event subtype");
                }
                m.setAccessible(true);
                Object receiver = statics ? null : target;
                add(new Handler(m.getParameterTypes()[0], genericOf(m.getGenericParameterTypes()[0]), sub.priority(),
                        sub.receiveCanceled(), e -> invoke(m, receiver, e), c.getName() + "." + m.getName()));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Listener<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Listener<T> consumer) {
        addListener(priority, false, eventTypeOf(consumer), consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        // Handlers added this way never filter on a generic type, and nothing rejects a
        // GenericEvent subclass here, whereas Forge's addListener throws for generic events and
        // asks for addGenericListener.
        add(new Handler(eventType, null, priority, receiveCanceled, e -> consumer.accept((T) e), consumer.toString()));
    }

    @Override
    public boolean post(Event event) {
        List<Handler> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(handlers);
        }
        for (Handler h : snapshot) {
            if (!h.eventType().isInstance(event)) {
                continue;
            }
            if (h.genericType() != null && ((GenericEvent<?>) event).getGenericType() != h.genericType()) {
                continue;
            }
            if (event.isCanceled() && !h.receiveCanceled()) {
                continue;
            }
            h.call().accept(event);
        }
        return event.isCanceled();
    }

    @Override
    public String toString() {
        return "EventBus[" + name + ", " + handlers.size() + " handlers]";
    }

    /** Keeps handlers sorted by priority, in registration order within one priority. */
    private void add(Handler handler) {
        int i = handlers.size();
        while (i > 0 && handlers.get(i - 1).priority().ordinal() > handler.priority().ordinal()) {
            i--;
        }
        handlers.add(i, handler);
    }

    /** For a GenericEvent parameter such as Register<EntityType<?>>, the raw class of its type argument. */
    private static Class<?> genericOf(Type parameter) {
        if (parameter instanceof ParameterizedType p && p.getRawType() instanceof Class<?> raw
                && GenericEvent.class.isAssignableFrom(raw)) {
            Type arg = p.getActualTypeArguments()[0];
            if (arg instanceof Class<?> c) {
                return c;
            }
            if (arg instanceof ParameterizedType pa && pa.getRawType() instanceof Class<?> c) {
                return c;
            }
        }
        return null;
    }

    /** Reads the event type from the serialized form of a method reference or lambda. */
    @SuppressWarnings("unchecked")
    private static <T extends Event> Class<T> eventTypeOf(Listener<T> consumer) {
        try {
            Method writeReplace = consumer.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            SerializedLambda lambda = (SerializedLambda) writeReplace.invoke(consumer);
            String descriptor = lambda.getInstantiatedMethodType();
            String param = descriptor.substring(descriptor.indexOf('(') + 1, descriptor.indexOf(')'));
            if (!param.startsWith("L")) {
                throw new IllegalArgumentException("Listener takes no event object: " + descriptor);
            }
            String className = param.substring(1, param.indexOf(';')).replace('/', '.');
            Class<?> type = Class.forName(className, false, consumer.getClass().getClassLoader());
            if (!Event.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException("Listener parameter is not an Event: " + className);
            }
            return (Class<T>) type;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot resolve the event type of listener " + consumer
                    + "; use addListener(priority, receiveCanceled, eventType, consumer)", e);
        }
    }

    private static void invoke(Method m, Object receiver, Event event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) {
                throw r;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
