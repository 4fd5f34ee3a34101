/*
 * Compose UI for a rail overlay. RailRoot obtains a RailOverlayViewModel from the current
 * ViewModelStoreOwner and reads its uiState. For a passive state or a capturing state, it calls
 * RailScaffold with captureKeys false or true and content built from RailOverlayContent.
 * RailScaffold remembers a focus requester, runs FocusRequestEffect as an effect keyed on NW1.a,
 * and attaches a KeyEventFilter to a focusable modifier. It then emits a layout node with that
 * modifier and draws the content inside it. Both functions register restart lambdas with the
 * current scope so they can run again with the same arguments. presets holds three Mf0 values.
 */
package unnamed;

import java.util.Set;

public final class RailComposables {
    public static final Set presets;

    static {
        int unused = Mf0.L;
        Mf0[] elements = new Mf0[]{new Mf0(Mf0.i), new Mf0(Mf0.s), new Mf0(Mf0.F)};
        presets = pe1.J(elements);
    }

    public static final void RailScaffold(boolean captureKeys, Dx content, Xy composer, final int changed, int defaults) {
        composer.d0(-765312134);
        // Bit 0 of defaults means captureKeys was not supplied. In that case the change bits for
        // captureKeys are forced to 6, and captureKeys is later reset to false.
        int defaultFlag = defaults & 1;
        int dirty;
        if (defaultFlag != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bits 1 and 2 of dirty record whether captureKeys changed: 4 when composer.g reports
            // a change, 2 when it does not. Bits 4 and 5 record the same for content: 32 for
            // changed, 16 for unchanged.
            dirty = (composer.g(captureKeys) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // Masking with 0x13 checks bits 0, 1 and 4. RailRoot's calls give 54 & 0x13 = 18, so when
        // composer.E() is true the body is skipped.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            if (defaultFlag != 0) {
                captureKeys = false;
            }
            composer.b0(-53950491);
            Object remembered = composer.P();
            Qk empty = Py.a;
            // The slot's stored value is reused unless it is the empty marker Py.a, in which case
            // ew.h supplies the focus requester.
            O00 focusRequester = (O00) (remembered == empty ? ew.h(composer) : remembered);
            composer.p(false);
            NW1 unit = NW1.a;
            composer.b0(-53948720);
            Object effect = composer.P();
            // The effect object is created and stored only when the slot is empty, so later
            // recompositions reuse the same FocusRequestEffect.
            if (effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                composer.m0(effect);
            }
            Z20 effectBlock = (Z20) effect;
            composer.p(false);
            aI.n(composer, effectBlock, unit);
            YE0 focusModifier = r42.G(rV1.h0(ah1.c, focusRequester), false, 3);
            composer.b0(-53942264);
            // captureChanged is set only when bits 1 to 3 equal 4, meaning composer.g reported a
            // new captureKeys. In that case a fresh KeyEventFilter replaces the stored one so it
            // sees the current flag. Forced flags of 6 never trigger this rebuild.
            int captureChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object keyHandler = composer.P();
            if (captureChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventFilter(captureKeys);
                composer.m0(keyHandler);
            }
            V20 onKeyEvent = (V20) keyHandler;
            composer.p(false);
            YE0 modifier = Cd0.L(focusModifier, onKeyEvent);
            oA0 measurePolicy = dj.d(je.o, false);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XOR-ing its two halves.
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // Writes the measure policy, the composition locals, the key hash and the materialized
            // modifier into the node before the content runs.
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, keyHash, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            // Shifting right by 3 and masking with 0xe moves the content's change bits from
            // positions 4 and 5 down to 1 and 2, which is the form the content lambda's own
            // changed parameter uses.
            content.g(composer, dirty >> 3 & 0xe);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // The restart lambda stores the resolved captureKeys along with the original changed
            // and defaults, not dirty.
            scope.d = new RailScaffoldRestart(captureKeys, content, changed, defaults);
        }
    }

    public static final void RailRoot(int changed, Xy composer) {
        composer.d0(1263486773);
        // With no change flags and composer.E() true, the whole body is skipped.
        if (changed == 0 && composer.E()) {
            composer.V();
        }
        else {
            composer.c0(1890788296);
            final l12 owner = Eq0.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final h12 factory = Bd0.n(owner, composer);
            composer.c0(1729797275);
            ME defaultExtras;
            // Owners that are l60 supply their own default extras through d, and any other owner
            // gets KE.b.
            if (owner instanceof l60) {
                defaultExtras = ((l60)owner).d();
            }
            else {
                defaultExtras = KE.b;
            }
            final e12 loaded = gj0.V(RailOverlayViewModel.class, owner, factory, defaultExtras, composer);
            composer.p(false);
            composer.p(false);
            final RailOverlayViewModel viewModel = (RailOverlayViewModel)loaded;
            // uiState is read through v42.v, and only the current value is used to pick a branch.
            final RailUiState state = (RailUiState)v42.v(viewModel.uiState, composer, 0).getValue();
            // A null state draws nothing, but it still opens and closes a group so the group
            // structure matches the other branches.
            if (state == null) {
                composer.b0(1112129754);
                composer.p(false);
            }
            else if (state instanceof PassiveRailState) {
                composer.b0(1112131950);
                Dx scopeContent = LB.Z(1587212713, new RailOverlayContent(state, viewModel), composer);
                // defaults 1 leaves captureKeys to default to false, and changed 48 marks the
                // content's change bits as already set.
                RailScaffold(false, scopeContent, composer, 48, 1);
                composer.p(false);
            }
            else {
                if (!(state instanceof CapturingRailState)) {
                    // Any state type other than the two handled throws the exception returned by
                    // xG0.l.
                    throw xG0.l(1112129848, composer, false);
                }
                composer.b0(1112154611);
                Dx scopeContent2 = LB.Z(-1576967958, new RailOverlayContent(viewModel, state), composer);
                RailScaffold(true, scopeContent2, composer, 54, 0);
                composer.p(false);
            }
        }
        final W01 scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ComposableRestartLambda(changed, 14);
    }
}
