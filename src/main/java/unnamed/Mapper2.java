/*
 * Picks one of three behaviours by kind for the same AccountSyncTask. Kind 0 returns a new
 * UserInputEnforcer(6, owner), and kind 1 calls owner.r() and returns NW1.a. Any other kind takes
 * a LayoutScope and computes a rectangle from the owner's selection and scroller, expressed
 * relative to that scope. That branch returns null when the scroller or its container is missing.
 */
package unnamed;

public final class Mapper2 implements V20 {

    public final int kind;
    public final AccountSyncTask owner;

    public Mapper2(AccountSyncTask owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        AccountSyncTask selectionManager = this.owner;
        switch (kind) {
            case 0:
                UserInputEnforcer request = new UserInputEnforcer(6, selectionManager);
                return request;
            case 1:
                selectionManager.r();
                return NW1.a;
            default:
                // The argument is cast only in this branch, so kinds 0 and 1 accept any object.
                LayoutScope currentSnapshot = (LayoutScope) it;
                ScrollerState scroller = selectionManager.d;
                Rect2 visibleRect = Rect2.e;
                Rect2 rect;
                // An initialized scroller is treated like a missing one. Only a non-null,
                // uninitialized scroller reaches the rectangle computation below; otherwise rect
                // is Rect2.e.
                if (scroller != null && scroller.initialized) {
                    scroller = null;
                }
                if (scroller != null) {
                    // n().b packs two ints, the start in the high 32 bits and the end in the low
                    // 32. For example, (3L << 32) | 7 yields 3 and 7 before each goes through
                    // mapIndexBackward.
                    int mappedStart = selectionManager.b.mapIndexBackward((int) (selectionManager.n().b >> 32));
                    int mappedEnd = selectionManager.b.mapIndexBackward((int) (selectionManager.n().b & 4294967295L));
                    ScrollerState scroller2 = selectionManager.d;
                    // minScroll and maxScroll stay 0 when no LayoutScope is available. Each H
                    // result is read below as two floats, x in the high 32 bits and y in the low
                    // 32.
                    long minScroll = 0;
                    if (scroller2 != null) {
                        LayoutScope layoutScope = scroller2.c();
                        if (layoutScope != null) {
                            minScroll = layoutScope.H(selectionManager.l(true));
                        }
                    }
                    ScrollerState scroller3 = selectionManager.d;
                    long maxScroll = 0;
                    if (scroller3 != null) {
                        LayoutScope layoutScope2 = scroller3.c();
                        if (layoutScope2 != null) {
                            maxScroll = layoutScope2.H(selectionManager.l(false));
                        }
                    }
                    float startScroll = 0.0f;
                    ScrollerState scroller4 = selectionManager.d;
                    if (scroller4 != null) {
                        LayoutScope scopeCoordinates = scroller4.c();
                        if (scopeCoordinates != null) {
                            FontHolder result = scroller.getMeasureResult();
                            float mappedStartRaw = result != null ? result.a.c(mappedStart).b : 0.0f;
                            long zeroBits = Float.floatToRawIntBits(0.0f);
                            // mappedStartRaw goes in the low 32 bits and 0.0f in the high 32 bits.
                            // Only the low half of H's result is kept, as the vertical value.
                            startScroll = Float.intBitsToFloat((int) (scopeCoordinates.H(Float.floatToRawIntBits(mappedStartRaw) & 4294967295L | (zeroBits << 32)) & 4294967295L));
                        }
                    }
                    float endScroll = 0.0f;
                    ScrollerState scroller5 = selectionManager.d;
                    if (scroller5 != null) {
                        LayoutScope endCoordinates = scroller5.c();
                        if (endCoordinates != null) {
                            FontHolder result2 = scroller.getMeasureResult();
                            float mappedEndRaw = result2 != null ? result2.a.c(mappedEnd).b : 0.0f;
                            long zeroBits = Float.floatToRawIntBits(0.0f);
                            endScroll = Float.intBitsToFloat((int) (endCoordinates.H(Float.floatToRawIntBits(mappedEndRaw) & 4294967295L | (zeroBits << 32)) & 4294967295L));
                        }
                    }
                    // Example: minScroll holding x 10, y 40 and maxScroll holding x 60, y 20 give
                    // left 10, right 60 and bottom 40. top is the smaller of startScroll and
                    // endScroll.
                    float left = Math.min(Float.intBitsToFloat((int) (minScroll >> 32)), Float.intBitsToFloat((int) (maxScroll >> 32)));
                    float right = Math.max(Float.intBitsToFloat((int) (minScroll >> 32)), Float.intBitsToFloat((int) (maxScroll >> 32)));
                    float top = Math.min(startScroll, endScroll);
                    float bottom = Math.max(Float.intBitsToFloat((int) (minScroll & 4294967295L)), Float.intBitsToFloat((int) (maxScroll & 4294967295L)));
                    // The bottom edge is pushed down by 25 times layoutNode.g.c(); a value of 2
                    // adds 50.
                    float bottomWithMargin = scroller.layoutNode.g.c() * 25 + bottom;
                    rect = new Rect2(left, top, right, bottomWithMargin);
                } else {
                    rect = visibleRect;
                }
                ScrollerState scroller6 = selectionManager.d;
                if (scroller6 != null) {
                    LayoutScope container = scroller6.c();
                    if (container != null) {
                        // If either scope reports false from z(), Rect2.e is returned instead of
                        // the computed rect.
                        if (container.z() && currentSnapshot.z()) {
                            long topLeft = rect.d();
                            // rect.d() goes through currentSnapshot.t with FlowUtil.e0(container),
                            // and Progressions.b pairs the result with rect.c().
                            visibleRect = Progressions.b(currentSnapshot.t(FlowUtil.e0(container), topLeft), rect.c());
                        }
                        return visibleRect;
                    }
                }
                // Reached when the scroller or its LayoutScope is null, even if rect was computed.
                return null;
        }
    }
}
