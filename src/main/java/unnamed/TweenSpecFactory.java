/*
 * Static factory for enter and exit transition objects, plus shared springs built once in the
 * static block. Each factory wraps a single fade, slide or size change in TransitionData and
 * returns it as an ExitSource or EnterExitSource. Default arguments are chosen through bit masks
 * in an int parameter.
 */
package unnamed;

public abstract class TweenSpecFactory
{

    public TweenSpecFactory()
    {
    }

    public static final SeekMap2 sharedTween;

    static 
    {
        LayoutFlag layoutflag = LayoutFlag.TO_VECTOR;
        LayoutFlag layoutflag1 = LayoutFlag.FROM_VECTOR;
        sharedTween = new SeekMap2(layoutflag, 19, layoutflag1);
        floatSpring = BackgroundKt.spring(0.0F, 400F, null, 5);
        BackgroundKt.spring(0.0F, 400F, null, 5);
        long l = 1L;
        // Packs the value 1 into both the high and low 32-bit halves, giving 0x0000000100000001,
        // which is then passed to PackedOffset and PackedSize.
        long l1 = l << 32 | l & 0xffffffffL;
        offsetSpring = BackgroundKt.spring(0.0F, 400F, new PackedOffset(l1), 1);
        sizeSpring = BackgroundKt.spring(0.0F, 400F, new PackedSize(l1), 1);
    }

    /**
     * The bit with value 2 in i replaces alignment2 with END. START maps to CENTER_START, END to
     * CENTER_END, and any other alignment to CENTER. A new size spring is built on each call
     * instead of reusing sizeSpring.
     */
    public static ExitSource createFadeState(Alignment2 alignment2, int i)
    {
        long l = 1L;
        AnimationSpec2 animationspec2 = BackgroundKt.spring(0.0F, 400F, new PackedSize(l << 32 | l & 0xffffffffL), 1);
        if ((i & 2) != 0)
        {
            alignment2 = StreamMediaUtils.END;
        }
        EdgeAlignment edgealignment;
        if (Intrinsics.areEqual(alignment2, StreamMediaUtils.START))
        {
            edgealignment = StreamMediaUtils.CENTER_START;
        } else
        if (Intrinsics.areEqual(alignment2, StreamMediaUtils.END))
        {
            edgealignment = StreamMediaUtils.CENTER_END;
        } else
        {
            edgealignment = StreamMediaUtils.CENTER;
        }
        MultiLambda multilambda = MultiLambda.TARGET_SIZE;
        return createFadeTransition(edgealignment, animationspec2, new CompositeFunction(1, multilambda), true);
    }

    public static final ExitSource createFadeTransition(EdgeAlignment edgealignment, SyncPayload syncpayload, Function1 function1, boolean flag)
    {
        // Only the size-change slot of TransitionData is filled; the other slots are null or
        // false.
        return new ExitSource(new TransitionData(null, null, new SizeChange(edgealignment, syncpayload, function1, flag), null, false, null, 123));
    }

    /**
     * Slide built with CompositeFunction(4, function1) and returned as an ExitSource.
     */
    public static ExitSource createFlingFadeState(Function1 function1)
    {
        long l = 1L;
        AnimationSpec2 animationspec2 = BackgroundKt.spring(0.0F, 400F, new PackedOffset(l << 32 | l & 0xffffffffL), 1);
        return new ExitSource(new TransitionData(null, new SlideData(new CompositeFunction(4, function1), animationspec2), null, null, false, null, 125));
    }

    /**
     * Same as createFlingFadeState but uses CompositeFunction(3, function1) and returns an
     * EnterExitSource.
     */
    public static EnterExitSource createFlingState(Function1 function1)
    {
        long l = 1L;
        AnimationSpec2 animationspec2 = BackgroundKt.spring(0.0F, 400F, new PackedOffset(l << 32 | l & 0xffffffffL), 1);
        return new EnterExitSource(new TransitionData(null, new SlideData(new CompositeFunction(3, function1), animationspec2), null, null, false, null, 125));
    }

    /**
     * The bit with value 1 in i replaces channel2 with a fresh spring(0, 400, null, 5). The result
     * fades from 0.0 and is returned as an EnterExitSource.
     */
    public static EnterExitSource createOffsetState(Channel2 channel2, int i)
    {
        Object obj = channel2;
        if ((i & 1) != 0)
        {
            obj = BackgroundKt.spring(0.0F, 400F, null, 5);
        }
        return new EnterExitSource(new TransitionData(new FadeData(0.0F, ((SyncPayload) (obj))), null, null, null, false, null, 126));
    }

    /**
     * Same alignment mapping as createFadeState, but with CompositeFunction(0, INITIAL_SIZE) and
     * an EnterExitSource result.
     */
    public static EnterExitSource createSlideIn(Alignment2 alignment2, int i)
    {
        long l = 1L;
        AnimationSpec2 animationspec2 = BackgroundKt.spring(0.0F, 400F, new PackedSize(l << 32 | l & 0xffffffffL), 1);
        if ((i & 2) != 0)
        {
            alignment2 = StreamMediaUtils.END;
        }
        EdgeAlignment edgealignment;
        if (Intrinsics.areEqual(alignment2, StreamMediaUtils.START))
        {
            edgealignment = StreamMediaUtils.CENTER_START;
        } else
        if (Intrinsics.areEqual(alignment2, StreamMediaUtils.END))
        {
            edgealignment = StreamMediaUtils.CENTER_END;
        } else
        {
            edgealignment = StreamMediaUtils.CENTER;
        }
        LayoutFlag layoutflag = LayoutFlag.INITIAL_SIZE;
        return createTransition(edgealignment, animationspec2, new CompositeFunction(0, layoutflag), true);
    }

    public static final EnterExitSource createTransition(EdgeAlignment edgealignment, SyncPayload syncpayload, Function1 function1, boolean flag)
    {
        // Identical in structure to createFadeTransition except for the returned type.
        return new EnterExitSource(new TransitionData(null, null, new SizeChange(edgealignment, syncpayload, function1, flag), null, false, null, 123));
    }

    /**
     * Same as createOffsetState but returned as an ExitSource.
     */
    public static ExitSource createSizeState(Channel2 channel2, int i)
    {
        Object obj = channel2;
        if ((i & 1) != 0)
        {
            obj = BackgroundKt.spring(0.0F, 400F, null, 5);
        }
        return new ExitSource(new TransitionData(new FadeData(0.0F, ((SyncPayload) (obj))), null, null, null, false, null, 126));
    }

    public static final AnimationSpec2 floatSpring;
    public static final AnimationSpec2 offsetSpring;
    public static final AnimationSpec2 sizeSpring;
}
