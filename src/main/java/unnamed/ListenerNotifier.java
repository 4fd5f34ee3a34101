/*
 * Runnable that delivers one deferred notification chosen by $r8$classId: 0 forwards argument and
 * event to a ResultCallback2 taken from a FlingController, and any other value walks a set of Em0
 * holders and invokes the event on each eligible one.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier
implements Runnable {
    public final int $r8$classId;
    public final Object listeners;
    public final int argument;
    public final Object event;

    public ListenerNotifier(Object listeners, int argument, Object event, int classId) {
        this.$r8$classId = classId;
        this.listeners = listeners;
        this.argument = argument;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((ResultCallback2) ((FlingController) this.listeners).viewConfig).accept(this.argument, (Serializable) this.event);
                return;
            default:
                // Holders with d set are skipped; an argument of -1 suppresses the b.a call, but c
                // is still set and the event still invoked.
                for (Em0 holder : (CopyOnWriteArraySet<Em0>) this.listeners) {
                    if (!holder.d) {
                        int argument = this.argument;
                        if (argument != -1) {
                            holder.b.a(argument);
                        }
                        holder.c = true;
                        ((Cm0) this.event).invoke(holder.a);
                    }
                }
                return;
        }
    }
}
