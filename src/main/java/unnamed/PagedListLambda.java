/*
 * Emits one of several pieces of UI content, chosen by variant, from the untyped target and data
 * fields. Variants 0, 1 and 4 take the element at the index in the second argument from the list
 * in data and pass it to a card or row with callbacks that are cached and rebuilt only when their
 * inputs change. Variant 2 builds a category form and variant 3 a search sheet. The default
 * variant first updates the paging store in data, then renders the item or a placeholder.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class PagedListLambda implements ComposeFunction4 {
    /**
     * Picks the branch in invoke; the two-argument constructor always sets 3, and values outside 0
     * to 4 reach the default branch.
     */
    public final int variant;
    /**
     * Each branch casts target and data to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;
    public final Object data;

    public PagedListLambda(V20 target, Navigator2 data) {
        this.variant = 3;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three, Object four) {
        switch (this.variant) {
            case 0: {
                ChannelPair scope = (ChannelPair) one;
                int bits = ((Number) two).intValue();
                Xy composer = (Xy) three;
                int arg = ((Number) four).intValue();
                // Compose change flags for the scope and index parameters.
                int code;
                // For example, arg 0 with composer.f(scope) true gives code 4; if arg already has
                // bit 2 or 4, it is kept.
                if ((arg & 6) == 0) {
                    code = arg | (composer.f(scope) ? 4 : 2);
                } else {
                    code = arg;
                }
                // Continuing the example, composer.d(bits) true adds 32, so code becomes 36; bit
                // 16 or 32 already in arg skips the check.
                if ((arg & 48) == 0) {
                    code |= composer.d(bits) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, so the second argument is false only for
                // 146; for example arg 128 with both checks false gives 130, then 146.
                if (composer.S(code & 1, (code & 147) != 146)) {
                    // bits is the list index directly, so a value outside the list throws from
                    // List.get.
                    MediaItem media = (MediaItem) ((List) this.data).get(bits);
                    composer.b0(409790737);
                    composer.b0(-2064989625);
                    V20 onPlay = (V20) this.target;
                    boolean changed = composer.f(onPlay) | composer.h(media);
                    Object playCb = composer.P();
                    // Rebuilt when onPlay or media fails its check or the cache holds
                    // ComposerDefaults.a; otherwise the object from P() is reused.
                    if (changed || playCb == ComposerDefaults.a) {
                        playCb = new MediaItemAction(onPlay, media, 4);
                        composer.m0(playCb);
                    }
                    Clock2 onClick = (Clock2) playCb;
                    composer.p(false);
                    MediaCards.MediaItemCard(media, onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return NW1.a;
            }
            // Same flag and caching steps as variant 0, for EpgSourceUi items shown by
            // GuideSourceCard.
            case 1: {
                ChannelPair scope = (ChannelPair) one;
                int bits = ((Number) two).intValue();
                Xy composer = (Xy) three;
                int arg = ((Number) four).intValue();
                int code;
                if ((arg & 6) == 0) {
                    code = arg | (composer.f(scope) ? 4 : 2);
                } else {
                    code = arg;
                }
                if ((arg & 48) == 0) {
                    code |= composer.d(bits) ? 32 : 16;
                }
                if (composer.S(code & 1, (code & 147) != 146)) {
                    EpgSourceUi source = (EpgSourceUi) ((List) this.data).get(bits);
                    composer.b0(-374302868);
                    composer.b0(1234852942);
                    // Only source is checked; target is captured when BoundAction is built.
                    boolean changed = composer.h(source);
                    Object openCb = composer.P();
                    if (changed || openCb == ComposerDefaults.a) {
                        openCb = new BoundAction(source, 5, (OG0) this.target);
                        composer.m0(openCb);
                    }
                    Clock2 onOpen = (Clock2) openCb;
                    composer.p(false);
                    ArticleTextsKt.GuideSourceCard(source, onOpen, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return NW1.a;
            }
            case 2: {
                // firstFocus and onExitToCategory take flag fields 2/4 and 16/32, like scope and
                // index in the list variants, checked with f and h.
                O00 focusRequester = (O00) one;
                Clock2 onExit = (Clock2) two;
                Xy composer = (Xy) three;
                int intValue = ((Number) four).intValue();
                Cd0.A(focusRequester, "firstFocus");
                Cd0.A(onExit, "onExitToCategory");
                int code;
                if ((intValue & 6) == 0) {
                    code = (composer.f(focusRequester) ? 4 : 2) | intValue;
                } else {
                    code = intValue;
                }
                if ((intValue & 48) == 0) {
                    code |= composer.h(onExit) ? 32 : 16;
                }
                // Skips only when code & 147 equals 146 and composer.E() returns true; this
                // variant makes no S call.
                if ((code & 147) == 146 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(1358943612);
                    Object setterCb = composer.P();
                    EmptyMarker2 empty = ComposerDefaults.a;
                    OG0 state = (OG0) this.data;
                    // Both callbacks are built only while the cache holds ComposerDefaults.a,
                    // without change checks, so they keep the state objects read at first build.
                    if (setterCb == empty) {
                        setterCb = new StateSetterLambda2(state, 28);
                        composer.m0(setterCb);
                    }
                    V20 setter = (V20) setterCb;
                    Object resetCb = DrawHelper.L(1358950550, composer, false);
                    if (resetCb == empty) {
                        resetCb = new FlagResetAction(state, (OG0) this.target, 6);
                        composer.m0(resetCb);
                    }
                    Clock2 onReset = (Clock2) resetCb;
                    composer.p(false);
                    // Passes code & 14 and code & 112 plus 3456; for example code 36 gives 4 |
                    // 3456 | 32 = 3492.
                    ComposeRuntime.AddCategoryForm(focusRequester, onExit, setter, onReset, null, composer, code & 14 | 3456 | code & 112);
                }
                return NW1.a;
            }
            // The fourth argument is converted but unused, and no skip test runs, so SearchSheet
            // is called on every invocation.
            case 3: {
                ComposableScope scope = (ComposableScope) one;
                NavBackStackEntry2 entry = (NavBackStackEntry2) two;
                Xy composer = (Xy) three;
                ((Number) four).intValue();
                Cd0.A(scope, "$this$composable");
                Cd0.A(entry, "it");
                composer.b0(-989108692);
                Navigator2 navigator = (Navigator2) this.data;
                boolean changed = composer.h(navigator);
                Object closeCb = composer.P();
                // NavigatorAction with code 2 is rebuilt when the navigator check reports a change
                // or nothing is cached.
                if (changed || closeCb == ComposerDefaults.a) {
                    closeCb = new NavigatorAction(navigator, 2);
                    composer.m0(closeCb);
                }
                Clock2 onClose = (Clock2) closeCb;
                composer.p(false);
                FloatDefaults.SearchSheet((V20) this.target, onClose, null, composer, 0);
                return NW1.a;
            }
            // Renders the Binding at index bits as a SourceRow; cacheKey from ComposeRuntime.R
            // feeds the comparison with state.c, the state.a lookup, and the select and hide
            // callbacks.
            case 4: {
                ChannelPair scope = (ChannelPair) one;
                int bits = ((Number) two).intValue();
                Xy composer = (Xy) three;
                int arg = ((Number) four).intValue();
                int code;
                if ((arg & 6) == 0) {
                    code = arg | (composer.f(scope) ? 4 : 2);
                } else {
                    code = arg;
                }
                if ((arg & 48) == 0) {
                    code |= composer.d(bits) ? 32 : 16;
                }
                if (composer.S(code & 1, (code & 147) != 146)) {
                    Binding binding = (Binding) ((List) this.data).get(bits);
                    composer.b0(485656416);
                    String cacheKey = ComposeRuntime.R(binding);
                    TrackSelectionState2 state = (TrackSelectionState2) this.target;
                    boolean selected = Cd0.u(cacheKey, (String) state.c.getValue());
                    O00 focus = state.a(cacheKey);
                    composer.b0(-954156063);
                    boolean select = composer.f(state) | composer.f(cacheKey);
                    Object selectCb = composer.P();
                    EmptyMarker2 empty = ComposerDefaults.a;
                    if (select || selectCb == empty) {
                        selectCb = new BoundAction(state, 12, cacheKey);
                        composer.m0(selectCb);
                    }
                    Clock2 onSelect = (Clock2) selectCb;
                    composer.p(false);
                    composer.b0(-954153880);
                    boolean press = composer.f(state) | composer.h(binding);
                    // The index counts as changed when code & 112 is 0 or includes 64 and d(bits)
                    // is true, or when code & 48 is 32; code 36 gives 32 ^ 48 = 16, so d is
                    // skipped and opens is true, while code 18 leaves opens equal to press.
                    boolean opens = ((((code & 112) ^ 48) > 32 && composer.d(bits)) || (code & 48) == 32) | press;
                    Object pressCb = composer.P();
                    if (opens || pressCb == empty) {
                        pressCb = new BindingMenuAction(state, binding, bits);
                        composer.m0(pressCb);
                    }
                    Clock2 onMenu = (Clock2) pressCb;
                    composer.p(false);
                    composer.b0(-954151420);
                    // Same pattern for the scope with masks 14 and 6: code 36 has code & 6 equal
                    // to 4, so chg is true without calling f(scope).
                    boolean chg = ((((code & 14) ^ 6) > 4 && composer.f(scope)) || (code & 6) == 4) | composer.f(state);
                    Object dismissCb = composer.P();
                    if (chg || dismissCb == empty) {
                        dismissCb = new ScopedStateAction(scope, state);
                        composer.m0(dismissCb);
                    }
                    Clock2 onDismiss = (Clock2) dismissCb;
                    composer.p(false);
                    composer.b0(-954147970);
                    boolean hideKey = composer.f(state) | composer.f(cacheKey);
                    Object hideKeyCb = composer.P();
                    if (hideKey || hideKeyCb == empty) {
                        hideKeyCb = new KeyedStateFunction(state, 11, cacheKey);
                        composer.m0(hideKeyCb);
                    }
                    V20 hideBinding = (V20) hideKeyCb;
                    composer.p(false);
                    ComposeRuntime.SourceRow(binding, selected, focus, onSelect, onMenu, onDismiss, hideBinding, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return NW1.a;
            }
            // Before rendering, sets store.g to true and store.h to the index in the store held by
            // holder.b, and reports the index to an optional dispatcher.
            default: {
                Ih0 scope = (Ih0) one;
                int bits = ((Number) two).intValue();
                Xy composer = (Xy) three;
                int arg = ((Number) four).intValue();
                Cd0.A(scope, "$this$items");
                // Only the index flag is computed, as mask 145 ignores bits 2 and 4; the body is
                // skipped only for 144 with composer.E() true. Arg 0 with d(bits) false gives 16,
                // so the body runs.
                if ((((arg & 48) == 0 ? arg | (composer.d(bits) ? 32 : 16) : arg) & 145) != 144 || !composer.E()) {
                    MediaItemListHolder holder = (MediaItemListHolder) this.data;
                    ScheduleStore store = holder.b;
                    ActiveState accessFlag = store.i;
                    Object value;
                    // Retries until accessFlag.i(value, TRUE) returns true for the value just
                    // read; the cast and getClass() throw on a non-Boolean or null.
                    do {
                        value = accessFlag.getValue();
                        ((Boolean) value).getClass();
                    } while (!accessFlag.i(value, Boolean.TRUE));
                    store.g = true;
                    store.h = bits;
                    // Builds the message only when Build.ID is non-null and the Paging tag is
                    // loggable at level 2, Log.VERBOSE.
                    if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                        Cd0.A("Accessing item index[" + bits + "]", "message");
                    }
                    Dispatcher dispatcher = store.b;
                    if (dispatcher != null) {
                        dispatcher.onEvent(store.c.a(bits));
                    }
                    PagedStorage pageList = store.c;
                    // Only 0 to pageList.e() - 1 get past here; any other index reaches the
                    // IndexOutOfBoundsException below, built from the index and pageList.e().
                    if (bits >= 0) {
                        if (bits < pageList.e()) {
                            // Offsets by pageList.c and calls b only inside [0, pageList.b); with
                            // c 20 and b 50, index 25 maps to 5, while 75 maps to 55 and skips the
                            // call.
                            int storageIndex = bits - pageList.c;
                            if (storageIndex >= 0 && storageIndex < pageList.b) {
                                pageList.b(storageIndex);
                            }
                            ActiveState releaseFlag = store.i;
                            Object released;
                            // Sets store.i back to FALSE with the same retry loop before the item
                            // is read.
                            do {
                                released = releaseFlag.getValue();
                                ((Boolean) released).getClass();
                            } while (!releaseFlag.i(released, Boolean.FALSE));
                            MediaItem media = (MediaItem) ((MediaItemList) holder.c.getValue()).get(bits);
                            // A null element yields ItemsPlaceholder.c and returns before any
                            // callback is built.
                            if (media == null) {
                                composer.b0(833835742);
                                ItemsPlaceholder.c(0, composer);
                                composer.p(false);
                                return NW1.a;
                            }
                            composer.b0(833837817);
                            composer.b0(833840543);
                            boolean changed = composer.f((V20) this.target) | composer.h(media);
                            V20 onPlay = (V20) this.target;
                            Object open = composer.P();
                            EmptyMarker2 empty = ComposerDefaults.a;
                            // MediaItemCallback is rebuilt on a target or media change or an empty
                            // cache; the LazyScope(16) menu is built only while the cache is
                            // empty.
                            if (changed || open == empty) {
                                open = new MediaItemCallback(onPlay, media, 1);
                                composer.m0(open);
                            }
                            Clock2 onOpen = (Clock2) open;
                            Object menu = DrawHelper.L(833842591, composer, false);
                            if (menu == empty) {
                                menu = new LazyScope(16);
                                composer.m0(menu);
                            }
                            V20 onMenu = (V20) menu;
                            composer.p(false);
                            MediaCardKt2.MediaCard(media, onOpen, onMenu, null, null, null, false, null, null, false, null, composer, 805306752, 0, 1528);
                            composer.p(false);
                            return NW1.a;
                        }
                    } else {
                        // For a negative index getClass() runs first, so a null pageList throws
                        // NullPointerException instead.
                        pageList.getClass();
                    }
                    throw new IndexOutOfBoundsException(DividerRenderer.t(bits, "Index: ", ", Size: ").append(pageList.e()).toString());
                }
                composer.V();
                return NW1.a;
            }
        }
    }

    /**
     * Note the order: data comes first and target last, unlike the field order.
     */
    public PagedListLambda(Object data, int variant, Object target) {
        this.variant = variant;
        this.data = data;
        this.target = target;
    }
}
