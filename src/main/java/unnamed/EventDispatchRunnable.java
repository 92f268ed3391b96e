/*
 * Delivers one event to one handler when run. The handler is the key of the stored map entry, and
 * the entry's value is unused.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatchRunnable implements Runnable {
    public final Map.Entry entry;
    public final Event event;

    public EventDispatchRunnable(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public void run() {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
