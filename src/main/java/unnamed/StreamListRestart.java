/*
 * Keeps every argument StreamList was called with, so that the recomposer can call it again
 * through g. The composer comes from g's first argument, and its second argument is not used.
 */
package unnamed;

import java.util.List;

/** Composes {@link StreamPickerScreenKt#StreamList} again with the same arguments, when its scope is invalidated. */
public final class StreamListRestart implements Z20 {
    private final List rows;
    private final StreamRowBadges badges;
    private final StreamPreferences activePreferences;
    private final boolean ready;
    private final V20 onSelectStream;
    private final YE0 modifier;
    private final int changed;

    public StreamListRestart(List rows, StreamRowBadges badges, StreamPreferences activePreferences, boolean ready,
            V20 onSelectStream, YE0 modifier, int changed) {
        this.rows = rows;
        this.badges = badges;
        this.activePreferences = activePreferences;
        this.ready = ready;
        this.onSelectStream = onSelectStream;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArgument) {
        StreamPickerScreenKt.StreamList(rows, badges, activePreferences, ready, onSelectStream, modifier, (Xy) composer,
                RecomposeFlags.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
