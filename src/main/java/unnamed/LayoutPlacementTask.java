/*
 * Three placement steps for a layout node, chosen by stage and run through a(), each returning
 * NW1.a. Stage 0 resets per-child placement bookkeeping, runs the delegate's placement through
 * s0().c(), then flags children left unplaced; stage 1 picks a placement scope and places the
 * delegate with owner.z; any other stage calls b with owner.J on the delegate.
 */
package unnamed;

public final class LayoutPlacementTask extends Gg0 implements U20 {
    public final int stage;
    public final Nr0 this$0;

    public LayoutPlacementTask(Nr0 owner, int stage) {
        super(0);
        this.stage = stage;
        this.this$0 = owner;
    }

    @Override
    public final Object a() {
        switch (this.stage) {
            case 0: {
                Nr0 owner = this.this$0;
                kh0 layoutState = owner.q;
                layoutState.h = 0;
                RG0 children = layoutState.a.z();
                Object[] childArray = children.l;
                int childCount = children.n;
                // Moves each child's t into s and sets t to Integer.MAX_VALUE as a marker;
                // children whose usage is InLayoutBlock drop back to NotUsed.
                for (int i = 0; i < childCount; i++) {
                    Nr0 child = ((gh0) childArray[i]).T.q;
                    Cd0.x(child);
                    child.s = child.t;
                    child.t = Integer.MAX_VALUE;
                    if (child.u == eh0.InLayoutBlock) {
                        child.u = eh0.NotUsed;
                    }
                }
                kh0 currentState = owner.q;
                RG0 children2 = currentState.a.z();
                Object[] childArray2 = children2.l;
                int childCount2 = children2.n;
                // Clears every child's C.d before placement; the last loop copies C.d into C.e
                // afterwards, so e ends up holding only what was set to d during this pass.
                for (int i = 0; i < childCount2; i++) {
                    Nr0 child = ((gh0) childArray2[i]).T.q;
                    Cd0.x(child);
                    child.C.d = false;
                }
                Hr0 lookahead = owner.p().d0;
                gh0 node = currentState.a;
                // When a lookahead exists, its v flag is copied to each child's lookahead for the
                // duration of c(), and set back to false afterwards if a lookahead is still
                // present.
                if (lookahead != null) {
                    boolean placing = lookahead.v;
                    zG0 nodes = (zG0) node.n();
                    int size = ((RG0) nodes.m).n;
                    for (int i = 0; i < size; i++) {
                        Hr0 childLookahead = ((gh0) nodes.get(i)).S.d.I0();
                        if (childLookahead != null) {
                            childLookahead.v = placing;
                        }
                    }
                }
                Jr0 delegate = owner.p().d0;
                Cd0.x(delegate);
                delegate.s0().c();
                if (owner.p().d0 != null) {
                    zG0 nodes2 = (zG0) node.n();
                    int size2 = ((RG0) nodes2.m).n;
                    for (int i = 0; i < size2; i++) {
                        Hr0 childLookahead = ((gh0) nodes2.get(i)).S.d.I0();
                        if (childLookahead != null) {
                            childLookahead.v = false;
                        }
                    }
                }
                RG0 children3 = node.z();
                Object[] childArray3 = children3.l;
                int childCount3 = children3.n;
                for (int i = 0; i < childCount3; i++) {
                    Nr0 child = ((gh0) childArray3[i]).T.q;
                    Cd0.x(child);
                    int previous = child.s;
                    int current = child.t;
                    // Example: a child with s=2 and t=3 before this pass gets s=3 and t=MAX_VALUE;
                    // if c() leaves t at MAX_VALUE, 3 differs from MAX_VALUE and f0(true) is
                    // called. A child whose t was already MAX_VALUE now has s=MAX_VALUE as well,
                    // so it is not flagged again.
                    if (previous != current && current == Integer.MAX_VALUE) {
                        child.f0(true);
                    }
                }
                RG0 children4 = node.z();
                Object[] childArray4 = children4.l;
                int childCount4 = children4.n;
                for (int i = 0; i < childCount4; i++) {
                    Nr0 child = ((gh0) childArray4[i]).T.q;
                    Cd0.x(child);
                    hh0 alignments = child.C;
                    alignments.e = alignments.d;
                }
                return NW1.a;
            }
            case 1: {
                Nr0 owner = this.this$0;
                boolean inScope = r42.L(owner.q.a);
                kh0 layoutState = owner.q;
                nR0 scope = null;
                // When r42.L is false and c is false, the scope comes from the lookahead of the
                // outer wrapper B; otherwise it is B's own w. Either can be null, and then the
                // getPlacementScope() of the G8 returned by jh0.a is used.
                if (!inScope && !layoutState.c) {
                    qJ0 wrapper = layoutState.a().B;
                    if (wrapper != null) {
                        Hr0 lookahead = wrapper.I0();
                        if (lookahead != null) {
                            scope = lookahead.w;
                        }
                    }
                } else {
                    Hr0 wrapper = layoutState.a().B;
                    if (wrapper != null) {
                        scope = wrapper.w;
                    }
                }
                nR0 placementScope = scope == null ? ((G8) jh0.a(layoutState.a)).getPlacementScope() : scope;
                Jr0 delegate = layoutState.a().I0();
                Cd0.x(delegate);
                nR0.j(placementScope, delegate, owner.z);
                return NW1.a;
            }
            default: {
                Nr0 owner = this.this$0;
                jA0 delegate = owner.q.a().I0();
                Cd0.x(delegate);
                delegate.b(owner.J);
                return NW1.a;
            }
        }
    }
}
