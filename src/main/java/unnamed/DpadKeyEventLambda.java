/*
 * Puts eight composable lambda bodies behind one Function3, with kind selecting the body,
 * alongside the static handleDpadKey state machine for held keys. Kind 1 is the key path: it lets
 * the captured Function1 configure a fresh LayoutState and rejects a conflicting setup. It then
 * keeps a ToggleState2, a DpadRememberedState and four FlagPair objects in composer slots, and
 * wraps them in a KeyEventHandler attached to the receiver modifier. The other kinds draw UI: a
 * menu icon, the terms text, a drawable, a RemoteAction icon, a next-episode card, a guide date
 * header and a new-source heading. Each kind casts captured to its own type, so kind and captured
 * must be created as a matching pair.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public final class DpadKeyEventLambda implements Function3 {
    /**
     * Values 0 to 6 select their own case; any other value falls to the default new-source
     * heading.
     */
    public final int kind;
    /**
     * Cast per kind to TextContextMenuItem, Function1, FocusRequester, Drawable, RemoteAction,
     * NextEpisodeInfo, GuideContent, or SourceDefaults for the default.
     */
    public final Object captured;

    public DpadKeyEventLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Turns one key event into TRUE, the fallback's result, the callback's result, or null, and
     * keeps state across events in flags. Trace with initial() true: isDown at repeat 0 gives
     * TRUE; repeat 1 calls callback(Start); repeat 2 gives TRUE; the release calls callback(End).
     * Without a repeat, the release returns fallback() instead, or false when fallback is null.
     * With initial() false, both the press and its release return null.
     */
    public static final Boolean handleDpadKey(KeyEvent event, FlagPair flags, Function1 callback, Clock2 fallback, Clock2 initial) {
        Object outcome;
        int action = ComposeNodeFactory.I(event);
        boolean isDown = DelayKt.C(action, 2);
        KeyShortPress none = KeyShortPress.a;
        KeyConsumed active = KeyConsumed.a;
        KeyPassThrough passThrough = KeyPassThrough.a;
        if (isDown) {
            int repeatCount = event.getRepeatCount();
            boolean a2 = ((Boolean) initial.a()).booleanValue();
            // The first event of a press decides, through initial(), whether the whole press is
            // handled. A press that is not handled yields null both here and on release.
            if (repeatCount == 0) {
                flags.enabled = a2;
                flags.visible = false;
                outcome = a2 ? active : passThrough;
            } else if (flags.enabled && !flags.visible) {
                flags.visible = true;
                outcome = new FireHoldState(RangeBound.Start);
            } else {
                outcome = flags.enabled ? active : passThrough;
            }
        } else {
            // Any action that matches neither 2 nor 1 under DelayKt.C returns FALSE and leaves
            // flags untouched.
            if (!DelayKt.C(action, 1)) {
                return Boolean.FALSE;
            }
            // Both flags are cleared before the callback runs, so the next press starts from a
            // clean state even if the callback throws.
            if (flags.enabled) {
                flags.enabled = false;
                boolean z = flags.visible;
                flags.visible = false;
                outcome = z ? new FireHoldState(RangeBound.End) : none;
            } else {
                outcome = passThrough;
            }
        }
        Boolean result;
        if (outcome.equals(active)) {
            result = Boolean.TRUE;
        } else if (outcome.equals(none)) {
            result = fallback != null ? ((Boolean) fallback.a()).booleanValue() : false;
        } else if (outcome instanceof FireHoldState) {
            result = (Boolean) callback.invoke(((FireHoldState) outcome).phase);
        } else {
            if (!outcome.equals(passThrough)) {
                // Every outcome assigned above matches one of the earlier tests, so this throw is
                // reached only if a new outcome is added without a case here.
                throw new IllegalState(0);
            }
            result = null;
        }
        return result;
    }

    @Override
    public final Object invoke3(Object packedValue, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                long packedValue2 = ((ColorValue) packedValue).a;
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                // Kind 0: when the bits under mask 6 are clear, composer.e(packedValue2) adds 4 or
                // 2. For example, changed 0 with e true becomes 4, and (4 & 19) != 18 then passes
                // true to composer.S.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.e(packedValue2) ? 4 : 2;
                }
                if (composer2.S(changed2 & 1, (changed2 & 19) != 18)) {
                    // The shift moves flag bits 1 to 3 up to bits 4 to 6, so 4 becomes 32.
                    MenuIconRenderer.b(((TextContextMenuItem) this.captured).leadingIcon, packedValue2, composer2, (changed2 << 3) & 112);
                } else {
                    composer2.V();
                }
                return Unit.a;
            case 1:
                Modifier4 handleDpadKey = (Modifier4) packedValue;
                Composer composer3 = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.A(handleDpadKey, "$this$composed");
                composer3.b0(165844746);
                // Kind 1: a new LayoutState is built on every call. k and s are preset to
                // ProviderFactory(14) before the captured configurer runs, so they hold a value
                // even if the configurer leaves them unset.
                LayoutState dpadKeyEvents = new LayoutState();
                dpadKeyEvents.k = new ProviderFactory(14);
                dpadKeyEvents.s = new ProviderFactory(14);
                ((Function1) this.captured).invoke(dpadKeyEvents);
                // The check runs right after configuration, so a block that sets both g and h
                // fails at composition instead of at key time.
                if (dpadKeyEvents.g != null && dpadKeyEvents.h != null) {
                    throw new IllegalArgumentException("dpadKeyEvents: onBack and onLongBack are mutually exclusive on one block — onLongBack's BACK/ESCAPE handling always runs first and would make onBack permanently unreachable. See onBack's/onLongBack's KDoc.");
                }
                composer3.b0(376756574);
                // The toggle, the remembered key state and the four FlagPair objects are each
                // created only when their slot holds ComposerCompanion.a. After that they are
                // reused across recompositions, so per-press state survives.
                Object cachedToggle = composer3.P();
                EmptyMarker2 empty = ComposerCompanion.a;
                if (cachedToggle == empty) {
                    cachedToggle = new ToggleState2();
                    composer3.m0(cachedToggle);
                }
                ToggleState2 toggleState2 = (ToggleState2) cachedToggle;
                Object cachedKeyState = StringBuilders.L(376766908, composer3, false);
                if (cachedKeyState == empty) {
                    cachedKeyState = new DpadRememberedState();
                    composer3.m0(cachedKeyState);
                }
                DpadRememberedState rememberedState = (DpadRememberedState) cachedKeyState;
                Object cachedFlags1 = StringBuilders.L(376777631, composer3, false);
                if (cachedFlags1 == empty) {
                    cachedFlags1 = new FlagPair();
                    composer3.m0(cachedFlags1);
                }
                FlagPair flagPair = (FlagPair) cachedFlags1;
                Object cachedFlags2 = StringBuilders.L(376779423, composer3, false);
                if (cachedFlags2 == empty) {
                    cachedFlags2 = new FlagPair();
                    composer3.m0(cachedFlags2);
                }
                FlagPair flagPair2 = (FlagPair) cachedFlags2;
                Object cachedFlags3 = StringBuilders.L(376781407, composer3, false);
                if (cachedFlags3 == empty) {
                    cachedFlags3 = new FlagPair();
                    composer3.m0(cachedFlags3);
                }
                FlagPair flagPair3 = (FlagPair) cachedFlags3;
                Object cachedFlags4 = StringBuilders.L(376783231, composer3, false);
                if (cachedFlags4 == empty) {
                    cachedFlags4 = new FlagPair();
                    composer3.m0(cachedFlags4);
                }
                FlagPair flagPair4 = (FlagPair) cachedFlags4;
                composer3.p(false);
                composer3.b0(376815541);
                // All seven composer.h checks are joined with | so each is made. The cached
                // KeyEventHandler is replaced if any of them is true.
                boolean inputsChanged = composer3.h(dpadKeyEvents) | composer3.h(toggleState2) | composer3.h(rememberedState) | composer3.h(flagPair) | composer3.h(flagPair2) | composer3.h(flagPair3) | composer3.h(flagPair4);
                Object cachedHandler = composer3.P();
                if (inputsChanged || cachedHandler == empty) {
                    cachedHandler = new KeyEventHandler(dpadKeyEvents, toggleState2, rememberedState, flagPair, flagPair2, flagPair3, flagPair4);
                    composer3.m0(cachedHandler);
                }
                Function1 function1 = (Function1) cachedHandler;
                composer3.p(false);
                Modifier4 keyModifier = Intrinsics.L(handleDpadKey, function1);
                composer3.p(false);
                return keyModifier;
            case 2:
                ChannelPair item = (ChannelPair) packedValue;
                Composer composer4 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Intrinsics.A(item, "$this$item");
                // Kind 2: an item showing the terms text with the captured FocusRequester. It is
                // skipped when (changed & 17) == 16 and composer.E() is true.
                if ((changed3 & 17) == 16 && composer4.E()) {
                    composer4.V();
                } else {
                    AppHelpers3.LabeledValue("Terms of Use", "Corvela is a media player: it plays content from sources you add and configure yourself. You are responsible for the sources you connect, for having the right to access what they provide, and for using Corvela only for lawful purposes.\n\nDuring the beta, Corvela is free to use with a licence key issued to you personally. Do not share or resell a key. Corvela is pre-release software, provided as is, and may change between versions. Corvela includes open source software; nothing in these terms limits the rights those licences give you.\n\nFull terms: corvela.example/terms", (FocusRequester) this.captured, (Xy) composer4, 438, 0);
                }
                return Unit.a;
            case 3:
                long j = ((ColorValue) packedValue).a;
                Composer composer5 = (Composer) composer;
                int changed4 = ((Number) changed).intValue();
                // Kinds 3 and 4 ignore the packed color and draw the captured Drawable or the
                // RemoteAction's icon through ArrangementPolicy.o, both with flags 48.
                if (composer5.S(changed4 & 1, (changed4 & 17) != 16)) {
                    ArrangementPolicy.o.drawDrawable((Drawable) this.captured, composer5, 48);
                } else {
                    composer5.V();
                }
                return Unit.a;
            case 4:
                long j2 = ((ColorValue) packedValue).a;
                Composer composer6 = (Composer) composer;
                int changed5 = ((Number) changed).intValue();
                if (composer6.S(changed5 & 1, (changed5 & 17) != 16)) {
                    ArrangementPolicy.o.drawIcon(((RemoteAction) this.captured).getIcon(), composer6, 48);
                } else {
                    composer6.V();
                }
                return Unit.a;
            case 5:
                VisibilityScope visibilityScope = (VisibilityScope) packedValue;
                Composer composer7 = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.A(visibilityScope, "$this$AnimatedVisibility");
                NextEpisodeInfo nextEpisode = (NextEpisodeInfo) this.captured;
                // Kind 5 emits nothing when captured is null, so the animated content is empty
                // while there is no next episode.
                if (nextEpisode != null) {
                    RowIdentifier id = SizeFactory.g(4);
                    Modifier4 base = ColorUtils.m(ColorPalette.b, 0.0f, 340, 1);
                    // The value 14 serves as the clip corner size and is also passed with 20 to
                    // PaddingModifiers.N.
                    float f = 14;
                    Modifier4 card = PaddingModifiers.N(ModifierBuilder.o(ClipModifiers.o(base, DpConverter.b(f)), ColorValue.b(0.92f, AnimationSpecs2.c), Alignment.o), 20, f);
                    LayoutBox rememberStyle = StyleHolder.rememberStyle(id, StreamMediaUtils.A, composer7, 6);
                    long compoundKey = composer7.T;
                    int i = (int) (compoundKey ^ (compoundKey >>> 32));
                    StateMap l = composer7.l();
                    Modifier4 materialized = ComposeNodeFactory.O(composer7, card);
                    Columns.b.getClass();
                    Jz provided = ColumnLayout.b;
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(provided);
                    } else {
                        composer7.p0();
                    }
                    ResultKt.x(composer7, ColumnLayout.e, rememberStyle);
                    ResultKt.x(composer7, ColumnLayout.d, l);
                    ResultKt.s(composer7, i, ColumnLayout.f);
                    ResultKt.u(composer7, ColumnLayout.g);
                    ResultKt.x(composer7, ColumnLayout.c, materialized);
                    // nextEpisode.b is appended as is; a value of 5 gives "Next episode starts in
                    // 5" with no unit added.
                    String countdown = "Next episode starts in " + nextEpisode.b;
                    TextKt.b(countdown, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer7.j(TypographyProvider.typographyLocal)).titleMedium, composer7, 0, 0, 65530);
                    TypographyStyles typographyStyles = (TypographyStyles) composer7.j(TypographyProvider.typographyLocal);
                    long j5 = AnimationSpecs2.l;
                    TextKt.b(nextEpisode.a, null, j5, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typographyStyles.bodyMedium, composer7, 0, 3120, 55290);
                    TextKt.b("OK Play now · Back Cancel", null, AnimationSpecs2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer7.j(TypographyProvider.typographyLocal)).labelMedium, composer7, 6, 0, 65530);
                    composer7.p(true);
                }
                return Unit.a;
            case 6:
                VisibilityScope visibilityScope2 = (VisibilityScope) packedValue;
                ((Number) changed).intValue();
                Intrinsics.A(visibilityScope2, "$this$AnimatedVisibility");
                // Kind 6 only checks that the visibility scope is non-null, then draws the header
                // for the guide's nowMillis.
                ChannelGuideUi.drawDateHeader(((GuideContent) this.captured).nowMillis, null, (Composer) composer, 0);
                return Unit.a;
            default:
                ChannelPair item2 = (ChannelPair) packedValue;
                Composer composer8 = (Composer) composer;
                int changed6 = ((Number) changed).intValue();
                Intrinsics.A(item2, "$this$item");
                if ((changed6 & 17) == 16 && composer8.E()) {
                    composer8.V();
                } else {
                    // Default kind: a row built by BoxLayoutFactory from SizeFactory.g(10) and
                    // StreamMediaUtils.y, set up the same way as the node in kind 5.
                    VerticalBias verticalBias = StreamMediaUtils.y;
                    RowIdentifier id2 = SizeFactory.g(10);
                    ColorPalette colorPalette = ColorPalette.b;
                    BoxLayout rowPolicy = BoxLayoutFactory.a(id2, verticalBias, composer8, 54);
                    long compoundKey2 = composer8.T;
                    int i2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                    StateMap localMap = composer8.l();
                    Modifier4 materialized2 = ComposeNodeFactory.O(composer8, colorPalette);
                    Columns.b.getClass();
                    Jz providedDefault = ColumnLayout.b;
                    composer8.f0();
                    if (composer8.S) {
                        composer8.k(providedDefault);
                    } else {
                        composer8.p0();
                    }
                    ResultKt.x(composer8, ColumnLayout.e, rowPolicy);
                    ResultKt.x(composer8, ColumnLayout.d, localMap);
                    ResultKt.s(composer8, i2, ColumnLayout.f);
                    ResultKt.u(composer8, ColumnLayout.g);
                    ResultKt.x(composer8, ColumnLayout.c, materialized2);
                    SourceDefaults source = (SourceDefaults) this.captured;
                    // String.concat throws NullPointerException if source.m is null. Otherwise
                    // "New " is simply prefixed, and source.n is then passed to sectionTitle.
                    String title = "New ".concat(source.m);
                    TextKt.b(title, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer8.j(TypographyProvider.typographyLocal)).headlineMedium, composer8, 0, 0, 65530);
                    PlexLinkContent.sectionTitle(source.n, composer8, 0);
                    composer8.p(true);
                }
                return Unit.a;
        }
    }
}
