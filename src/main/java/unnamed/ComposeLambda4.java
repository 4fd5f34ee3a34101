/*
 * Holds one of several UI bodies and renders it when called with a composer and an int flags
 * value. kind picks the body, and first and second are cast to whatever that body needs. Every
 * branch starts with the same test: when the low two bits of flags equal 2 and composer.E() is
 * true, it calls composer.V() and emits nothing. Otherwise it builds the content. Some bodies are
 * an onboarding screen, a confirm dialog and a list, built as nested nodes. Others keep a callback
 * in a remembered slot that is rebuilt only when its inputs change. Every branch returns NW1.a.
 */
package unnamed;

public final class ComposeLambda4 implements Z20 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda4(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * first and second keep their construction order, but kind decides their types. A mismatch
     * shows up only here, as a ClassCastException when the matching case casts them.
     */
    @Override
    public final Object g(Object obj, Object flags) {
        // modifier is the empty base modifier that later chains start from. emptyMarker is the
        // value composer.P() returns for a slot that was never filled. unit is the value every
        // case returns.
        VE0 modifier = VE0.b;
        Qk emptyMarker = Py.a;
        NW1 unit = NW1.a;
        Object second = this.second;
        Object first = this.first;
        // The kind selects which composable body is rendered; unchanged input lets the group be skipped.
        switch (this.kind) {
            case 0: {
                Xy composer = (Xy) obj;
                // Worked example: flags 2 gives 2 & 3 == 2, so the body is skipped when E() is
                // true. Flags 3 gives 3, so the body always renders. Every case repeats this test
                // before it touches first or second.
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    aY fillWidth = ah1.c;
                    // The outer screen fills the width and gets the screen background color. It is
                    // then padded through JL0.N with 48 and 32.
                    YE0 screen = JL0.N(v42.o(fillWidth, AnimationSpecs2.screenBackground, Bd0.o), 48, 32);
                    di topStart = je.o;
                    oA0 boxPolicy = dj.d(topStart, false);
                    long key = composer.T;
                    // Folds the 64-bit key into an int by xoring its two halves. A key of
                    // 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
                    int keyHash = (int) (key ^ key >>> 32);
                    JQ0 locals = composer.l();
                    YE0 screenModifier = Rf0.O(composer, screen);
                    My.b.getClass();
                    Jz nodeFactory = Ly.b;
                    // S chooses between creating the node through nodeFactory and the p0() path.
                    // The property setters below run on both paths, so they must stay after this
                    // branch.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, the onAttach callback, then the modifier. The column and form nodes
                    // below repeat this order.
                    Kb setPolicy = Ly.e;
                    bj0.x(composer, setPolicy, boxPolicy);
                    Kb setLocals = Ly.d;
                    bj0.x(composer, setLocals, locals);
                    Integer hash = keyHash;
                    Kb setKeyHash = Ly.f;
                    bj0.s(composer, hash, setKeyHash);
                    d5 onAttach = Ly.g;
                    bj0.u(composer, onAttach);
                    Kb setModifier = Ly.c;
                    bj0.x(composer, setModifier, screenModifier);
                    // The column stacks the title, the body text and the form area inside the
                    // screen box.
                    ow columnPolicy = nw.a(Kd.c, je.A, composer, 0);
                    long columnKey = composer.T;
                    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                    JQ0 columnLocals = composer.l();
                    YE0 columnModifier = Rf0.O(composer, fillWidth);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, setPolicy, columnPolicy);
                    bj0.x(composer, setLocals, columnLocals);
                    // applyKeyHash stands in for the paired bj0.s and bj0.u calls made for the
                    // outer box.
                    HashUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
                    bj0.x(composer, setModifier, columnModifier);
                    yo1 typography = KV1.a;
                    Ww1 titleStyle = ((IV1) composer.j(typography)).c;
                    zw1.b("Welcome to Lumivo", null, AnimationSpecs2.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    Ww1 bodyStyle = ((IV1) composer.j(typography)).j;
                    long bodyColor = AnimationSpecs2.bodyText;
                    // Only the body text gets extra padding from JL0.Q. The title sits directly at
                    // the top of the column.
                    zw1.b("Add your first source to start building your library. You can add more any time in Settings.", JL0.Q(modifier, 0.0F, 6, 0.0F, 20, 5), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
                    YE0 formArea = r42.E(fillWidth);
                    oA0 formPolicy = dj.d(topStart, false);
                    long formKey = composer.T;
                    int formKeyHash = (int) (formKey ^ formKey >>> 32);
                    JQ0 formLocals = composer.l();
                    YE0 formModifier = Rf0.O(composer, formArea);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, setPolicy, formPolicy);
                    bj0.x(composer, setLocals, formLocals);
                    HashUtils.applyKeyHash(formKeyHash, composer, setKeyHash, composer, onAttach);
                    bj0.x(composer, setModifier, formModifier);
                    // A non-null AddDraft renders the source form, bound to second as a
                    // SourcesViewModel. Null shows the loading box. Each branch opens its own b0
                    // group and closes it with p(false).
                    AddDraft draft = (AddDraft) first;
                    if (draft != null) {
                        composer.b0(1939247845);
                        PlexLinkContent.SettingsRow(draft, (SourcesViewModel) second, null, false, true, composer, 24576, 12);
                        composer.p(false);
                    } else {
                        composer.b0(1939368187);
                        PlexLinkContent.LoadingBox(0, composer);
                        composer.p(false);
                    }
                    // Runs once, after all three nested nodes (screen box, column, form box) have
                    // been set up and filled.
                    HashUtils.endNodes(composer, true, true, true);
                }
                return unit;
            }
            case 1: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The active state comes from second and goes to the header together with the
                    // row in first.
                    boolean active = ((ChannelDetailState) second).isActive();
                    GuideComposablesKt2.ChannelHeader((LivePanelRow) first, active, true, composer, 384, 0);
                }
                return unit;
            }
            case 2: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Dx content = (Dx) second;
                    ChannelNameResolver channelNameResolver = (ChannelNameResolver) first;
                    // When there is no resolver, the Dx content is drawn directly through g.
                    // Either way, the single p(false) below closes whichever b0 group was opened.
                    if (channelNameResolver != null) {
                        composer.b0(2141027902);
                        MediaItemComposables.RenderItemContent(channelNameResolver, content, composer, 0);
                    } else {
                        composer.b0(2141029405);
                        content.g(composer, 0);
                    }
                    composer.p(false);
                }
                return unit;
            }
            case 3: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(1097132595);
                    V20 onSelect = (V20) first;
                    boolean changed = composer.f(onSelect);
                    ClickTarget target = (ClickTarget) second;
                    // Uses | rather than || so that both composer.f and composer.h always run,
                    // even when the first already reports a change.
                    boolean invalid = changed | composer.h(target);
                    Object remembered = composer.P();
                    // The stored StateUpdater is reused until onSelect or target changes, or until
                    // the slot is still empty. Then a new one is built and stored with m0.
                    if (invalid || remembered == emptyMarker) {
                        remembered = new StateUpdater(onSelect, 23, target);
                        composer.m0(remembered);
                    }
                    U20 onClick = (U20) remembered;
                    composer.p(false);
                    PlayerUiUtils.SelectableChipWithPadding(onClick, null, false, null, null, null, null, null, null, ChipSingletons.content, composer, 805306368, 510);
                }
                return unit;
            }
            case 4: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(-1228294660);
                    CallbackOwner owner = (CallbackOwner) second;
                    boolean changed = composer.f(owner);
                    Object remembered = composer.P();
                    // Rebuilds the IdentityPredicate only when owner changes or the slot is empty.
                    // The result is attached to the base modifier and handed to the Dx in first.
                    if (changed || remembered == emptyMarker) {
                        remembered = new IdentityPredicate(20, owner);
                        composer.m0(remembered);
                    }
                    V20 callback = (V20) remembered;
                    composer.p(false);
                    YE0 withCallback = v42.H(modifier, callback);
                    Integer zero = 0;
                    ((Dx) first).e(withCallback, composer, zero);
                }
                return unit;
            }
            case 5: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(-962467101);
                    Object remembered = composer.P();
                    // With no inputs to compare, the BufferPool click handler is built once, when
                    // the slot is empty, and reused after that.
                    if (remembered == emptyMarker) {
                        remembered = new BufferPool(12);
                        composer.m0(remembered);
                    }
                    U20 onClick = (U20) remembered;
                    composer.p(false);
                    PlayerUiUtils.renderBitmapLogo((LookupFailure) first, (String) second, onClick, composer, 384);
                }
                return unit;
            }
            case 6: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The dialog is capped by ah1.l at 500. The same 18 corner radius feeds both
                    // the clip shape and the one-unit accent border, so the two outlines match.
                    YE0 width = ah1.l(modifier, 500);
                    float corner = 18;
                    YE0 background = v42.o(Km.o(width, Q81.b(corner)), AnimationSpecs2.dialogSurface, Bd0.o);
                    long accent = AnimationSpecs2.accent;
                    // After the border, JL0.M adds 26 of inner padding around the column.
                    YE0 dialog = JL0.M(rV1.R(background, 1, accent, Q81.b(corner)), 26);
                    oA0 boxPolicy = dj.d(je.o, false);
                    long key = composer.T;
                    int keyHash = (int) (key ^ key >>> 32);
                    JQ0 locals = composer.l();
                    YE0 dialogModifier = Rf0.O(composer, dialog);
                    My.b.getClass();
                    Jz nodeFactory = Ly.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Kb setPolicy = Ly.e;
                    bj0.x(composer, setPolicy, boxPolicy);
                    Kb setLocals = Ly.d;
                    bj0.x(composer, setLocals, locals);
                    Integer hash = keyHash;
                    Kb setKeyHash = Ly.f;
                    bj0.s(composer, hash, setKeyHash);
                    d5 onAttach = Ly.g;
                    bj0.u(composer, onAttach);
                    Kb setModifier = Ly.c;
                    bj0.x(composer, setModifier, dialogModifier);
                    // The column spacing reuses the corner value 18 as its gap between the title,
                    // the body and the button row.
                    ow columnPolicy = nw.a(Kd.g(corner), je.A, composer, 6);
                    long columnKey = composer.T;
                    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                    JQ0 columnLocals = composer.l();
                    YE0 columnModifier = Rf0.O(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, setPolicy, columnPolicy);
                    bj0.x(composer, setLocals, columnLocals);
                    HashUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
                    bj0.x(composer, setModifier, columnModifier);
                    yo1 typography = KV1.a;
                    zw1.b("Clear recent searches?", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((IV1) composer.j(typography)).e, composer, 6, 0, 65530);
                    Ww1 bodyStyle = ((IV1) composer.j(typography)).j;
                    zw1.b("This removes every recent search. This can't be undone.", null, AnimationSpecs2.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    // The button row fills the full width (fraction 1.0) and spaces its chips 12
                    // apart through Kd.h.
                    YE0 rowArea = r42.E(ah1.c(modifier, 1.0F));
                    b91 rowPolicy = Z81.a(Kd.h(12), je.x, composer, 6);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    JQ0 rowLocals = composer.l();
                    YE0 rowModifier = Rf0.O(composer, rowArea);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, setPolicy, rowPolicy);
                    bj0.x(composer, setLocals, rowLocals);
                    HashUtils.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                    bj0.x(composer, setModifier, rowModifier);
                    // first is the Cancel action and second is the Clear all action. Both arrive
                    // as U20 and are passed straight to the chips without being remembered.
                    SearchScreenKt.FilterChip("Cancel", AnimationSpecs2.secondaryAction, true, (U20) first, composer, 390);
                    SearchScreenKt.FilterChip("Clear all", accent, false, (U20) second, composer, 390);
                    // Ends the dialog's three nested nodes: the box, the column and the button
                    // row.
                    HashUtils.endNodes(composer, true, true, true);
                }
                return unit;
            }
            default: {
                Xy composer = (Xy) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The default branch covers every kind other than 0 to 6. It renders a list
                    // driven by the TrackSelectionState2 in first.
                    TrackSelectionState2 trackSelectionState2 = (TrackSelectionState2) first;
                    tj0 listState = trackSelectionState2.listState;
                    Id spacing = Kd.g(8);
                    uN0 padding = JL0.q(0.0F, 32, 7);
                    YE0 tagged = rV1.v0(modifier, "sources-list");
                    float spacingSmall = PlexLinkContent.SpacingSmall;
                    // The list is tagged "sources-list" and gets a KeyedLambda modifier. Its
                    // listState is also passed to a ListStateCallback.
                    YE0 listModifier = Km.w(v42.H(tagged, new KeyedLambda(18)), new ListStateCallback(trackSelectionState2.listState, 1));
                    composer.b0(359235456);
                    ProgrammeState programmeState = (ProgrammeState) second;
                    // Both change checks run because | is used. The LambdaBlock content builder is
                    // rebuilt only when programmeState or trackSelectionState2 changes, or when
                    // the slot is empty.
                    boolean invalid = composer.h(programmeState) | composer.f(trackSelectionState2);
                    Object remembered = composer.P();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new LambdaBlock(programmeState, 28, trackSelectionState2);
                        composer.m0(remembered);
                    }
                    V20 content = (V20) remembered;
                    composer.p(false);
                    // The list gets 8 spacing between items and the padding built through JL0.q.
                    // The remembered content block fills the items.
                    l62.d(listModifier, listState, padding, false, spacing, null, null, false, null, content, composer, 24960, 488);
                }
                return unit;
            }
        }
    }
}
