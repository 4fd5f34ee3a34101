/*
 * Supplies the body for several animated-visibility slots, with the branch picked by the variant
 * fixed at construction and the shared state read fresh on every run. Variant 0 lays out a box
 * holding a seek message, a delayed circular progress indicator, or nothing. Variants 1, 2 and 4
 * draw the state's string as a padded banner. Variant 3 renders a message panel item driven by an
 * action built around the state. Any other variant draws the banner with one extra modifier step.
 * Every branch returns NW1.a.
 */
package unnamed;

public final class AnimatedVisibilityContent implements a30 {

    /**
     * Chooses the branch in e. Values 0 to 4 have their own cases and anything else goes to the
     * default banner branch.
     */
    public final int variant;

    /**
     * The expected value type depends on the variant. Variant 0 reads it as a PlayerUiState, and
     * the banner variants read it as a String that may be null. Variant 3 only wraps it in an
     * action and never reads it here.
     */
    public final OG0 state;

    public AnimatedVisibilityContent(OG0 og, int i) {
        this.variant = i;
        this.state = og;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        EmptyMarker2 empty = ComposerCompanion.empty;
        VE0 modifier = VE0.b;
        NW1 nw1 = NW1.a;
        OG0 state = this.state;
        switch (this.variant) {
            case 0: {
                Bc scope = (Bc) obj;
                Xy composer = (Xy) obj2;
                ((Number) obj3).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                YE0 boxModifier = v42.o(ah1.c, Wv.b, Bd0.o);
                oA0 measurePolicy = dj.d(je.s, false);
                // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                // example, a key of 0x100000002 gives 1 ^ 2 = 3.
                long key = composer.T;
                int keyHash = (int) (key ^ key >>> 32);
                JQ0 locals = composer.l();
                YE0 materialized = Rf0.O(composer, boxModifier);
                My.b.getClass();
                Jz factory = Ly.b;
                // After f0, the node comes from factory through k when composer.S is set, and p0
                // is called otherwise. The bj0 calls that follow depend on this step having run
                // first.
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, measurePolicy);
                bj0.x(composer, Ly.d, locals);
                bj0.s(composer, keyHash, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, materialized);
                // Read once per run. A non-null seek target takes priority over the progress flag
                // below.
                Long seekTarget = ((PlayerUiState) state.getValue()).catchupSeekTargetMs;
                composer.b0(-1152029409);
                // The Boolean flag starts false and is created only when P returns the empty
                // marker. Later runs get the same state object back.
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = ComposeHelpers.createMutableState(Boolean.FALSE);
                    composer.m0(remembered);
                }
                OG0 showProgress = (OG0) remembered;
                composer.p(false);
                composer.b0(-1152027025);
                Object rememberedEffect = composer.P();
                if (rememberedEffect == empty) {
                    // The DelayedFlagCoroutine is built once around the flag it changes, then
                    // handed to ConnectionFieldList.launch together with nw1.
                    rememberedEffect = new DelayedFlagCoroutine(showProgress, null);
                    composer.m0(rememberedEffect);
                }
                Z20 effect = (Z20) rememberedEffect;
                composer.p(false);
                ConnectionFieldList.launch(composer, effect, nw1);
                // Exactly one of three outcomes is chosen. The first is text such as "Seeking to "
                // plus the formatted target. The second is a circular indicator sized 34 with
                // stroke 3, shown while the flag is true. The third is an empty group. Each opens
                // its own group with b0 and closes it with p(false).
                if (seekTarget != null) {
                    composer.b0(-1152006054);
                    CoroutineLauncher.text("Seeking to ".concat(AppHelpers3.formatDuration(seekTarget)), composer, 0);
                    composer.p(false);
                } else if ((Boolean) showProgress.getValue()) {
                    composer.b0(-1352129446);
                    long color = AnimationSpecs2.progressColor;
                    ProgressIndicator.circular(ah1.h(modifier, 34), color, 3, 0L, 0, composer, 390, 24);
                    composer.p(false);
                } else {
                    composer.b0(-1351916507);
                    composer.p(false);
                }
                composer.p(true);
                return nw1;
            }
            case 1: {
                Bc scope = (Bc) obj;
                Xy composer = (Xy) obj2;
                ((Number) obj3).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                float panelWidth = OverlayUi.panelWidth;
                String value = (String) state.getValue();
                // A null state value is drawn as an empty banner rather than being passed on as
                // null.
                String text = value == null ? "" : value;
                // The banner text style is field h of the value that composer.j returns for KV1.a.
                Ww1 style = ((IV1) composer.j(KV1.a)).h;
                long textColor = AnimationSpecs2.textColor;
                // Variants 1, 2 and 4 and the default make this same call with padding 24 and 16,
                // a size-14 shape and the banner color. A change to one of them may need repeating
                // in the others.
                zw1.b(text, JL0.N(v42.o(Km.o(modifier, Q81.b(14)), AnimationSpecs2.bannerColor, Bd0.o), 24, 16), textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                return nw1;
            }
            case 2: {
                Bc scope = (Bc) obj;
                Xy composer = (Xy) obj2;
                ((Number) obj3).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                float panelWidth = PanelUi.panelWidth;
                String value = (String) state.getValue();
                String text = value == null ? "" : value;
                Ww1 style = ((IV1) composer.j(KV1.a)).h;
                long textColor = AnimationSpecs2.textColor;
                zw1.b(text, JL0.N(v42.o(Km.o(modifier, Q81.b(14)), AnimationSpecs2.bannerColor, Bd0.o), 24, 16), textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                return nw1;
            }
            case 3: {
                fi0 item = (fi0) obj;
                Xy composer = (Xy) obj2;
                int flags = ((Number) obj3).intValue();
                Cd0.A(item, "$this$item");
                // When the flag test matches and composer.E() is true, only composer.V() runs and
                // nothing is emitted.
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(1234857448);
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        // The action wrapping the state is created only when P returns the empty
                        // marker, then reused on later runs.
                        remembered = new StateLambda(state, 9);
                        composer.m0(remembered);
                    }
                    U20 action = (U20) remembered;
                    composer.p(false);
                    MessagePanelUi.content(action, composer, 6);
                }
                return nw1;
            }
            case 4: {
                Bc scope = (Bc) obj;
                Xy composer = (Xy) obj2;
                ((Number) obj3).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                float panelWidth = MessagePanelUi.panelWidth;
                String value = (String) state.getValue();
                String text = value == null ? "" : value;
                Ww1 style = ((IV1) composer.j(KV1.a)).h;
                long textColor = AnimationSpecs2.textColor;
                zw1.b(text, JL0.N(v42.o(Km.o(modifier, Q81.b(14)), AnimationSpecs2.bannerColor, Bd0.o), 24, 16), textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                return nw1;
            }
            default: {
                Bc scope = (Bc) obj;
                Xy composer = (Xy) obj2;
                ((Number) obj3).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                float panelWidth = SettingsUi.panelWidth;
                String value = (String) state.getValue();
                String text = value == null ? "" : value;
                Ww1 style = ((IV1) composer.j(KV1.a)).h;
                long textColor = AnimationSpecs2.textColor;
                // Only this branch passes the modifier through Rc1.a with a cached
                // SharedLambda(16) before the shape and background are applied.
                composer.b0(-1101210363);
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new SharedLambda(16);
                    composer.m0(remembered);
                }
                V20 semantics = (V20) remembered;
                composer.p(false);
                zw1.b(text, JL0.N(v42.o(Km.o(Rc1.a(modifier, false, semantics), Q81.b(14)), AnimationSpecs2.bannerColor, Bd0.o), 24, 16), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                return nw1;
            }
        }
    }
}
