// Stands in for Forge's event bus: post calls each registered @SubscribeEvent method that takes the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                Class<?> type = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (!type.isInstance(event)) return;
                    try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
                });
            }
        }
    }

    public boolean post(Event event) {
        // Unlike Forge, ignores priority and cancellation: every listener runs, in registration
        // order.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
