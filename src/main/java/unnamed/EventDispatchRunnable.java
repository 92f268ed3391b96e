package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * Delivers one event to one handler. The caller picks the executor it runs on.
 */
public final class EventDispatchRunnable implements Runnable {
    public final Map.Entry entry;
    public final Event event;

    public EventDispatchRunnable(Map.Entry entry2, Event event2) {
        this.entry = entry2;
        this.event = event2;
    }

    @Override
    public void run() {
        // The entry's key must be an EventHandler, or the cast fails.
        Map.Entry entry2 = this.entry;
        Event event2 = this.event;
        ((EventHandler) entry2.getKey()).handle(event2);
    }
}
