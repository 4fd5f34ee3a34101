/*
 * Puts a GW0 built from the application context and an oK0 into an I42 holder, then forwards each
 * a(yp) call to every GB0 in map n and returns itself.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

public final class RJ implements GB0 {
    public final I42 a;

    public RJ(Context context) {
        oK0 delegate = new oK0(3);
        GW0 factory = new GW0();
        factory.l = context.getApplicationContext();
        factory.m = delegate;
        this.a = new I42(7);
        // The holder's two maps are cleared only when the new factory differs from the one it
        // already holds.
        if (factory != ((GW0) this.a.o)) {
            this.a.o = factory;
            ((HashMap) this.a.m).clear();
            ((HashMap) this.a.n).clear();
        }
    }

    @Override
    public final GB0 a(Yp yp) {
        Iterator it = ((HashMap) this.a.n).values().iterator();
        while (it.hasNext()) {
            ((GB0) it.next()).a(yp);
        }
        return this;
    }
}
