/*
 * Abstract drawing node whose radius cannot be worked out until it has a size. r(size) stores the
 * size, derives currentRadius, then replays the events queued in pending through dispatch and
 * empties the queue. dispatch sends gX0 events to applyItem along with that size and radius, and
 * sends the a field of hX0 and fX0 wrappers to applyDirect. H draws the optional layer and then
 * the subclass content, so the content paints on top, and t0 starts work through l62.a0.
 */
package unnamed;

public abstract class BaseLayer extends XE0 implements Gz, DO, Pg0 {
    public yk layer;
    public float currentRadius;
    public boolean isModalGroup;
    public final qG0 source;
    public final boolean host;
    public final float radius;
    public final pK motion;
    public final VK appearance;
    public long IListPreference;
    public final BG0 pending;

    public BaseLayer(qG0 source, boolean z, float f, pK motion, VK appearance) {
        this.source = source;
        this.host = z;
        this.radius = f;
        this.motion = motion;
        this.appearance = appearance;
        this.IListPreference = 0L;
        this.pending = new BG0();
    }

    public abstract void applyDirect(gX0 request);

    public abstract void applyItem(gX0 request, long size, float radius);

    public abstract void drawContent(ih0 scope);

    public final void dispatch(iX0 p1) {
        if (p1 instanceof gX0) {
            applyItem((gX0) p1, this.IListPreference, this.currentRadius);
        } else if (p1 instanceof hX0) {
            applyDirect(((hX0) p1).a);
        } else if (p1 instanceof fX0) {
            applyDirect(((fX0) p1).a);
        }
    }

    @Override
    public final void H(ih0 scope) {
        scope.a();
        yk ykVar = this.layer;
        if (ykVar != null) {
            ykVar.b(scope, this.currentRadius, this.motion.g());
        }
        drawContent(scope);
    }

    @Override
    public final void L(qJ0 coordinates) {
    }

    @Override
    public final void g0() {
    }

    @Override
    public final boolean q0() {
        return false;
    }

    @Override
    public final void r(long size) {
        this.isModalGroup = true;
        eL density = T8.Q(this).L;
        this.IListPreference = T8.W(size);
        float f = this.radius;
        // A NaN radius means none was given, so A61.a derives one from density, the host flag and
        // the stored size; otherwise the given radius is converted with density.v.
        this.currentRadius = Float.isNaN(f) ? A61.a(density, this.host, this.IListPreference) : density.v(f);
        // replay interactions that arrived before the size was known
        BG0 bg0 = this.pending;
        Object[] items = bg0.a;
        int i = bg0.b;
        for (int i2 = 0; i2 < i; i2++) {
            dispatch((iX0) items[i2]);
        }
        // Emptying the queue after the replay keeps those events from being dispatched a second
        // time on a later r call.
        bg0.d();
    }

    @Override
    public final void t0() {
        l62.a0(p0(), null, null, new H61(this, null), 3);
    }
}
