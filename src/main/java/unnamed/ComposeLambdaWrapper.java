/*
 * Captures the arguments of one of three composable calls so they can be replayed later through g.
 * Each constructor fixes variant and spreads its arguments over the shared fields target, payload,
 * flag, intValue and flags. g switches on variant, casts those fields back to the types that
 * constructor stored, and calls the matching function with the saved changed value passed through
 * ComposerUtils.G after its lowest bit is set.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposeLambdaWrapper implements Z20 {
    /**
     * Holds 0, 1 or 2, fixed by whichever constructor ran; g reads every other field according to
     * it.
     */
    public final int variant;
    public final Object target;
    public final Serializable payload;
    public final boolean flag;
    /**
     * For variants 0 and 1 this holds the changed bits and flags holds the defaults; variant 2
     * stores its list index here and its changed bits in flags.
     */
    public final int intValue;
    public final int flags;

    public ComposeLambdaWrapper(String text, boolean flag, Clock2 clock, int changed, int defaults) {
        this.variant = 0;
        this.payload = text;
        this.flag = flag;
        this.target = clock;
        this.intValue = changed;
        this.flags = defaults;
    }

    public ComposeLambdaWrapper(int changed, int defaults, Modifier4 modifier, String text, boolean flag) {
        this.variant = 1;
        this.target = modifier;
        this.payload = text;
        this.flag = flag;
        this.intValue = changed;
        this.flags = defaults;
    }

    public ComposeLambdaWrapper(ArrayList items, int index, boolean flag, Modifier4 modifier, int changed) {
        this.variant = 2;
        this.payload = items;
        this.intValue = index;
        this.flag = flag;
        this.target = modifier;
        this.flags = changed;
    }

    public final Object g(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Xy composer = (Xy) composerObj;
                ((Integer) changedObj).getClass();
                int changed = ComposerUtils.G(this.intValue | 1);
                ConnectionFieldList.s((String) this.payload, this.flag, (Clock2) this.target, composer, changed, this.flags);
                return NW1.a;
            case 1:
                Xy composer2 = (Xy) composerObj;
                ((Integer) changedObj).getClass();
                int changed2 = ComposerUtils.G(this.intValue | 1);
                SplashComposables.LibraryLoading((Modifier4) this.target, (String) this.payload, this.flag, composer2, changed2, this.flags);
                return NW1.a;
            default:
                Xy composer3 = (Xy) composerObj;
                ((Integer) changedObj).getClass();
                // Variant 2 takes its changed bits from flags, not intValue, matching how its
                // constructor stored them.
                int changed3 = ComposerUtils.G(this.flags | 1);
                ChannelGuideUi.MediaListContent((ArrayList) this.payload, this.intValue, this.flag, (Modifier4) this.target, composer3, changed3);
                return NW1.a;
        }
    }
}
