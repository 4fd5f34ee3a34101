/*
 * Stores up to four untyped argument slots plus a changedFlags int, and on g casts each slot to
 * the parameter types of the case chosen by switchIndex and calls that function with the composer
 * taken from g's first argument. Five constructors fix switchIndex themselves (4, 7, 10, 11, 13)
 * and take their parameters in the callee's order, writing each into the slot that case later
 * reads. The three generic constructors copy switchIndex from the caller. Because the slots are
 * plain Object, a mismatch between switchIndex and what was stored surfaces only as a
 * ClassCastException when g runs. Every branch returns NW1.a.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;

import java.util.List;
import java.util.Map;

// Calls one of several composables with the stored arguments; switchIndex picks which one.
public final class ComposableDispatcher3 implements Z20 {
    /**
     * Set once by a constructor and never changed. The fixed-type constructors choose it
     * themselves, while the generic ones copy the caller's value without any check.
     */
    public final int switchIndex;
    /**
     * Its meaning depends entirely on switchIndex. In most cases it holds a callback type such as
     * U20, Function0 or ActionCallback. In cases 3, 5, 7, 8, 9 and 12 it carries a spec, a Map or
     * a List instead.
     */
    public final Object thirdArg;
    /**
     * Passed as the first argument in most cases. In case 1 it is the receiver of j, in cases 4
     * and 11 it goes second, and in case 7 it goes third.
     */
    public final Object firstArg;
    /**
     * Usually passed second. Case 7 passes it first as the FieldModel, cases 5, 11, 12 and 14 pass
     * it third, and case 13 passes it last.
     */
    public final Object secondArg;
    /**
     * Passed fourth in the plain-order cases. In case 4 it is the List passed first, and in case
     * 10 it is the PlayerLaunchArgs passed second.
     */
    public final Object fourthArg;
    /**
     * Caller-supplied flag bits. Each case sets bit 0 and runs the flags through kj0.G, then
     * passes the result as the argument after the composer.
     */
    public final int changedFlags;

    /**
     * Always case 11. The parameters come in LibraryBuildScreen's argument order; the slot names only
     * say where each one is stored.
     */
    public ComposableDispatcher3(Function0 thirdArg, Dx firstArg, LibrarySyncViewModel secondArg, Function0 fourthArg, int changedFlags) {
        this.switchIndex = 11;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * obj is cast to Xy and forwarded as the composer. obj2 must be a non-null Integer, because
     * every case unboxes it with intValue or calls getClass on it, yet its value is never used. A
     * null obj2 throws NullPointerException, and a wrongly typed slot throws ClassCastException
     * while the arguments are being evaluated, before the callee runs.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is ORed in before kj0.G. For example, changedFlags 6 becomes 7, and
                    // kj0.G(7) is what ActionRow receives.
                    int changed = kj0.G(this.changedFlags | 1);
                    ActionRowsKt.ActionRow((String) this.firstArg, (V20) this.secondArg, (U20) this.thirdArg, (U20) this.fourthArg, composer, changed);
                    return NW1.a;
                }
            // Instead of a static call, this case invokes j on the object held in firstArg,
            // passing the other three slots in slot order.
            case 1:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    // Here bit 0 is set on kj0.G's result rather than on its input, so
                    // changedFlags 6 passes kj0.G(6) | 1.
                    int changed = kj0.G(this.changedFlags) | 1;
                    ((Dx) this.firstArg).j(this.secondArg, this.thirdArg, this.fourthArg, composer, changed);
                    return NW1.a;
                }
            case 2:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    MediaCardsKt.MediaCard((MediaItem) this.firstArg, (CardSpec) this.secondArg, (U20) this.thirdArg, (U20) this.fourthArg, composer, changed);
                    return NW1.a;
                }
            case 3:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    PanelSpec spec = (PanelSpec) this.thirdArg;
                    PanelActions actions = (PanelActions) this.fourthArg;
                    UiUtilsKt.Panel((PanelState) this.firstArg, (YE0) this.secondArg, spec, actions, composer, changed);
                    return NW1.a;
                }
            case 4:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    TrackSelectionKt.AudioTrackList((List) this.fourthArg, (String) this.firstArg, (Function1) this.secondArg, (ActionCallback) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 5:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    SectionsKt.Section((SectionModel) this.firstArg, (SectionSpec) this.thirdArg, (V20) this.secondArg, (SlotContent) this.fourthArg, composer, changed);
                    return NW1.a;
                }
            case 6:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    // Slots go out as first, second, fourth, third, which is the order the
                    // constructor ending in a U20 stores them. Cases 16, 17, 19, 20 and 21 use the
                    // same order.
                    GroupsKt.Group((GroupModel) this.firstArg, (GroupSpec) this.secondArg, (SlotContent) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 7:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    String text = (String) this.firstArg;
                    YE0 modifier = (YE0) this.fourthArg;
                    FieldsKt.Field((FieldModel) this.secondArg, (FieldSpec) this.thirdArg, text, modifier, composer, changed);
                    return NW1.a;
                }
            case 8:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    Map values = (Map) this.thirdArg;
                    YE0 modifier = (YE0) this.fourthArg;
                    CatalogKt.CatalogSection((CatalogModel) this.firstArg, (RowModel) this.secondArg, values, modifier, composer, changed);
                    return NW1.a;
                }
            case 9:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    RowSpec spec = (RowSpec) this.thirdArg;
                    YE0 modifier = (YE0) this.fourthArg;
                    CatalogKt.CatalogRow((RowModel) this.firstArg, (RowActions) this.secondArg, spec, modifier, composer, changed);
                    return NW1.a;
                }
            case 10:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    PlayerLaunchArgs args = (PlayerLaunchArgs) this.fourthArg;
                    U20 action = (U20) this.thirdArg;
                    V20 handler = (V20) this.secondArg;
                    CoroutineLauncher.PlayerContent((PlayerHost) this.firstArg, args, action, handler, composer, changed);
                    return NW1.a;
                }
            case 11:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    Dx content = (Dx) this.firstArg;
                    LibrarySyncViewModel spec = (LibrarySyncViewModel) this.secondArg;
                    Function0 secondAction = (Function0) this.fourthArg;
                    ItemMapper.LibraryBuildScreen((Function0) this.thirdArg, content, spec, secondAction, composer, changed);
                    return NW1.a;
                }
            case 12:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ListsKt.ItemList((ListModel) this.firstArg, (List) this.thirdArg, (V20) this.secondArg, (SlotContent) this.fourthArg, composer, changed);
                    return NW1.a;
                }
            case 13:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    U20 secondAction = (U20) this.fourthArg;
                    YE0 modifier = (YE0) this.secondArg;
                    ListsKt.ListHeader((String) this.firstArg, (U20) this.thirdArg, secondAction, modifier, composer, changed);
                    return NW1.a;
                }
            case 14:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    SlotContent firstSlot = (SlotContent) this.secondArg;
                    SlotContent secondSlot = (SlotContent) this.fourthArg;
                    // Uses the first, third, second, fourth order of cases 5 and 12, with the two
                    // SlotContent values read from secondArg and fourthArg.
                    ItemsKt.ModelItem((VM) this.firstArg, (U20) this.thirdArg, firstSlot, secondSlot, composer, changed);
                    return NW1.a;
                }
            case 15:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    String title = (String) this.firstArg;
                    ComposableBlock content = (ComposableBlock) this.fourthArg;
                    SourceSummaryContent.LabeledRow(title, (Modifier) this.secondArg, (ComposableContent) this.thirdArg, content, composer, changed);
                    return NW1.a;
                }
            case 16:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ItemsKt.TileItem((TileModel) this.firstArg, (ItemSpec) this.secondArg, (SlotContent) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 17:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ItemsKt.ChoiceItem((ChoiceModel) this.firstArg, (ItemSpec) this.secondArg, (TrailingSlot) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 18:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    ActionCallback firstAction = (ActionCallback) this.thirdArg;
                    ActionCallback secondAction = (ActionCallback) this.fourthArg;
                    PlexLinkContent.LinkCodeContent((LinkPin) this.firstArg, (O00) this.secondArg, firstAction, secondAction, composer, changed);
                    return NW1.a;
                }
            case 19:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ItemsKt.ToggleItem((ToggleModel) this.firstArg, (ItemSpec) this.secondArg, (SlotContent) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 20:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ItemsKt.ActionItem((ActionModel) this.firstArg, (ItemSpec) this.secondArg, (ActionSpec) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 21:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).intValue();
                    int changed = kj0.G(this.changedFlags | 1);
                    ItemsKt.LinkItem((LinkModel) this.firstArg, (ItemSpec) this.secondArg, (ActionSpec) this.fourthArg, (U20) this.thirdArg, composer, changed);
                    return NW1.a;
                }
            case 22:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    StreamPickerLaunchArgs args = (StreamPickerLaunchArgs) this.firstArg;
                    U20 action = (U20) this.thirdArg;
                    PickerState state = (PickerState) this.fourthArg;
                    StreamPickerScreenKt.StreamPickerScreen(args, (V20) this.secondArg, action, state, composer, changed);
                    return NW1.a;
                }
            // This takes 23 and any unlisted index, negatives included, so any other switchIndex
            // calls StreamOptionUi.n with whatever the slots hold.
            default:
                {
                    Xy composer = (Xy) obj;
                    ((Integer) obj2).getClass();
                    int changed = kj0.G(this.changedFlags | 1);
                    StreamOptionUi.n((StreamItemModel) this.firstArg, (StreamLayout) this.secondArg, (ActionCallback) this.thirdArg, (Modifier3) this.fourthArg, composer, changed);
                    return NW1.a;
                }
        }
    }

    /**
     * Fixes case 10. The parameters follow PlayerContent's order, so the PlayerLaunchArgs given
     * second is stored in fourthArg and read back from there.
     */
    public ComposableDispatcher3(PlayerHost firstArg, PlayerLaunchArgs fourthArg, U20 thirdArg, V20 secondArg, int changedFlags) {
        this.switchIndex = 10;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 7. The parameters follow Field's order, so the String given third lands in
     * firstArg and the FieldModel given first lands in secondArg.
     */
    public ComposableDispatcher3(FieldModel secondArg, FieldSpec thirdArg, String firstArg, YE0 fourthArg, int changedFlags) {
        this.switchIndex = 7;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller supplies switchIndex. The parameter order first, third, second, fourth matches
     * callees that read the slots in that order, as in cases 5, 12 and 14, so callers can pass
     * arguments in callee order.
     */
    public ComposableDispatcher3(Object firstArg, Object thirdArg, Object secondArg, SlotContent fourthArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller supplies switchIndex. The order first, second, fourth, third, with a U20 last,
     * matches cases 6, 16, 17, 19, 20 and 21, whose callees take the U20 from thirdArg as their
     * last argument.
     */
    public ComposableDispatcher3(Object firstArg, Object secondArg, Object fourthArg, U20 thirdArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller supplies switchIndex, and the slots are filled in plain order, which suits cases
     * such as 0, 2, 15, 18, 22 and the default branch. If the fourth argument is statically typed
     * SlotContent or U20, Java overload resolution picks one of the two more specific constructors
     * above instead. Those store the second and third arguments in swapped slots, or put the
     * fourth argument into thirdArg, so the same call site can fill different slots depending on
     * static types.
     */
    public ComposableDispatcher3(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 13. The parameters follow ListHeader's order, so the YE0 given last is stored in
     * secondArg.
     */
    public ComposableDispatcher3(String firstArg, U20 thirdArg, U20 fourthArg, YE0 secondArg, int changedFlags) {
        this.switchIndex = 13;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Always case 4. The parameters follow AudioTrackList's order, so the List comes first
     * even though it is stored in fourthArg.
     */
    public ComposableDispatcher3(List fourthArg, String firstArg, Function1 secondArg, ActionCallback thirdArg, int changedFlags) {
        this.switchIndex = 4;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }
}
