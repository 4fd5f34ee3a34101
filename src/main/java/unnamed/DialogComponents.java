/*
 * UI-building functions that draw dialog pieces: a text button, message text, a card of support
 * lines, primary or secondary dialog buttons, and the update and support dialogs that host them.
 * Each function opens a group with composer.d0 and folds each parameter's state into a dirty bit
 * set. It skips its body when the masked bits show nothing changed and composer.E() returns true.
 * Objects kept across passes, such as highlighted flags, listeners and actions, are read with
 * composer.P() and rebuilt when it returns the Py.a sentinel. Each function ends by giving the
 * scope from composer.t() a lambda that calls it again with the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class DialogComponents {

    public static final float maxWidth;

    static {
        maxWidth = 600;
    }

    /**
     * Draws str as a rounded button whose text and background colors follow a remembered
     * highlighted flag. asyncCallback goes to aI.F, and asyncRequester, when non-null, is attached
     * through rV1.h0.
     */
    public static final void textButton(String str, O00 asyncRequester, U20 asyncCallback, Xy composer, int i) {
        composer.d0(134060423);
        int dirty;
        // Each parameter owns a three-bit slot: str uses mask 6, asyncRequester 48 and
        // asyncCallback 384. A slot that i already fills is kept as given. Otherwise the composer
        // is asked, setting the high value (4, 32, 256) on true and the low value (2, 16, 128) on
        // false.
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(asyncRequester) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(asyncCallback) ? 256 : 128;
        }
        // Nothing changed and the composer may skip this group
        if ((dirty & 147) == 146 && composer.E()) {
            // Reached, for example, when all three checks return false: dirty is 2|16|128 = 146
            // and bit 0 is clear, so dirty & 147 equals 146. A true answer leaves that slot's low
            // bit unset, and the body runs.
            composer.V();
        } else {
            // The highlighted flag is created once as a FALSE state from gi0.S and stored with m0,
            // so later passes get the same object back from P. The b0 and p(false) pair brackets
            // that slot.
            composer.b0(-944930255);
            Object remembered = composer.P();
            Qk empty = Py.a;
            if (remembered == empty) {
                remembered = gi0.S(Boolean.FALSE);
                composer.m0(remembered);
            }
            OG0 highlighted = (OG0) remembered;
            composer.p(false);
            // Copy of style h from the IV1 returned by composer.j(KV1.a), with U10.s passed in the
            // fourth argument.
            Ww1 textStyle = Ww1.a(((IV1) composer.j(KV1.a)).h, 0L, 0L, U10.s, null, null, 0L, 0L, null, null, 16777211);
            // Text and background read the same flag, so both switch together: onAccent on accent
            // while it is true, textPrimary on surfaceHighlight while it is false.
            long textColor = ((Boolean) highlighted.getValue()).booleanValue() ? AnimationSpecs2.onAccent : AnimationSpecs2.textPrimary;
            YE0 modifier = VE0.b;
            float radius = 12;
            // Clips to a Q81.b shape of radius 12; the same radius is passed to au0.A below.
            YE0 clipped = Km.o(modifier, Q81.b(radius));
            long background = ((Boolean) highlighted.getValue()).booleanValue() ? AnimationSpecs2.accent : AnimationSpecs2.surfaceHighlight;
            b80 shape = Bd0.o;
            YE0 base = v42.o(clipped, background, shape);
            // With no requester, or when rV1.h0 returns null, the plain VE0.b modifier stands in,
            // so the button still draws and still receives asyncCallback.
            if (asyncRequester != null) {
                YE0 child = rV1.h0(modifier, asyncRequester);
                if (child == null) {
                    child = modifier;
                }
                modifier = child;
            }
            YE0 requesterModifier = modifier;
            // The background is drawn on the clipped base first, then the requester modifier is
            // appended with h, then au0.A decorates the whole chain.
            YE0 decorated = au0.A(base.h(requesterModifier), 0.0f, 0L, radius, false, false, composer, 55);
            composer.b0(-944911991);
            // The StateSetterLambda of kind 4 wrapping highlighted is remembered in its own group,
            // so JL0.J receives the same listener object on every pass.
            Object rememberedListener = composer.P();
            if (rememberedListener == empty) {
                rememberedListener = new StateSetterLambda(highlighted, 4);
                composer.m0(rememberedListener);
            }
            V20 stateListener = (V20) rememberedListener;
            composer.p(false);
            // The chain ends with the listener through JL0.J, asyncCallback through aI.F, and
            // JL0.N with 28 and 10. dirty & 14 forwards only str's slot to zw1.b.
            zw1.b(str, JL0.N(aI.F(JL0.J(decorated, stateListener), false, null, asyncCallback, 15), 28, 10), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65528);
        }
        // When composer.t() returns a scope, its d field gets a lambda that reruns textButton with
        // the composer it receives and with i | 1 passed through ComposerUtils.changedFlags.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                textButton(str, asyncRequester, asyncCallback, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1));
                return NW1.a;
            };
        }
    }

    /**
     * Draws str in style k with textSecondary color and TextAlignment(3). Only str is tracked, so
     * (dirty & 3) == 2 means its unchanged bit is set and bit 0 is clear.
     */
    public static final void messageText(String str, Xy composer, int i) {
        composer.d0(1525486221);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Ww1 textStyle = ((IV1) composer.j(KV1.a)).k;
            long textColor = AnimationSpecs2.textSecondary;
            VE0 modifier = VE0.b;
            composer.b0(-517567871);
            // The semantics lambda is remembered once, so Rc1.a gets the same object on every
            // pass.
            Object remembered = composer.P();
            if (remembered == Py.a) {
                // MultiLambda2 kind 23's semantics property is not set: the screen tree keeps no semantics.
                remembered = (V20) semantics -> NW1.a;
                composer.m0(remembered);
            }
            V20 semanticsBlock = (V20) remembered;
            composer.p(false);
            zw1.b(str, Rc1.a(modifier, false, semanticsBlock), textColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65016);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                messageText(str, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1));
                return NW1.a;
            };
        }
    }

    /**
     * Draws a rounded card holding one text per entry of supportLines. The first entry uses style
     * k and textPrimary, the rest use style l and textSecondary, and an empty list yields an empty
     * card.
     */
    public static final void supportLinesCard(List supportLines, Xy composer, int i) {
        composer.d0(-1375353777);
        // supportLines is checked with composer.h, and the skip test needs its unchanged bit with
        // bit 0 clear.
        int dirty = (i & 6) == 0 ? (composer.h(supportLines) ? 4 : 2) | i : i;
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            YE0 background = v42.o(Km.o(ah1.c(VE0.b, 1.0f), Q81.b(12)), AnimationSpecs2.surface, Bd0.o);
            YE0 modifier = JL0.M(background, 20);
            // measurePolicy comes from nw.a with Kd.g(4) and je.A and is written onto the node
            // below.
            ow measurePolicy = nw.a(Kd.g(4), je.A, composer, 6);
            long hash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR of its two halves. For example, T =
            // 0x1_00000002 gives 0x1_00000003, whose low 32 bits are 3.
            int compoundKey = (int) (hash ^ (hash >>> 32));
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            // Create the layout node on first insertion, otherwise reuse the existing one
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            // Node properties are written after k or p0 and before any child text is emitted:
            // measure policy, locals, compound key, Ly.g, then the materialized modifier.
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            composer.b0(-1181173371);
            int index = 0;
            // index counts from 0 and is negative only after int overflow. In that case Ov.C0 is
            // called and null is thrown.
            for (Object item : supportLines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Ov.C0();
                    throw null;
                }
                String line = (String) item;
                Ww1 textStyle;
                // Each branch opens its own b0 group and closes it with p(false) right after
                // reading the style, so the first line and the later lines sit in distinct groups.
                if (index == 0) {
                    composer.b0(501704402);
                    textStyle = ((IV1) composer.j(KV1.a)).k;
                } else {
                    composer.b0(501705713);
                    textStyle = ((IV1) composer.j(KV1.a)).l;
                }
                composer.p(false);
                long textColor = index == 0 ? AnimationSpecs2.textPrimary : AnimationSpecs2.textSecondary;
                zw1.b(line, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                index = nextIndex;
            }
            // p(false) closes the loop group opened by b0, then p(true) closes the node group
            // started with f0.
            composer.p(false);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                supportLinesCard(supportLines, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1));
                return NW1.a;
            };
        }
    }

    /**
     * Same scheme as textButton, with four tracked parameters and a primary flag that chooses
     * between two looks. i comes first in the parameter list, and the restart lambda keeps that
     * order.
     */
    public static final void dialogButton(int i, Xy composer, O00 asyncRequester, U20 asyncCallback, String str, boolean primary) {
        composer.d0(-1994163604);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // primary is checked with composer.g in slot 48; asyncRequester uses 384 and
            // asyncCallback 3072.
            dirty |= composer.g(primary) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(asyncRequester) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(asyncCallback) ? 2048 : 1024;
        }
        // With all four checks false, dirty is 2|16|128|1024 = 1170. The mask 1171 adds bit 0, so
        // skipping also needs bit 0 clear.
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(76307752);
            Object remembered = composer.P();
            Qk empty = Py.a;
            if (remembered == empty) {
                remembered = gi0.S(Boolean.FALSE);
                composer.m0(remembered);
            }
            OG0 highlighted = (OG0) remembered;
            composer.p(false);
            YE0 modifier = VE0.b;
            float radius = 12;
            YE0 clipped = Km.o(modifier, Q81.b(radius));
            // Unlike textButton, the requester modifier is appended to the clipped base before the
            // background is drawn.
            if (asyncRequester != null) {
                YE0 requested = rV1.h0(modifier, asyncRequester);
                modifier = requested != null ? requested : modifier;
            }
            YE0 base = clipped.h(modifier);
            b80 shape = Bd0.o;
            // Each look has its own b0 group and remembers its own listener, kind 5 or kind 6, so
            // the two branches never share a slot.
            if (primary) {
                composer.b0(-1929233480);
                Ww1 textStyle = Ww1.a(((IV1) composer.j(KV1.a)).h, 0L, 0L, U10.s, null, null, 0L, 0L, null, null, 16777211);
                long textColor = AnimationSpecs2.onAccent;
                // Primary look: onAccent text on accent, switching to accentHighlight while
                // highlighted. au0.A gets textPrimary and 53 instead of 0L and 55.
                long background = ((Boolean) highlighted.getValue()).booleanValue() ? AnimationSpecs2.accentHighlight : AnimationSpecs2.accent;
                YE0 decorated = au0.A(v42.o(base, background, shape), 0.0f, AnimationSpecs2.textPrimary, radius, false, false, composer, 53);
                composer.b0(76327136);
                Object rememberedListener = composer.P();
                if (rememberedListener == empty) {
                    rememberedListener = new StateSetterLambda(highlighted, 5);
                    composer.m0(rememberedListener);
                }
                V20 stateListener = (V20) rememberedListener;
                composer.p(false);
                // JL0.N gets 44 and 14 here, against 32 and 12 in the secondary branch.
                zw1.b(str, JL0.N(aI.F(JL0.J(decorated, stateListener), false, null, asyncCallback, 15), 44, 14), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65528);
                composer.p(false);
            } else {
                composer.b0(-1928653191);
                Ww1 textStyle2 = Ww1.a(((IV1) composer.j(KV1.a)).h, 0L, 0L, U10.r, null, null, 0L, 0L, null, null, 16777211);
                long textColor2 = AnimationSpecs2.textPrimary;
                // Secondary look: textPrimary text on surface, switching to surfaceHighlight while
                // highlighted.
                long background2 = ((Boolean) highlighted.getValue()).booleanValue() ? AnimationSpecs2.surfaceHighlight : AnimationSpecs2.surface;
                YE0 decorated2 = au0.A(v42.o(base, background2, shape), 0.0f, 0L, radius, false, false, composer, 55);
                composer.b0(76344832);
                Object rememberedListener2 = composer.P();
                if (rememberedListener2 == empty) {
                    rememberedListener2 = new StateSetterLambda(highlighted, 6);
                    composer.m0(rememberedListener2);
                }
                V20 stateListener2 = (V20) rememberedListener2;
                composer.p(false);
                zw1.b(str, JL0.N(aI.F(JL0.J(decorated2, stateListener2), false, null, asyncCallback, 15), 32, radius), textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty & 14, 0, 65528);
                composer.p(false);
            }
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                dialogButton(ComposerUtils.changedFlags(i | 1), (Xy) restartComposer, asyncRequester, asyncCallback, str, primary);
                return NW1.a;
            };
        }
    }

    /**
     * Wraps an UpdateDialogContent built from onNotNow, value and onUpdate with LB.Z and hands it
     * to SwitchStyle.renderSwitch with false. Only the skip test uses dirty.
     */
    public static final void updateDialog(OfferDialogModel value, U20 onUpdate, U20 onNotNow, Xy composer, int i) {
        // onUpdate and onNotNow go through Cd0.A with their names before any composer call; value
        // does not.
        Cd0.A(onUpdate, "onUpdate");
        Cd0.A(onNotNow, "onNotNow");
        composer.d0(217346330);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(onUpdate) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(onNotNow) ? 256 : 128;
        }
        // Three slots at 6, 48 and 384, so all unchanged gives 2|16|128 = 146 with bit 0 clear.
        if ((dirty & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            SwitchStyle.renderSwitch(false, LB.Z(1213749968, new UpdateDialogContent(onNotNow, value, onUpdate), composer), composer, 54);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                updateDialog(value, onUpdate, onNotNow, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1));
                return NW1.a;
            };
        }
    }

    /**
     * Builds the support dialog from a remembered back action, a per-kind flag, a focus requester,
     * a focus effect and SupportDialogContent rendered through SwitchStyle.renderSwitch.
     * dialog.kind serves as the step that resets the flag.
     */
    public static final void supportDialog(DialogSpec dialog, List supportLines, V20 onButton, U20 onLeaveFlow, U20 asyncCallback2, Xy composer, int i) {
        // supportLines, onButton and onLeaveFlow go through Cd0.A; dialog and asyncCallback2 do
        // not.
        Cd0.A(supportLines, "supportLines");
        Cd0.A(onButton, "onButton");
        Cd0.A(onLeaveFlow, "onLeaveFlow");
        composer.d0(-644126670);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(dialog) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(supportLines) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(onButton) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(onLeaveFlow) ? 2048 : 1024;
        }
        // Five slots at 6, 48, 384, 3072 and 24576, with unchanged values 2, 16, 128, 1024 and
        // 8192.
        if ((i & 24576) == 0) {
            dirty |= composer.h(asyncCallback2) ? 16384 : 8192;
        }
        // This mask has no bit 0, so only the five unchanged bits, which sum to 9362, decide
        // skipping.
        if ((dirty & 9362) == 9362 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-996033406);
            // The back action is rebuilt when composer.h(dialog) is true, or when the slot for
            // onButton, onLeaveFlow or asyncCallback2 holds its changed value. For onLeaveFlow
            // that means dirty & 7168 == 2048. supportLines takes no part in this check.
            boolean changed = (dirty & 57344) == 16384 | ((composer.h(dialog) | (dirty & 896) == 256) | (dirty & 7168) == 2048);
            Object remembered = composer.P();
            Qk empty = Py.a;
            if (changed || remembered == empty) {
                SupportDialogBack action = new SupportDialogBack(dialog, onButton, onLeaveFlow, asyncCallback2);
                composer.m0(action);
                remembered = action;
            }
            U20 backAction = (U20) remembered;
            composer.p(false);
            CoroutineLauncher.a(false, backAction, composer, 0, 1);
            composer.b0(-996024906);
            // Whenever composer.f(step) returns true, a new FALSE state replaces mutableState, so
            // each new kind starts with the flag cleared.
            DialogKind step = dialog.kind;
            boolean changed2 = composer.f(step);
            Object remembered2 = composer.P();
            if (changed2 || remembered2 == empty) {
                remembered2 = gi0.S(Boolean.FALSE);
                composer.m0(remembered2);
            }
            OG0 mutableState = (OG0) remembered2;
            composer.p(false);
            composer.b0(-996022799);
            boolean changed3 = composer.f(step);
            Object remembered3 = composer.P();
            if (changed3 || remembered3 == empty) {
                remembered3 = StringUtils.h(composer);
            }
            O00 updatedFocusRequester = (O00) remembered3;
            composer.p(false);
            composer.b0(-996020541);
            // The FocusRequestEffect is rebuilt when dialog or the requester object changes. aI.n
            // then receives it together with step.
            boolean changed4 = composer.h(dialog) | composer.f(updatedFocusRequester);
            Object remembered4 = composer.P();
            if (changed4 || remembered4 == empty) {
                remembered4 = new FocusRequestEffect(dialog, updatedFocusRequester, null);
                composer.m0(remembered4);
            }
            Z20 effect = (Z20) remembered4;
            composer.p(false);
            aI.n(composer, effect, step);
            SwitchStyle.renderSwitch(false, LB.Z(-634949444, new SupportDialogContent(dialog, supportLines, updatedFocusRequester, mutableState, onButton, 0), composer), composer, 54);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                supportDialog(dialog, supportLines, onButton, onLeaveFlow, asyncCallback2, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1));
                return NW1.a;
            };
        }
    }
}
