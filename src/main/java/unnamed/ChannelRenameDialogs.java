/*
 * Draws a Jetpack Compose rename dialog: a title, a caller-supplied content slot, a bordered
 * single-line text field with a placeholder, a hint line, and Save and Cancel action rows. The
 * typed name lives in a state holder that is built only when composer.P() returns the Py.a
 * sentinel. The field's change handler and the Save action share that holder, and the Save action
 * hands it to onSave; Cancel calls onCancel unchanged. Two focus requesters tie the parts
 * together: acceptFocus sits on the text field, and saveFocus is given to the Save row and
 * captured by the keyboard's done action. observeContext then registers a callback for the current
 * Android Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;
import java.util.WeakHashMap;

public abstract class ChannelRenameDialogs {
    // key codes: DPAD center, enter, numpad enter
    public static final Set blockedNumbers = pe1.J(new Integer[]{23, 66, 160});

    /**
     * Composable entry point; callers pass their own change bits in changed, and the fixed title
     * and hint strings take argument slots of their own.
     */
    public static final void showRenameChannel(Dx content, String initial, String placeholder, V20 onSave, U20 onCancel,
            Xy composer, int changed) {
        Cd0.A(initial, "initial");
        Cd0.A(placeholder, "placeholder");
        Cd0.A(onSave, "onSave");
        Cd0.A(onCancel, "onCancel");
        composer.d0(2074035006);
        // dirty gathers three bits per argument slot, starting at bit 1 for the title. Where the
        // caller's slot in changed is zero, composer.f or composer.h picks the higher flag (4, 32,
        // 256, ...) on true and the lower one (2, 16, 128, ...) on false; a non-zero slot is kept
        // as passed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f("Rename channel") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(initial) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f("Leave blank to restore original.") ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSave) ? 131072 : 65536;
        }
        // onCancel holds the seventh slot, bits 19 and 20, so it adds 1048576 or 524288.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.h(onCancel) ? 1048576 : 524288) : dirty;
        // 0x92493 is 599187, so the test needs bit 0 clear and the lower flag set in all seven
        // slots (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186). Only then, and only when
        // composer.E() is true, is the body skipped through composer.V().
        if ((flags & 0x92493) == 599186 && composer.E()) {
            composer.V();
        } else {
            // In the body below, nine composer.b0 calls are matched by nine composer.p(false)
            // calls, and two composer.f0 calls by two composer.p(true) calls; keep that balance
            // when adding or removing steps.
            composer.b0(-1137650310);
            Object nameRemembered = composer.P();
            Qk empty = Py.a;
            // The holder is seeded with initial, with kj0.c given the text length for both
            // arguments. On later passes, whatever composer.P() returns is used instead, so
            // initial only sets the first value.
            if (nameRemembered == empty) {
                int length;
                nameRemembered = gi0.S(new mw1(4, kj0.c(length = initial.length(), length), initial));
                composer.m0(nameRemembered);
            }
            OG0 nameValue = (OG0) nameRemembered;
            Object acceptRemembered = ComposerOutlines.nextGroupValue(-1137646756, composer, false);
            // Both focus requesters come from the same sentinel check under their own group keys,
            // so each is created once and then reused.
            O00 acceptFocus = (O00) (acceptRemembered == empty ? StringUtils.createFocusRequester(composer) : acceptRemembered);
            Object saveRemembered = ComposerOutlines.nextGroupValue(-1137645156, composer, false);
            O00 saveFocus = (O00) (saveRemembered == empty ? StringUtils.createFocusRequester(composer) : saveRemembered);
            composer.p(false);
            ii1 currentLifecycleOwner = (ii1) composer.j(Kz.p);
            WeakHashMap viewMap = J32.v;
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            WeakHashMap insetsMap = J32.v;
            J32 insets;
            // J32.v is a shared static map, so the lookup and the insert happen under its lock;
            // each View gets one J32, made on its first lookup and reused after that.
            synchronized (insetsMap) {
                Object cached = insetsMap.get(view);
                if (cached == null) {
                    J32 created = new J32(view);
                    insetsMap.put(view, created);
                    cached = created;
                }
                insets = (J32) cached;
            }
            // Using | rather than || makes both composer.h calls run on every pass; the effect
            // object is rebuilt when either the J32 or the view has changed, or when nothing is
            // stored yet.
            boolean insetsChanged = composer.h(insets) | composer.h(view);
            Object insetsEffect = composer.P();
            if (insetsChanged || insetsEffect == empty) {
                insetsEffect = new SwitchableFunction(insets, 3, view);
                composer.m0(insetsEffect);
            }
            aI.d(insets, (V20) insetsEffect, composer);
            // prompt is read fresh from the J32 on each pass and only affects the field styling
            // further down.
            boolean prompt = (Boolean) insets.c.d.getValue();
            composer.b0(-1137640031);
            Object refocusRemembered = composer.P();
            if (refocusRemembered == empty) {
                refocusRemembered = gi0.S(Boolean.FALSE);
                composer.m0(refocusRemembered);
            }
            // refocus starts as false and is handed to the ValueSetter attached through
            // StringUtils.clickable; its value drives the field's fill, stroke value and border
            // colour.
            OG0 refocus = (OG0) refocusRemembered;
            composer.p(false);
            NW1 unit = NW1.a;
            composer.b0(-1137635215);
            boolean ownerChanged = composer.f(currentLifecycleOwner);
            Object effectRemembered = composer.P();
            // RenameEffect captures the lifecycle owner and acceptFocus, and it is replaced
            // whenever composer.f reports a different owner.
            if (ownerChanged || effectRemembered == empty) {
                effectRemembered = new RenameEffect(currentLifecycleOwner, acceptFocus, null);
                composer.m0(effectRemembered);
            }
            Z20 renameEffect = (Z20) effectRemembered;
            composer.p(false);
            aI.n(composer, renameEffect, unit);
            // Passing 0 lets observeContext skip its body when composer.E() is true.
            observeContext(0, composer);
            VE0 modifier = VE0.b;
            YE0 columnModifier = ah1.c(modifier, 1.0F);
            ow columnPolicy = nw.a(Kd.c, je.A, composer, 0);
            long keyHash = composer.T;
            // The 64-bit composer.T is folded to an int by XORing its halves, and the result is
            // stored through setKeyHash; the inner box repeats the same steps.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            JQ0 compositionLocalMap = composer.l();
            YE0 materializedColumn = Rf0.O(composer, columnModifier);
            Jz constructor = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, compositionLocalMap);
            Integer hash = compositeKeyHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, hash, setKeyHash);
            d5 applyKeyHash = Ly.g;
            bj0.u(composer, applyKeyHash);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materializedColumn);
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).g;
            long textPrimary = AnimationSpecs2.textPrimary;
            zw1.b("Rename channel", null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    titleStyle, composer, flags & 0xe, 3072, 57338);
            composer.b0(1652168548);
            gj0.b(composer, ah1.d(modifier, 3));
            content.g(composer, flags >> 3 & 0xe);
            composer.p(false);
            gj0.b(composer, ah1.d(modifier, 18));
            long textSecondary = AnimationSpecs2.textSecondary;
            JL0.i(0.0F, 0, Wv.b(0.12F, textSecondary), composer, null);
            float gap = 10;
            gj0.b(composer, ah1.d(modifier, gap));
            P81 roundedCornerShape = Q81.b(gap);
            // The field look depends on refocus and prompt. With refocus true and prompt false, it
            // uses surfaceFocused and 2. With refocus true and prompt true, it keeps surface and
            // 1.5 but still takes the accent colour. With refocus false, it uses surface, 1.5 and
            // outline.
            YE0 fieldModifier = JL0.O(rV1.R(v42.o(Km.o(ah1.d(ah1.c(modifier, 1.0F), 44), roundedCornerShape),
                    ((Boolean) refocus.getValue()).booleanValue() && !prompt
                            ? AnimationSpecs2.surfaceFocused : AnimationSpecs2.surface, Bd0.o),
                    ((Boolean) refocus.getValue()).booleanValue() && !prompt ? (float) 2 : (float) 1.5,
                    ((Boolean) refocus.getValue()).booleanValue() ? AnimationSpecs2.accent : AnimationSpecs2.outline,
                    roundedCornerShape), 14, 0.0F, 2);
            oA0 boxPolicy = dj.d(je.r, false);
            long boxKeyHash = composer.T;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            JQ0 boxLocalMap = composer.l();
            YE0 materializedBox = Rf0.O(composer, fieldModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            bj0.x(composer, setLocals, boxLocalMap);
            StringUtils.setCompositeKeyHash(boxCompositeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            bj0.x(composer, setModifier, materializedBox);
            composer.b0(1179860488);
            // The placeholder is drawn only while the current name text has length zero.
            if (((mw1) nameValue.getValue()).a.b.length() == 0) {
                zw1.b(placeholder, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        ((IV1) composer.j(typographyLocal)).h, composer, flags >> 9 & 0xe, 3120, 55290);
            }
            composer.p(false);
            mw1 value = (mw1) nameValue.getValue();
            li1 cursorBrush = new li1(AnimationSpecs2.accent);
            Ww1 textStyle = Ww1.a(((IV1) composer.j(typographyLocal)).h, textPrimary, 0L, null, null, null, 0L, 0L, null,
                    null, 16777214);
            BR0 imeOptions = new BR0();
            dg0 keyboardOptions = new dg0(0, Boolean.FALSE, 7, imeOptions, 101);
            composer.b0(1179903422);
            boolean doneOwnerChanged = composer.f(currentLifecycleOwner);
            Object doneRemembered = composer.P();
            O00 saveTarget;
            // Both branches leave saveTarget pointing at saveFocus; only the done handler itself
            // is rebuilt, when the lifecycle owner changes or nothing is stored yet.
            if (!doneOwnerChanged && doneRemembered != empty) {
                saveTarget = saveFocus;
            } else {
                doneRemembered = new ImeActionLambda(currentLifecycleOwner, 9, saveTarget = saveFocus);
                composer.m0(doneRemembered);
            }
            V20 onDone = (V20) doneRemembered;
            composer.p(false);
            bg0 keyboardActions = new bg0(onDone, null, null, null, 62);
            YE0 focusModifier = rV1.h0(ah1.c(modifier, 1.0F), acceptFocus);
            composer.b0(1179913116);
            Object focusRemembered = composer.P();
            if (focusRemembered == empty) {
                // Built once behind the sentinel check, this handler wraps the refocus holder and
                // is joined onto the field modifier by StringUtils.clickable.
                focusRemembered = new ValueSetter(refocus, 8);
                composer.m0(focusRemembered);
            }
            YE0 focusedModifier = StringUtils.clickable(composer, false, focusModifier, (V20) focusRemembered, 1179915852);
            boolean keyOwnerChanged = composer.f(currentLifecycleOwner);
            Object keyRemembered = composer.P();
            // The key handler is tied to the lifecycle owner and rebuilt along with it; Cd0.L then
            // joins it onto the field modifier.
            if (keyOwnerChanged || keyRemembered == empty) {
                keyRemembered = new SearchQuery(2, currentLifecycleOwner);
                composer.m0(keyRemembered);
            }
            V20 onKeyEvent = (V20) keyRemembered;
            composer.p(false);
            YE0 textFieldModifier = Cd0.L(focusedModifier, onKeyEvent);
            composer.b0(1179875052);
            Object changeRemembered = composer.P();
            OG0 nameState;
            // nameState is the same holder as nameValue, so the change handler and the Save action
            // work on one shared name.
            if (changeRemembered == empty) {
                changeRemembered = new ValueSetter(nameState = nameValue, 9);
                composer.m0(changeRemembered);
            } else {
                nameState = nameValue;
            }
            V20 onValueChange = (V20) changeRemembered;
            composer.p(false);
            Gh.a(value, onValueChange, textFieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0,
                    0, null, null, null, cursorBrush, null, composer, 100663344, 0);
            composer.p(true);
            gj0.b(composer, ah1.d(modifier, 6));
            zw1.b("Leave blank to restore original.", null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, ((IV1) composer.j(typographyLocal)).n, composer, flags >> 12 & 0xe, 3072, 57338);
            gj0.b(composer, ah1.d(modifier, gap));
            ka0 saveIcon = l62.R();
            composer.b0(1652288564);
            // saveChanged is 1 only when the onSave slot reads 131072, meaning composer.h(onSave)
            // returned true or the caller passed that value. In that case SaveNameAction is
            // rebuilt around onSave and the name holder.
            int saveChanged = (flags & 0x70000) == 131072 ? 1 : 0;
            Object saveRemembered2 = composer.P();
            if (saveChanged != 0 || saveRemembered2 == empty) {
                saveRemembered2 = new SaveNameAction(onSave, nameState, 0);
                composer.m0(saveRemembered2);
            }
            U20 onSaveClick = (U20) saveRemembered2;
            composer.p(false);
            // Save is given saveTarget, the same requester the done action holds; Cancel is given
            // null and wraps onCancel unchanged.
            GuideComposablesKt.ActionRow(new DrawerAction(saveIcon, "Save", null, false, null, null, onSaveClick, 60),
                    saveTarget, composer, 48, 0);
            GuideComposablesKt.ActionRow(new DrawerAction(aI.Q(), "Cancel", null, false, null, null, onCancel, 60), null,
                    composer, 0, 2);
            composer.p(true);
        }
        // This runs whether the body was skipped or drawn. When composer.t() gives a scope, its d
        // field receives a ScopeUpdate that holds the original arguments and changed, not the
        // computed flags.
        W01 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ScopeUpdate(content, initial, placeholder, onSave, onCancel, changed, 1);
        }
    }

    /**
     * Registers a ContextCallback for the current Android Context through aI.d. When changed is 0
     * and composer.E() is true, the body is skipped and only the scope update is set.
     */
    public static final void observeContext(int changed, Xy composer) {
        composer.d0(1025789017);
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            composer.b0(1357591602);
            boolean contextChanged = composer.h(context);
            Object callbackRemembered = composer.P();
            // The callback is rebuilt when composer.h reports a new Context or nothing is stored
            // yet, so it stays tied to the Context just read.
            if (contextChanged || callbackRemembered == Py.a) {
                callbackRemembered = new ContextCallback(context, 0);
                composer.m0(callbackRemembered);
            }
            V20 callback = (V20) callbackRemembered;
            composer.p(false);
            aI.d(context, callback, composer);
        }
        W01 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LoadingIndicatorUpdate(changed, 0);
        }
    }
}
