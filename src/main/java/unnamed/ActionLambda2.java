/*
 * A single V20 function object whose invoke runs one of ten unrelated behaviors, chosen by mode.
 * The five Object fields hold values captured at construction, and each branch casts them to the
 * types it needs. The invoke argument acts as that branch's receiver or input. Mode 1 returns a
 * cleanup object, mode 2 a Boolean and mode 3 whatever removeSeriesEntry returns. Every other
 * branch returns NW1.a, apart from the confirm branch, which throws for an unknown action.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;

import java.util.List;

public final class ActionLambda2 implements V20 {

    /**
     * Picks the branch in invoke. Values 0 to 9 have their own cases, and any other value falls to
     * the default branch, which expects a ConfirmResult.
     */
    public final int mode;
    public final Object owner;
    public final Object dependency;
    public final Object items;
    public final Object handler;
    public final Object extra;

    /**
     * Always sets mode 4, the drawing branch, so the typed parameters match the casts that branch
     * makes.
     */
    public ActionLambda2(jG owner,
                         hK0 dependency,
                         mw1 items,
                         bk0 handler,
                         Sj extra) {
        mode = 4;
        this.owner = owner;
        this.dependency = dependency;
        this.items = items;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * The argument order differs from the field order: items comes first and mode comes last.
     */
    public ActionLambda2(Object items, Object owner, Object dependency, Object handler, Object extra, int mode) {
        this.mode = mode;
        this.items = items;
        this.owner = owner;
        this.dependency = dependency;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p) {
        Object thiz = p;
        switch (mode) {
            // Copies four captured values into the receiver's h, i, c and d. It fills e, f and g
            // from owner's a, and all three become null when a is null.
            case 0: {
                ck0 setupFromCached = (ck0) thiz;
                Uj0 resolved = ((ba) owner).a;
                setupFromCached.h = (mw1) items;
                setupFromCached.i = (pa0) dependency;
                setupFromCached.c = (J3) handler;
                setupFromCached.d = (LD) extra;
                setupFromCached.e = resolved != null ? resolved.A : null;
                setupFromCached.f = resolved != null ? resolved.B : null;
                setupFromCached.g = resolved != null ? (V02) JL0.z(resolved, Kz.s) : null;
                return NW1.a;
            }
            case 1: {
                rN lifecycleRefresh = (rN) thiz;
                Cd0.A(lifecycleRefresh, "$this$DisposableEffect");
                // The observer is added to registry.g(). The returned CleanupAction keeps both the
                // registry and the observer, so it can reach that registration when it is
                // disposed.
                LifecycleStateObserver observer = new LifecycleStateObserver((RetryBackoff2) owner,
                        (EntitlementManager) dependency,
                        (Activity) handler,
                        (AnimatableInt) extra);
                xl0 registry = (xl0) items;
                registry.g().a(observer);
                return new CleanupAction(registry, 4, observer);
            }
            // The input is a Float offset. When VL.g finds a delta, the controller applies it. The
            // delta is then folded into owner's l, mapped through handler's e and then i, and
            // stored in dependency's l. The branch returns whether a delta was found.
            case 2: {
                float offset = (Float) thiz;
                VL controller = (VL) items;
                pF0 delta = VL.g((lk) controller.f);
                if (delta != null) {
                    controller.h(delta);
                    Q11 scrollDelta = (Q11) owner;
                    pF0 nextDelta = ((pF0) scrollDelta.l).a(delta);
                    scrollDelta.l = nextDelta;
                    ib1 decay = (ib1) handler;
                    float newValue = decay.i(decay.e(nextDelta.a));
                    ((N11) dependency).l = newValue;
                    // advanced is true only when oF0.a returns false for the gap between the new
                    // value and the incoming offset.
                    boolean advanced = !oF0.a(newValue - offset);
                    ((M11) extra).l = advanced;
                }
                return delta != null;
            }
            case 3: {
                uD continuation = (uD) thiz;
                ResumePositionDaoImpl dao = (ResumePositionDaoImpl) items;
                dao.getClass();
                return GeneralUtilsKt.removeSeriesEntry(dao, (SeriesEntryContext) owner,
                        (String) dependency, (String) handler, (String) extra, continuation);
            }
            // Draws a vertical line through the text box found for the selection start, using the
            // alpha read from owner. Nothing is set up or drawn when that alpha is zero.
            case 4: {
                ih0 drawScope = (ih0) thiz;
                drawScope.a();
                float alpha = ((jG) owner).c.k();
                if (alpha != 0f) {
                    long selection = ((mw1) items).b;
                    int rangeMask = Nw1.c;
                    // The high 32 bits of the selection long form the index passed to dependency's
                    // t.
                    int start = ((hK0) dependency).t((int) (selection >> 32));
                    Dw1 measureResult = ((bk0) handler).d();
                    k11 box;
                    if (measureResult != null) {
                        box = measureResult.a.c(start);
                    } else {
                        // Without a measure result, a zero box is used, so the line sits near the
                        // left edge at half its thickness.
                        box = new k11(0f, 0f, 0f, 0f);
                    }
                    float lineThickness = Ci0.h(
                            (float) Math.floor(drawScope.v(Iv1.a)), 1f);
                    float halfThickness = lineThickness / 2;
                    mm canvasScope = drawScope.l;
                    // The x position starts from the box's left edge plus half the thickness. It
                    // is held against the canvas width taken from the high 32 bits of C(), minus
                    // half the thickness, and against half the thickness on the low side.
                    float raw = Ci0.h(
                            Ci0.j(box.a + halfThickness,
                                    Float.intBitsToFloat((int) (canvasScope.m.C() >> 32))
                                            - halfThickness),
                            halfThickness);
                    // An odd integer thickness snaps to a pixel centre, and any other thickness
                    // rounds to the nearest whole value. For example, a raw value of 10.3 becomes
                    // 10.5 at thickness 1 and 10.0 at thickness 2.
                    float rounded = (int) lineThickness % 2 == 1
                            ? (float) Math.floor(raw) + 0.5f : (float) Math.rint(raw);
                    // Packs x into the high 32 bits and y into the low 32 bits. The mask stops a
                    // negative y's sign bits from spilling into the x half.
                    long begin = ((long) Float.floatToRawIntBits(rounded) << 32)
                            | (Float.floatToRawIntBits(box.b) & 0xffffffffL);
                    long end = ((long) Float.floatToRawIntBits(rounded) << 32)
                            | (Float.floatToRawIntBits(box.d) & 0xffffffffL);
                    km graphics = canvasScope.l.c;
                    YI0 basePaint = canvasScope.d();
                    Sj brush = (Sj) extra;
                    // A brush applies the alpha itself. Without one, the paint's alpha is reset
                    // only when it differs from the wanted value.
                    if (brush != null) {
                        brush.a(alpha, canvasScope.m.C(), basePaint);
                    } else if (((Paint) basePaint.b).getAlpha() / 255.0f != alpha) {
                        basePaint.h(alpha);
                    }
                    // Each of the following paint settings is written only when the current value
                    // differs, so the paint from canvasScope.d() is not updated needlessly.
                    if (!Cd0.u((yi) basePaint.d, null)) {
                        basePaint.k(null);
                    }
                    if (!zB0.t(basePaint.a, 3)) {
                        basePaint.i(3);
                    }
                    Paint paint = (Paint) basePaint.b;
                    if (paint.getStrokeWidth() != lineThickness) {
                        basePaint.p(lineThickness);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        ((Paint) basePaint.b).setStrokeMiter(4.0f);
                    }
                    if (!gi0.D(basePaint.e(), 0)) {
                        basePaint.n(0);
                    }
                    if (!ni0.s(basePaint.f(), 0)) {
                        basePaint.o(0);
                    }
                    if (!Cd0.u(null, null)) {
                        ((Paint) basePaint.b).setPathEffect(null);
                    }
                    if (!g01.c0(paint.isFilterBitmap() ? 1 : 0, 1)) {
                        basePaint.l(1);
                    }
                    // Draws from the top of the box (b) to its bottom (d) at the snapped x.
                    graphics.a(begin, end, basePaint);
                }
                return NW1.a;
            }
            case 5: {
                // The typed string is passed with the captured view model, filter, strip callback
                // and sink into a ReadPageAction, which is launched through CoroutineLauncher.a0
                // on the items scope.
                String info = (String) thiz;
                Cd0.A(info, "typed");
                LiveGuideViewModel guide = (LiveGuideViewModel) owner;
                FilterState eventFilter = (FilterState) dependency;
                V20 actionStrip = (V20) handler;
                ActionSink player = (ActionSink) extra;
                ReadPageAction state = new ReadPageAction(guide, eventFilter, info, actionStrip, player, null);
                CoroutineLauncher.a0((tE) items, null, null, state, 3);
                return NW1.a;
            }
            case 6: {
                // Installs eleven slot handlers on the receiver. Ten of them share the view model
                // from items; only endSlot, a KeyHandler with code 19, uses the handler callback
                // instead. The ItemState in extra drives both scroll actions and both phase
                // handlers.
                LayoutState button = (LayoutState) thiz;
                Cd0.A(button, "$this$dpadKeyEvents");
                LiveGuideViewModel actionExecutor = (LiveGuideViewModel) items;
                button.leadingSlot = new DpadFocusAction(actionExecutor, 0);
                button.trailingSlot = new DpadFocusAction(actionExecutor, 1);
                button.topSlot = new DpadSelectAction(actionExecutor, (U20) owner, 0);
                button.bottomSlot = new DpadFocusAction(actionExecutor, 2);
                button.startSlot = new DpadTileAction(actionExecutor, (V20) dependency, 0);
                button.endSlot = new KeyHandler(19, (U20) handler);
                button.alignment = new DpadTileAction(actionExecutor, (V20) dependency, 1);
                button.footerSlot = new DpadScrollAction(actionExecutor, (ItemState) extra, 0);
                button.headerSlot = new DpadScrollAction(actionExecutor, (ItemState) extra, 1);
                button.contentLambda = new PhaseHandler(actionExecutor, (ItemState) extra, 1);
                button.measureLambda = new PhaseHandler(actionExecutor, (ItemState) extra, 0);
                return NW1.a;
            }
            case 7: {
                // Tries a relative seek by the given step. If seekRelative returns false, the same
                // step is launched through launchWith with the captured trackers and state
                // instead.
                long step = (Long) thiz;
                if (!((PlaybackViewModel) items).seekRelative(step)) {
                    CoroutineLauncher.launchWith((Tracker) owner, (OG0) dependency,
                            (Tracker) handler, step);
                }
                OG0 counter = (OG0) extra;
                // The counter is raised by one after every call, whether or not the seek
                // succeeded.
                CoroutineLauncher.setCount(counter, CoroutineLauncher.getCount(counter) + 1);
                return NW1.a;
            }
            case 8: {
                // Adds a single "manage-sources" item first. Each group then adds a header item
                // keyed from "h-" and the group name, followed by one item per playlist drawn by
                // ItemRenderer.
                ej0 lazy = (ej0) thiz;
                Cd0.A(lazy, "$this$LazyColumn");
                ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(
                        (String) owner, 5, (U20) dependency);
                lK.F(lazy, "manage-sources",
                        new Dx(545785015, screenContentLambda3, true));
                for (SourceGroup group : (List<SourceGroup>) items) {
                    String headerKey = ew.B("h-", group.name);
                    HeaderRenderer groupHeader = new HeaderRenderer(group, 4);
                    lK.F(lazy, headerKey,
                            new Dx(848484811, groupHeader, true));
                    MultiLambda2 multiLambda = new MultiLambda2(15);
                    List playlists = group.playlists;
                    Selector selector = new Selector(multiLambda, 8, playlists);
                    ListIndexLambda listIndexLambda = new ListIndexLambda(29, playlists);
                    // These locals shadow the fields, so the field values are read explicitly
                    // through this.
                    V20 handler = (V20) this.handler;
                    V20 extra = (V20) this.extra;
                    ItemRenderer renderer = new ItemRenderer(playlists, handler, extra, 2);
                    int size = playlists.size();
                    lazy.a0(size, selector, listIndexLambda,
                            new Dx(802480018, renderer, true));
                }
                return NW1.a;
            }
            case 9: {
                // Adds one row per channel in the items list. Each row is drawn by
                // GroupListRenderer with the captured resolver, callback, context string and focus
                // holder.
                ej0 rowList = (ej0) thiz;
                Cd0.A(rowList, "$this$LazyColumn");
                MultiLambda2 multiLambda2 = new MultiLambda2(19);
                List groupChannels = (List) items;
                int size = groupChannels.size();
                Selector keySelector2 = new Selector(multiLambda2, 13, groupChannels);
                IndexedNoopFunction groupItem = new IndexedNoopFunction(1, groupChannels);
                SourceResolver groupStorage = (SourceResolver) owner;
                String groupContext = (String) handler;
                O00 focusHolder = (O00) extra;
                GroupListRenderer groupView = new GroupListRenderer(groupChannels, groupStorage,
                        (V20) dependency, groupContext, focusHolder);
                rowList.a0(size, keySelector2, groupItem,
                        new Dx(802480018, groupView, true));
                return NW1.a;
            }
            default: {
                // Action ordinal 0 passes the item to the items callback, and ordinal 1 passes it
                // to the owner callback. Both then clear dependency and extra and set handler to a
                // PendingRefocus when a position exists, or to null when it does not. Any other
                // ordinal throws jx.
                ConfirmResult confirm = (ConfirmResult) thiz;
                Cd0.A(confirm, "confirmed");
                switch (confirm.action.ordinal()) {
                    case 0:
                        ((V20) items).invoke(confirm.item);
                        ((OG0) dependency).setValue(null);
                        Number position = confirm.position;
                        ((OG0) handler).setValue(position != null ?
                                new PendingRefocus(position.intValue(),
                                        AppHelpers3.sourceKey(confirm.item)) : null);
                        ((OG0) extra).setValue(null);
                        break;
                    case 1:
                        ((V20) owner).invoke(confirm.item);
                        ((OG0) dependency).setValue(null);
                        Number pos2 = confirm.position;
                        ((OG0) handler).setValue(pos2 != null ?
                                new PendingRefocus(pos2.intValue(),
                                        AppHelpers3.sourceKey(confirm.item)) : null);
                        ((OG0) extra).setValue(null);
                        break;
                    default:
                        throw new jx(0);
                }
                return NW1.a;
            }
        }
    }
}
