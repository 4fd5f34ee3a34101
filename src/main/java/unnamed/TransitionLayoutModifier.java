/*
 * Layout modifier node that measures its child once per pass and, while condition yields true,
 * places it using animated size, offset and slide values. During lookahead it records the child's
 * packed size in lastSize and places the child as is. On the main pass it builds the values from
 * xAnimation, yAnimation and sizeAnimation, using lastSize as the target. When condition yields
 * false, the child is measured and placed unchanged. t0 resets lastSize, and cachedTarget is
 * chosen once per transition and cleared once the transition settles.
 */
package unnamed;

public final class TransitionLayoutModifier extends xd0 {
    /**
     * Alignment chosen once while the transition is in progress; null once it has settled.
     */
    public w7 cachedTarget;
    public nF1 transitionState;
    public gF1 xAnimation;
    public gF1 yAnimation;
    public gF1 sizeAnimation;
    public UQ enterSource;
    public fW exitSource;
    public U20 condition;
    public KQ config;
    /**
     * Packed width and height from the latest lookahead pass, or the Fc.a sentinel when there is
     * none.
     */
    public long lastSize;
    public final SQ xLabel;
    public final SQ yLabel;

    public TransitionLayoutModifier(nF1 transitionState, gF1 xAnimation, gF1 yAnimation, gF1 sizeAnimation, UQ enterSource, fW exitSource, U20 condition, KQ config) {
        super(1);
        this.transitionState = transitionState;
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        this.sizeAnimation = sizeAnimation;
        this.enterSource = enterSource;
        this.exitSource = exitSource;
        this.condition = condition;
        this.config = config;
        this.lastSize = Fc.a;
        JC.b(0, 0, 15);
        this.xLabel = new SQ(this, 0);
        this.yLabel = new SQ(this, 1);
    }

    /**
     * Prefers the side that matches the direction: while f().b(PreEnter, Visible) holds, the enter
     * source's alignment wins over the exit source's, and otherwise the reverse. Returns null when
     * neither side has one.
     */
    public final w7 resolveFallbackTarget() {
        boolean entering = this.transitionState.f().b(IQ.PreEnter, IQ.Visible);
        w7 fallback = null;
        w7 alignment;
        if (entering) {
            Ds enterSize = this.enterSource.a.c;
            if (enterSize == null || (alignment = enterSize.a) == null) {
                Ds exitSize = this.exitSource.a.c;
                if (exitSize != null) {
                    fallback = exitSize.a;
                }
                return fallback;
            }
        } else {
            Ds exitSize = this.exitSource.a.c;
            if (exitSize == null || (alignment = exitSize.a) == null) {
                Ds enterSize = this.enterSource.a.c;
                if (enterSize != null) {
                    fallback = enterSize.a;
                }
                return fallback;
            }
        }
        fallback = alignment;
        return fallback;
    }

    @Override
    public final pA0 g(qA0 measureScope, jA0 measurable, long j) {
        // When transitionState.a.c() is the same object as d's value, the cached target is
        // dropped. Otherwise the first pass picks one, falling back to je.o, and keeps it until
        // then.
        if (this.transitionState.a.c() == this.transitionState.d.getValue()) {
            this.cachedTarget = null;
        } else if (this.cachedTarget == null) {
            w7 fallbackTarget = resolveFallbackTarget();
            this.cachedTarget = fallbackTarget == null ? je.o : fallbackTarget;
        }
        boolean lookingAhead = measureScope.s();
        nQ emptyLines = nQ.l;
        if (lookingAhead) {
            oR0 placeable = measureScope == null ? null : measurable.b(j);
            // Width in the high 32 bits, height in the low 32 bits
            long size = (long) placeable.l << 32 | placeable.m & 0xffffffffL;
            // Only lookahead writes this field, so a main pass without a prior lookahead finds the
            // sentinel.
            this.lastSize = size;
            // The high half is the width and the low half is the height. For example, 200×100
            // packs to 200L << 32 | 100.
            return measureScope.o0((int) (size >> 32), (int) (0xffffffffL & size), emptyLines, new s8(placeable, 3));
        }
        if ((Boolean) this.condition.a()) {
            KQ config = this.config;
            gF1 firstAnimation = config.a;
            UQ enter = config.d;
            fW exit = config.e;
            // The a, b and f animations in config are each optional; a missing one leaves its slot
            // in eb null.
            fF1 f = firstAnimation != null ? firstAnimation.a(new LQ(enter, exit, 0), new LQ(enter, exit, 1)) : null;
            gF1 secondAnimation = config.b;
            fF1 f2 = secondAnimation != null ? secondAnimation.a(new LQ(enter, exit, 2), new LQ(enter, exit, 3)) : null;
            if (config.c.a.c() == IQ.PreEnter) {
                oF1 exitData = exit.a;
            } else {
                oF1 exitData = exit.a;
            }
            gF1 thirdAnimation = config.f;
            fF1 f3 = thirdAnimation != null ? thirdAnimation.a(d5.N, new Eb(null, enter, exit, 7)) : null;
            Eb eb = new Eb(f, f2, f3, 6);
            oR0 placeable = measurable.b(j);
            long measuredSize = (long) placeable.l << 32 | placeable.m & 0xffffffffL;
            long targetSize;
            // The target is the lookahead size if one was recorded, and otherwise the size
            // measured now.
            if (!hd0.a(this.lastSize, Fc.a)) {
                targetSize = this.lastSize;
            } else {
                targetSize = measuredSize;
            }
            gF1 xAnimation = this.xAnimation;
            fF1 sizeState;
            if (xAnimation != null) {
                RQ rq = new RQ(this, targetSize, 0);
                sizeState = xAnimation.a(this.xLabel, rq);
            } else {
                sizeState = null;
            }
            // Without xAnimation, the size passed to JC.d with the constraints is the measured
            // size.
            long d = JC.d(j, sizeState != null ? ((hd0) sizeState.getValue()).a : measuredSize);
            gF1 yAnimation = this.yAnimation;
            // Offset and slide are both 0 when their animation is absent.
            long offset = yAnimation != null ? ((Zc0) yAnimation.a(OQ.p, new RQ(this, targetSize, 1)).getValue()).a : 0L;
            gF1 sizeAnimation = this.sizeAnimation;
            long slide;
            if (sizeAnimation != null) {
                RQ rq2 = new RQ(this, targetSize, 2);
                slide = ((Zc0) sizeAnimation.a(this.yLabel, rq2).getValue()).a;
            } else {
                slide = 0L;
            }
            w7 target = this.cachedTarget;
            // Combines the target's result for targetSize, d and left-to-right with slide through
            // Zc0.c; with no cached target this starts from 0.
            long c = Zc0.c(target != null ? target.a(targetSize, d, Sg0.Ltr) : 0L, slide);
            return measureScope.o0((int) (d >> 32), (int) (0xffffffffL & d), emptyLines, new QQ(placeable, c, offset, eb));
        }
        // With condition false, the child is placed using its own measured width and height.
        oR0 placeable = measurable.b(j);
        return measureScope.o0(placeable.l, placeable.m, emptyLines, new s8(placeable, 4));
    }

    @Override
    public final void t0() {
        // Reset so that a later main pass without a new lookahead sizes from the child's own
        // measurement.
        this.lastSize = Fc.a;
    }
}
