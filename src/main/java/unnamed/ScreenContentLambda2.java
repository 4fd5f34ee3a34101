/*
 * Captures everything a ContentRailSection.RailCard call needs and replays it when invoked with a
 * composer and an Integer, returning NW1.a. Both flag words go through ComposerUtils.updateFlags
 * on every call, and the lowest bit of the changed word is set first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenContentLambda2 implements Z20 {
    public final EntryWrapper owner;
    public final LinkedHashMap cache;
    public final Map parameters;
    public final V20 content;
    public final V20 header;
    public final Z20 transform;
    public final V20 footer;
    public final O00 slot;
    public final Modifier4 scope;
    public final boolean enabled;
    public final Clock2 factory;
    public final V20 onEvent;
    public final V20 onUpdate;
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentLambda2(EntryWrapper owner, LinkedHashMap cache, Map parameters,
            V20 content, V20 header, Z20 transform, V20 footer,
            O00 slot, Modifier4 scope, boolean enabled, Clock2 factory,
            V20 onEvent, V20 onUpdate, int changedBits, int defaultBits) {
        this.owner = owner;
        this.cache = cache;
        this.parameters = parameters;
        this.content = content;
        this.header = header;
        this.transform = transform;
        this.footer = footer;
        this.slot = slot;
        this.scope = scope;
        this.enabled = enabled;
        this.factory = factory;
        this.onEvent = onEvent;
        this.onUpdate = onUpdate;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // p1 must be an Xy; p2 must be a non-null Integer, because the next statement casts and
        // dereferences it, but its value is never used.
        Xy composer = (Xy) p1;
        ((Integer) p2).getClass();
        // OR-ing with 1 sets the lowest bit before the update, e.g. changedBits 6 becomes 7, while
        // 7 stays 7.
        int changed = ComposerUtils.updateFlags(this.changedBits | 1);
        // defaultBits goes through the same update without any bit being forced.
        int defaults = ComposerUtils.updateFlags(this.defaultBits);
        LinkedHashMap cache = this.cache;
        V20 onEvent = this.onEvent;
        V20 onUpdate = this.onUpdate;

        // Arguments are passed in constructor order, with the composer and both flag words
        // appended last.
        ContentRailSection.RailCard(this.owner, cache, this.parameters, this.content, this.header,
                this.transform, this.footer, this.slot, this.scope, this.enabled, this.factory,
                onEvent, onUpdate, composer, changed, defaults);
        return NW1.a;
    }
}
