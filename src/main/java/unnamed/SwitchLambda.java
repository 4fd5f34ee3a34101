/*
 * Multiplexes ten unrelated three-argument callbacks behind one a30 implementation. caseId selects
 * the branch in e(), and captured supplies that branch's context object, cast to the type the
 * branch expects. Branches update a text selection, build a SentryDiagnostics, report a byte
 * count, release a guard, produce two composed modifiers and a measure block, and launch a guide
 * refresh. Case 8 wraps its cached LoadState2 in a case 7 SwitchLambda, so the measure branch
 * reads the size that case 8 keeps current. A caseId paired with the wrong captured type fails
 * with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dordavan.tv.TvMainActivity;

public class SwitchLambda implements a30 {
    /**
     * Every value outside 0 to 8 runs the default branch.
     */
    public final int caseId;
    public final Object captured;

    public SwitchLambda(int i, Object obj) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        EmptyMarker2 empty = ComposerCompanion.Empty;
        NW1 unit = NW1.a;
        Object obj = this.captured;
        switch (caseId) {
            case 0: {
                // Case 0 ignores p2. p3 is passed first and p1 is used as the coroutine scope.
                return new ActionHandler2(p3, (Channel2) obj, (CoroutineScopeLike) p1, 0);
            }
            case 1: {
                Throwable t = (Throwable) p1;
                ((DispatchFunction) obj).invoke(t);
                return unit;
            }
            case 2: {
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean fromPointer = (Boolean) p3;
                PlayerContentBinder binder = (PlayerContentBinder) obj;
                int mappedStart = start;
                // Offsets from pointer input are used as given, and all others are first
                // translated through binder.listener.mapOffset.
                if (!fromPointer) {
                    mappedStart = binder.listener.mapOffset(start);
                }
                int mappedEnd = end;
                if (!fromPointer) {
                    mappedEnd = binder.listener.mapOffset(end);
                }
                // Nothing changes while binder.isPlaying is false, and the branch returns FALSE.
                if (binder.isPlaying) {
                    long currentSelection = binder.mediaState.selection;
                    int mask = Sentinels.c;
                    // The selection long packs start in its high 32 bits and end in its low 32,
                    // e.g. 0x0000000500000009 is 5..9. A request equal to the current selection
                    // returns FALSE without a callback.
                    if (mappedStart != (int) (currentSelection >> 32)) {
                        // fallthrough to selection update path
                    } else if (mappedEnd != (int) (currentSelection & 4294967295L)) {
                        // fallthrough
                    } else {
                        return Boolean.FALSE;
                    }
                    int minOffset = Math.min(mappedStart, mappedEnd);
                    a60 none = a60.None;
                    // Offsets up to and including the text length are accepted. A negative offset
                    // or one past the length turns the controls off, sets mode None and returns
                    // FALSE.
                    if (minOffset < 0 || Math.max(mappedStart, mappedEnd) > binder.mediaState.text.content.length()) {
                        AccountSyncTask controls = binder.controls;
                        controls.setActive(false);
                        controls.setMode(none);
                        return Boolean.FALSE;
                    }
                    // Only a non-pointer, non-empty range starts selection mode. A collapsed
                    // cursor or a pointer-driven change turns the controls off instead.
                    if (!fromPointer && mappedStart != mappedEnd) {
                        binder.controls.beginSelection(true);
                    } else {
                        AccountSyncTask controls = binder.controls;
                        controls.setActive(false);
                        controls.setMode(none);
                    }
                    LD onValueChange = binder.playerConfig.onValueChange;
                    TextBuffer text = binder.mediaState.text;
                    long sentinelRange = ComposerUtils.packRange(mappedStart, mappedEnd);
                    // Reports the new range, packed by ComposerUtils.packRange, along with the
                    // unchanged text, then returns TRUE.
                    onValueChange.invoke(new mw1(text, sentinelRange, null));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 3: {
                String dsn = (String) p1;
                String environment = (String) p2;
                boolean serializeCustoms = (Boolean) p3;
                Cd0.A(dsn, "dsn");
                Cd0.A(environment, "environment");
                BreadcrumbScrubber scrubber = SentryDiagnostics.Companion;
                LogRedactor redactor = LogRedactor.INSTANCE;
                scrubber.getClass();
                Context context = (Context) obj;
                Cd0.A(context, "context");
                // A DSN for which vq1.m0 returns true is rejected with IllegalArgumentException
                // before any setup.
                if (vq1.m0(dsn)) {
                    throw new IllegalArgumentException("SentryDiagnostics.start called with a blank DSN");
                }
                // The three Q11 holders are filled by SentryOptionsConfigurer during
                // io.sentry.android.core.y0.b, and their l fields are read only after that call
                // returns.
                Q11 options = new Q11(0);
                Q11 cacheDirHolder = new Q11(0);
                Q11 redactorHolder = new Q11(0);
                SentryOptionsConfigurer configurer = new SentryOptionsConfigurer(dsn, environment, redactorHolder, serializeCustoms, cacheDirHolder, options);
                io.sentry.android.core.y0.b(context, new io.sentry.android.core.w(3), configurer);
                BeforeSendHandler redactorSpoof = (BeforeSendHandler) redactorHolder.l;
                // If the configurer left no handler, a fresh BeforeSendHandler is built from
                // serializeCustoms.
                BeforeSendHandler handler = redactorSpoof == null ? new BeforeSendHandler(serializeCustoms) : redactorSpoof;
                String cacheDir2 = (String) cacheDirHolder.l;
                String redactor2 = (String) options.l;
                return new SentryDiagnostics(handler, cacheDir2, redactor2);
            }
            case 4: {
                WrappedResponse resp1 = (WrappedResponse) p1;
                WrappedResponse resp2 = (WrappedResponse) p2;
                Duration2 duration = (Duration2) p3;
                // Only the second response's c value is used, and p1 and the duration are ignored.
                long totalBytes = resp2.c;
                sr0 context = (sr0) obj;
                BI playerBi = TaggedStrategy.BI_KIND_27;
                context.m.b(totalBytes, playerBi);
                return unit;
            }
            case 5: {
                Throwable t = (Throwable) p1;
                NW1 result = (NW1) p2;
                CoroutineContext2 context = (CoroutineContext2) p3;
                ((SyncGuardRelease) obj).release();
                return unit;
            }
            case 6: {
                Modifier4 currentModifier = (Modifier4) p1;
                Xy composer2 = (Xy) p2;
                ((Integer) p3).getClass();
                // Each cached value follows the same pattern: P() reads the stored slot, and a new
                // value is built and stored with m0 when the slot is Empty or a keyed input
                // changed.
                composer2.b0(1980580247);
                eL density1 = (eL) composer2.j(LocalErrors.h);
                Object state1 = composer2.P();
                if (state1 == empty) {
                    state1 = ComposeHelpers.createMutableState(new PackedSize(0L));
                    composer2.m0(state1);
                }
                // The PackedSize state is created once and shared by both cached lambdas below.
                OG0 state = (OG0) state1;
                AccountSyncTask pan = (AccountSyncTask) obj;
                boolean panChanged = composer2.h(pan);
                Object comboLambda = composer2.P();
                if (panChanged || comboLambda == empty) {
                    // Rebuilt when composer2.h reports that the captured task changed.
                    comboLambda = new StateUpdater(pan, 29, state);
                    composer2.m0(comboLambda);
                }
                Clock2 combinators = (Clock2) comboLambda;
                boolean drawChanged = composer2.f(density1);
                Object density = composer2.P();
                if (drawChanged || density == empty) {
                    // Rebuilt when composer2.f reports that the density changed.
                    density = new MagnifierRequest(density1, state, 1);
                    composer2.m0(density);
                }
                V20 clock = (V20) density;
                Lc lifecycle = Mc1.a;
                Modifier4 composedModifier = ComposeNodeFactory.composed(currentModifier, new SwitchLambda2(combinators, clock));
                composer2.p(false);
                return composedModifier;
            }
            case 7: {
                qA0 scope = (qA0) p1;
                jA0 measurable = (jA0) p2;
                HC scopeBlock = (HC) p3;
                // startedAt is read as a packed size, with width in the high 32 bits and height in
                // the low 32, e.g. (200L << 32) | 80 asks for 200 by 80.
                long block = ((LoadState2) obj).startedAt;
                long scopeMax = scopeBlock.a;
                int maxWidth = HC.j(scopeMax);
                int widthConstraint = (int) (block >> 32);
                int minWidth = HC.h(scopeBlock.a);
                // Both dimensions are clamped with AppHelpers2.clamp against the bounds that HC
                // reads from the incoming constraints.
                int width = AppHelpers2.clamp(widthConstraint, maxWidth, minWidth);
                long constraints = scopeBlock.a;
                long childConstraints = HC.a(scopeMax, width, 0, AppHelpers2.clamp((int) (block & 4294967295L), HC.i(constraints), HC.g(constraints)), 0, 10);
                oR0 placeable = measurable.b(childConstraints);
                int measured = placeable.l;
                int minHeight = placeable.m;
                se placementBlock = new se(placeable, 9);
                // The layout takes the placeable's measured width and height, and the placement
                // block positions it.
                return scope.o0(measured, minHeight, Alignment3.l, placementBlock);
            }
            case 8: {
                Modifier4 currentModifierIn = (Modifier4) p1;
                Xy composer3 = (Xy) p2;
                ((Integer) p3).getClass();
                composer3.b0(1582736677);
                eL density2 = (eL) composer3.j(LocalErrors.h);
                FontFamily2 fontFamilyResolver = (FontFamily2) composer3.j(LocalErrors.k);
                Sg0 layoutDirection = (Sg0) composer3.j(LocalErrors.n);
                TextStyle2 style = (TextStyle2) obj;
                boolean styleChanged = composer3.f(style);
                boolean dirChanged = composer3.d(layoutDirection.ordinal());
                Object resolvedStyle = composer3.P();
                // The resolved style is cached and recomputed only when the style or the layout
                // direction's ordinal changes.
                if (styleChanged | dirChanged || resolvedStyle == empty) {
                    resolvedStyle = Processor.resolve(style, layoutDirection);
                    composer3.m0(resolvedStyle);
                }
                TextStyle2 resolved = (TextStyle2) resolvedStyle;
                boolean resolverChanged = composer3.f(fontFamilyResolver);
                boolean resolvedChanged = composer3.f(resolved);
                Object fontState = composer3.P();
                if (resolverChanged | resolvedChanged || fontState == empty) {
                    SpanStyle spanStyle = resolved.a;
                    FontFamilies family = spanStyle.fontFamily;
                    U10 weightObj = spanStyle.fontWeight;
                    // A missing weight, style or synthesis falls back to U10.q, 0 or 65535 before
                    // the font is resolved.
                    U10 weight = weightObj == null ? U10.q : weightObj;
                    FontStyle2 styleObj = spanStyle.fontStyle;
                    int style1 = styleObj != null ? styleObj.a : 0;
                    FontChangeMask synthesisObj = spanStyle.fontSynthesis;
                    int synthesis = synthesisObj != null ? synthesisObj.value : 65535;
                    s10 resolverImpl = (s10) (Object) fontFamilyResolver;
                    StateAccess loadState = resolverImpl.resolve(family, weight, style1, synthesis);
                    composer3.m0(loadState);
                    fontState = loadState;
                }
                StateAccess asyncResult = (StateAccess) fontState;
                Object holder = composer3.P();
                // The LoadState2 holder is created once and afterwards updated in place by the
                // check below.
                if (holder == empty) {
                    Object result = asyncResult.getValue();
                    LoadState2 loadState = new LoadState2();
                    loadState.config = layoutDirection;
                    loadState.source = density2;
                    loadState.loader = fontFamilyResolver;
                    loadState.target = style;
                    loadState.result = result;
                    loadState.startedAt = FontResolver.resolve(style, density2, fontFamilyResolver);
                    holder = loadState;
                    composer3.m0(holder);
                }
                LoadState2 holderObj = (LoadState2) holder;
                Object asyncValue = asyncResult.getValue();
                // recompute the cached size only when one of its inputs changed
                if (layoutDirection != holderObj.config || !Cd0.u(density2, holderObj.source)
                        || !Cd0.u(fontFamilyResolver, holderObj.loader) || !Cd0.u(resolved, holderObj.target)
                        || !Cd0.u(asyncValue, holderObj.result)) {
                    holderObj.config = layoutDirection;
                    holderObj.source = density2;
                    holderObj.loader = fontFamilyResolver;
                    holderObj.target = resolved;
                    holderObj.result = asyncValue;
                    // startedAt is recomputed from FontResolver.resolve with the current inputs,
                    // so the measure lambda sees the new size.
                    holderObj.startedAt = FontResolver.resolve(resolved, density2, fontFamilyResolver);
                }
                ColorPalette clipShape = ColorPalette.b;
                // Keyed on the holder object itself, and since that object is updated in place,
                // the case 7 lambda keeps reading its latest startedAt without being rebuilt.
                boolean boundsChanged = composer3.h(holderObj);
                Object clipLambda = composer3.P();
                if (boundsChanged || clipLambda == empty) {
                    clipLambda = new SwitchLambda(7, holderObj);
                    composer3.m0(clipLambda);
                }
                Modifier4 clipModifier = MediaUtils.clipWithBlock(clipShape, (a30) clipLambda);
                composer3.p(false);
                return clipModifier;
            }
            default: {
                String providerId = (String) p1;
                String instanceId = (String) p2;
                String label = (String) p3;
                Cd0.A(providerId, "providerId");
                Cd0.A(instanceId, "instanceId");
                Cd0.A(label, "label");
                TvMainActivity activity = (TvMainActivity) obj;
                CatalogRefresher navigator = activity.navigator;
                // A missing navigator goes through Cd0.U with "catalogSync", then throw null
                // raises NullPointerException.
                if (navigator == null) {
                    Cd0.U("catalogSync");
                    throw null;
                }
                CatalogRefreshJob catalogRefreshJob = new CatalogRefreshJob(navigator, providerId, instanceId, null);
                CoroutineLauncher.launch(navigator.clock, null, null, catalogRefreshJob, 3);
                // The toast is shown right after the launch call, with duration 0, which is
                // Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Refreshing guide for " + label, 0).show();
                return unit;
            }
        }
    }
}
