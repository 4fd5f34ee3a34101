/*
 * Composable body shared by four kinds of lambda, chosen by kind: a filter-chip row for a live
 * guide, a "Programmes" search section, a titled search section, and a source's detail settings
 * panel. The five Object fields are reinterpreted per kind. In every branch, callbacks are cached
 * in the composer and rebuilt only when the composer's h, f or g checks return true or the stored
 * value is the empty marker. The second constructor fixes kind at 3, which lands in the default
 * branch, as does any kind outside 0 to 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SourceSettingsLambda implements a30 {
    public final int kind;
    /**
     * Meaning depends on kind; filter, for instance, is a LiveGuideViewModel for kind 0, a
     * SearchHandler for 1, an ArrayList for 2 and a Binding for the default kind.
     */
    public final Object source;
    public final Object filter;
    public final Object action;
    /**
     * Passed through to FilterChips in kind 0, included in the cached row content in kinds 1 and
     * 2, and in the default kind decides whether the guide-sources entry is drawn.
     */
    public final boolean expanded;
    public final Object sources;
    public final Object sourceKind;

    public SourceSettingsLambda(int kind, Object source, Object filter, Object action, Object sources, Object sourceKind, boolean expanded) {
        this.kind = kind;
        this.source = source;
        this.filter = filter;
        this.action = action;
        this.expanded = expanded;
        this.sources = sources;
        this.sourceKind = sourceKind;
    }

    // Each kind is the body of a different composable lambda.
    @Override
    public final Object e(Object first, Object second, Object third) {
        VE0 modifier = VE0.b;
        NW1 unit = NW1.a;
        Object action = this.action;
        Object source = this.source;
        Object sources = this.sources;
        Object filter = this.filter;
        Object sourceKind = this.sourceKind;
        // emptyMarker is compared by identity with P's result in every branch to detect that
        // nothing is cached yet.
        Qk emptyMarker = Py.a;
        switch (this.kind) {
            case 0: {
                Bc scope = (Bc) first;
                Xy composer = (Xy) second;
                ((Number) third).intValue();
                Cd0.A(scope, "$this$AnimatedVisibility");
                ContentState3 state = (ContentState3) source;
                // A null state draws nothing and still returns unit.
                if (state != null) {
                    float tileSize = GuideComposablesKt.LargeTileSize;
                    // collapsed is read from sources through getValue on each run, so the chips
                    // receive the set current at that moment.
                    Set collapsed = (Set) ((OG0) sources).getValue();
                    composer.b0(2076586514);
                    LiveGuideViewModel viewModel = (LiveGuideViewModel) filter;
                    boolean toggleChanged = composer.h(viewModel);
                    Object toggleRef = composer.P();
                    // The toggle reference is rebuilt only when h returns true for the view model
                    // or nothing is cached yet, so a new view model instance yields new
                    // references.
                    if (toggleChanged || toggleRef == emptyMarker) {
                        toggleRef = new MethodReference(1, viewModel, LiveGuideViewModel.class, "toggleCollapsed",
                                "toggleCollapsed(Ljava/lang/String;)V", 0, 5);
                        composer.m0(toggleRef);
                    }
                    i30 toggle = (i30) toggleRef;
                    composer.p(false);
                    composer.b0(2076591792);
                    boolean previewChanged = composer.h(viewModel);
                    Object previewRef = composer.P();
                    if (previewChanged || previewRef == emptyMarker) {
                        previewRef = new MethodReference(1, viewModel, LiveGuideViewModel.class, "previewFilter",
                                "previewFilter(Lcom/example/feature/guide/shared/GuideFilter;)V", 0, 6);
                        composer.m0(previewRef);
                    }
                    i30 preview = (i30) previewRef;
                    composer.p(false);
                    V20 onToggle = (V20) toggle;
                    composer.b0(2076588808);
                    boolean selectChanged = composer.h(viewModel);
                    Object selectLambda = composer.P();
                    OG0 pendingState = (OG0) sourceKind;
                    // The select lambda captures both the view model and pendingState, but only
                    // the view model is checked, so pendingState comes from the first build until
                    // the view model changes.
                    if (selectChanged || selectLambda == emptyMarker) {
                        selectLambda = new LambdaBlock(viewModel, 22, pendingState);
                        composer.m0(selectLambda);
                    }
                    V20 onSelect = (V20) selectLambda;
                    composer.p(false);
                    V20 onPreview = (V20) preview;
                    composer.b0(2076594093);
                    Object stateLambda = composer.P();
                    // Unlike the three callbacks above, this one checks only for the empty marker,
                    // so it is built once and kept for as long as the cached value lasts.
                    if (stateLambda == emptyMarker) {
                        stateLambda = new StateAction(pendingState, 13);
                        composer.m0(stateLambda);
                    }
                    U20 stateCallback = (U20) stateLambda;
                    composer.p(false);
                    Channel activeFilter = state.activeFilter;
                    U20 callback = (U20) action;
                    // Arguments come from state, the collapsed set read from sources, the four
                    // cached callbacks, action as the last callback, and expanded.
                    GuideComposablesKt.FilterChips(state.filterGroups, state.hasGlobalFavourites, activeFilter, collapsed,
                            onToggle, onSelect, onPreview, stateCallback, callback, this.expanded, composer, 12582912);
                }
                return unit;
            }
            case 1: {
                fi0 scope = (fi0) first;
                Xy composer = (Xy) second;
                int changed = ((Number) third).intValue();
                Cd0.A(scope, "$this$item");
                // Skips the body through V only when bit 0x10 of changed is set, bit 0x01 is clear
                // and E is true; changed = 16 can skip, while 17 or 0 always runs the body.
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    ow policy = nw.a(Kd.g(8), je.A, composer, 6);
                    long hash = composer.T;
                    // Folds the 64-bit T into 32 bits by XOR of its halves; T = 0x0000000100000002
                    // gives 3.
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    JQ0 locals = composer.l();
                    YE0 materialized = Rf0.O(composer, modifier);
                    My.b.getClass();
                    Jz factory = Ly.b;
                    composer.f0();
                    // S selects between k with the factory and p0; either way, the same five bj0
                    // calls follow, passing policy, locals, the composite key and the materialized
                    // modifier.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, policy);
                    bj0.x(composer, Ly.d, locals);
                    bj0.s(composer, compositeKey, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, materialized);
                    SearchScreenKt.SectionHeader("Programmes", composer, 6);
                    Id spacing = Kd.g(SearchScreenKt.SectionSpacing);
                    uN0 padding = SearchScreenKt.SectionPadding;
                    composer.b0(985827683);
                    SearchResultSet results = (SearchResultSet) source;
                    // invalid accumulates one check per captured input with |=, six in all, so
                    // ProgrammeRowContent is rebuilt when any of them changes or nothing is
                    // cached.
                    boolean invalid = composer.h(results);
                    SearchHandler handler = (SearchHandler) filter;
                    invalid |= composer.f(handler);
                    O00 focus = (O00) action;
                    invalid |= composer.f(focus);
                    boolean expanded = this.expanded;
                    invalid |= composer.g(expanded);
                    List list = (List) sources;
                    invalid |= composer.h(list);
                    V20 callback = (V20) sourceKind;
                    invalid |= composer.f(callback);
                    Object content = composer.P();
                    if (invalid || content == emptyMarker) {
                        content = new ProgrammeRowContent(results, handler, focus, expanded, list, callback);
                        composer.m0(content);
                    }
                    V20 rowContent = (V20) content;
                    composer.p(false);
                    l62.e(null, null, padding, false, spacing, null, null, false, null, rowContent, composer, 24960, 491);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                fi0 scope = (fi0) first;
                Xy composer = (Xy) second;
                int changed = ((Number) third).intValue();
                Cd0.A(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    ow policy = nw.a(Kd.g(8), je.A, composer, 6);
                    long hash = composer.T;
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    JQ0 locals = composer.l();
                    YE0 materialized = Rf0.O(composer, modifier);
                    My.b.getClass();
                    Jz factory = Ly.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, policy);
                    bj0.x(composer, Ly.d, locals);
                    bj0.s(composer, compositeKey, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, materialized);
                    // Unlike kind 1, the header text comes from source rather than a fixed
                    // "Programmes", with 0 instead of 6 as its last argument.
                    SearchScreenKt.SectionHeader((String) source, composer, 0);
                    Id spacing = Kd.g(SearchScreenKt.SectionSpacing);
                    uN0 padding = SearchScreenKt.SectionPadding;
                    composer.b0(743601935);
                    ArrayList list = (ArrayList) filter;
                    boolean invalid = composer.h(list);
                    O00 focus = (O00) action;
                    invalid |= composer.f(focus);
                    boolean expanded = this.expanded;
                    invalid |= composer.g(expanded);
                    List otherList = (List) sources;
                    invalid |= composer.h(otherList);
                    V20 callback = (V20) sourceKind;
                    invalid |= composer.f(callback);
                    Object content = composer.P();
                    // Five inputs are checked here, one fewer than kind 1 because there is no
                    // search handler; SectionRowContent gets tag 1.
                    if (invalid || content == emptyMarker) {
                        content = new SectionRowContent(list, focus, expanded, otherList, callback, 1);
                        composer.m0(content);
                    }
                    V20 rowContent = (V20) content;
                    composer.p(false);
                    l62.e(null, null, padding, false, spacing, null, null, false, null, rowContent, composer, 24960, 491);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                pw column = (pw) first;
                Xy composer = (Xy) second;
                int changed = ((Number) third).intValue();
                // Default branch, reached through the second constructor's kind 3, draws the panel
                // rows for one source in order: optional guide sources, then the enabled or
                // per-kind toggles, then cross-source matching.
                Cd0.A(column, "$this$DetailPanel");
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Every b0 or Z call in this branch is closed by a later p(false) on each
                    // path, so adding or removing a row must keep them paired.
                    composer.b0(883131194);
                    SourceStatusBadge badge = (SourceStatusBadge) sourceKind;
                    Binding row = (Binding) filter;
                    boolean expanded = this.expanded;
                    O00 focus = (O00) sources;
                    if (expanded) {
                        composer.Z(883132261, "epg-sources");
                        // focus reaches at most one row, the one whose kind matches badge: here
                        // EPG, and LIVE, VOD, ENABLED or MATCHING below.
                        O00 epgFocus = badge == SourceStatusBadge.EPG ? focus : null;
                        composer.b0(883141574);
                        a30 content = (a30) source;
                        boolean invalid = composer.f(content) | composer.h(row);
                        Object remembered = composer.P();
                        if (invalid || remembered == emptyMarker) {
                            // The click callback captures the a30 content and the row binding, and
                            // is rebuilt when f on content or h on row returns true.
                            remembered = new CallbackLambda(content, 17, row);
                            composer.m0(remembered);
                        }
                        U20 onClick = (U20) remembered;
                        composer.p(false);
                        PlexLinkContent.GuideSources(onClick, epgFocus, composer, 54);
                        composer.p(false);
                    }
                    composer.p(false);
                    // offered, confirmedEmpty and enabledKinds are all sets from row; offered
                    // decides which rows appear, and the other two decide each row's summary and
                    // shown state.
                    Set offered = row.offeredKinds;
                    boolean noKinds = offered.isEmpty();
                    SourcesViewModel viewModel = (SourcesViewModel) action;
                    // A source that offers no kinds gets a single Enabled toggle instead of the
                    // Live TV and Movies & Series rows.
                    if (noKinds) {
                        composer.b0(1608438419);
                        composer.Z(883169767, "enabled");
                        t21 pattern = ConfigUtils.macPattern;
                        // canToggle is false for the last enabled source and is passed to
                        // ToggleItem alongside its focus.
                        boolean canToggle = !row.isLastEnabledSource;
                        O00 enabledFocus = badge == SourceStatusBadge.ENABLED ? focus : null;
                        composer.b0(883194828);
                        boolean invalid = composer.h(viewModel) | composer.h(row);
                        Object remembered = composer.P();
                        if (invalid || remembered == emptyMarker) {
                            remembered = new RetryAction(viewModel, row, 3);
                            composer.m0(remembered);
                        }
                        U20 onToggle = (U20) remembered;
                        composer.p(false);
                        PlexLinkContent.ToggleItem("Enabled", row.enabled, onToggle, null, canToggle, enabledFocus, composer, 6, 8);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.b0(1609513189);
                        composer.b0(883202419);
                        SourceTag2 live = SourceTag2.LIVE;
                        boolean hasLive = offered.contains(live);
                        Set confirmedEmpty = row.confirmedEmptyKinds;
                        Set enabledKinds = row.enabledKinds;
                        if (hasLive) {
                            composer.Z(883204474, "kind-live");
                            // Confirmed-empty takes precedence: a live kind that is both confirmed
                            // empty and enabled reads "This source has no channels." while shown
                            // is still true.
                            String summary = confirmedEmpty.contains(live) ? "This source has no channels."
                                    : enabledKinds.contains(live) ? "Channels from this source are shown."
                                    : "Channels from this source are hidden.";
                            boolean shown = enabledKinds.contains(live);
                            // Whether the row is usable comes from ConfigUtils.supportsKind for
                            // this row and kind, independently of shown.
                            boolean supported = ConfigUtils.supportsKind(row, live);
                            O00 liveFocus = badge == SourceStatusBadge.LIVE ? focus : null;
                            composer.b0(883271532);
                            boolean invalid = composer.h(viewModel) | composer.h(row);
                            Object remembered = composer.P();
                            if (invalid || remembered == emptyMarker) {
                                // ProviderActionHandler tag 0 serves the live row and tag 1 the
                                // VOD row; both reuse the same view model and row inputs.
                                remembered = new ProviderActionHandler(viewModel, row, 0);
                                composer.m0(remembered);
                            }
                            V20 onChange = (V20) remembered;
                            composer.p(false);
                            // Passes the confirmation title and message alongside the cached
                            // change handler, the supported flag and the live focus.
                            PlexLinkContent.ToggleRowWithAction("Live TV", summary, shown, "Turn off Live TV?",
                                    "Your login and settings will stay saved. This source will stop providing Live TV. Turn it back on anytime; channels will refresh when you do.",
                                    onChange, supported, liveFocus, composer, 27654);
                            composer.p(false);
                        }
                        composer.p(false);
                        SourceTag2 vod = SourceTag2.VOD;
                        // The VOD row repeats the live logic with its own texts, and can appear
                        // alone or together with the live row.
                        if (offered.contains(vod)) {
                            composer.Z(883280923, "kind-vod");
                            // For example, VOD that is offered and enabled but not confirmed empty
                            // reads "Movies and series from this source are shown." with shown
                            // true.
                            String summary = confirmedEmpty.contains(vod) ? "This source has no movies or series."
                                    : enabledKinds.contains(vod) ? "Movies and series from this source are shown."
                                    : "Movies and series from this source are hidden.";
                            boolean shown = enabledKinds.contains(vod);
                            boolean supported = ConfigUtils.supportsKind(row, vod);
                            O00 vodFocus = badge == SourceStatusBadge.VOD ? focus : null;
                            composer.b0(883336139);
                            boolean invalid = composer.h(viewModel) | composer.h(row);
                            Object remembered = composer.P();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new ProviderActionHandler(viewModel, row, 1);
                                composer.m0(remembered);
                            }
                            V20 onChange = (V20) remembered;
                            composer.p(false);
                            // Uses the same trailing argument 27654 as the live row; only the
                            // texts, handler tag, supported flag and focus differ.
                            PlexLinkContent.ToggleRowWithAction("Movies & Series", summary, shown, "Turn off Movies & Series?",
                                    "Your login and settings will stay saved. This source will stop providing movies and series. Turn it back on anytime; they'll refresh when you do.",
                                    onChange, supported, vodFocus, composer, 27654);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    // The matching toggle is drawn for every source, whatever kinds it offers,
                    // with its value from row.matchingEnabled and its callback built as
                    // RetryAction tag 4.
                    composer.Z(883342434, "matching");
                    O00 matchingFocus = badge == SourceStatusBadge.MATCHING ? focus : null;
                    composer.b0(883354204);
                    boolean invalid = composer.h(viewModel) | composer.h(row);
                    Object remembered = composer.P();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new RetryAction(viewModel, row, 4);
                        composer.m0(remembered);
                    }
                    U20 onToggle = (U20) remembered;
                    composer.p(false);
                    // Passes a description where the Enabled toggle passes null, and false in the
                    // position where Enabled passes canToggle.
                    PlexLinkContent.ToggleItem("Cross-source matching", row.matchingEnabled, onToggle,
                            "Let this source appear as an extra option when the same title exists elsewhere.",
                            false, matchingFocus, composer, 3078, 16);
                    composer.p(false);
                }
                return unit;
            }
        }
    }

    public SourceSettingsLambda(boolean expanded, a30 source, Binding filter, SourcesViewModel action, O00 sources, SourceStatusBadge sourceKind) {
        // Fixes kind at 3, so e always runs the default detail-panel branch for objects made here.
        this.kind = 3;
        this.expanded = expanded;
        this.source = source;
        this.filter = filter;
        this.action = action;
        this.sources = sources;
        this.sourceKind = sourceKind;
    }
}
