/*
 * Wraps a MediaLoader and forwards each of its calls unchanged to that loader. Alongside it, it
 * keeps the filter list it was built with, as returned by MessageQueue.copyOf, for getFilters to
 * hand out.
 */
package unnamed;

import java.util.List;

public final class PlaybackFilter implements MediaLoader {
    public final MediaLoader player;
    public final MessageQueue filters;

    public PlaybackFilter(MediaLoader player, List filters) {
        this.player = player;
        this.filters = MessageQueue.copyOf(filters);
    }

    public final MessageQueue getFilters() {
        return this.filters;
    }

    @Override
    public final boolean b() {
        return this.player.b();
    }

    @Override
    public final long f() {
        return this.player.f();
    }

    @Override
    public final boolean n(LoadRequest request) {
        return this.player.n(request);
    }

    @Override
    public final long o() {
        return this.player.o();
    }

    @Override
    public final void v(long position) {
        this.player.v(position);
    }
}
