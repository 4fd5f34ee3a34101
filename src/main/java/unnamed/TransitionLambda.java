/*
 * A one-argument function with two behaviors, fixed by which constructor set kind. Kind 0 writes
 * three values and an origin into a c61 receiver. Kind 1 sets the l flag on both M11 objects and
 * then forwards the entry, the animated flag and the transition to the QH0's q.
 */
package unnamed;

public final class TransitionLambda extends Gg0 implements V20 {

    public final boolean animated;
    public final Object stateA;
    public final Object stateB;
    public final Object controller;
    public final Object transition;
    /**
     * Holds 0 when the first constructor is used and 1 when the second is used. invoke treats any
     * value other than 0 as kind 1.
     */
    public final int kind;

    // Constructor for first lambda
    public TransitionLambda(boolean animated,
                            QG0 state,
                            OG0 origin,
                            kF1 controller,
                            kF1 transition) {
        super(1);
        this.kind = 0;
        this.animated = animated;
        this.stateA = state;
        this.stateB = origin;
        this.controller = controller;
        this.transition = transition;
    }

    // Constructor for second lambda
    public TransitionLambda(M11 stateA,
                            M11 stateB,
                            QH0 controller,
                            boolean animated,
                            Nd transition) {
        super(1);
        this.kind = 1;
        this.stateA = stateA;
        this.stateB = stateB;
        this.controller = controller;
        this.animated = animated;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object p1) {
        Object value;

        switch (kind) {
            case 0: {
                c61 scale = (c61) p1;

                QG0 container = (QG0) stateA;
                kF1 progress = (kF1) controller;
                sP0 visible = container.c;
                boolean inAnimation = animated;

                // When animated, j and k get 1.0 if the container's c is true and 0.8 if it is
                // false. When not animated, both take progress.u's current value instead.
                value = !inAnimation ? progress.u.getValue()
                        : (Boolean) visible.getValue() ? 1.0F : 0.8F;
                scale.j(((Number) value).floatValue());

                value = !inAnimation ? progress.u.getValue()
                        : (Boolean) visible.getValue() ? 1.0F : 0.8F;
                scale.k(((Number) value).floatValue());

                // When animated, b gets 1.0 or 0.0 from the same visibility value. When not
                // animated, it uses transition's u value.
                value = !inAnimation ? ((kF1) transition).u.getValue()
                        : (Boolean) visible.getValue() ? 1.0F : 0.0F;
                scale.b(((Number) value).floatValue());

                OG0 originState = (OG0) stateB;
                // The origin comes from field a of the YE1 currently held in the OG0.
                scale.p(((YE1) originState.getValue()).a);

                return NW1.a;
            }
            default: {
                yH0 currentEntry = (yH0) p1;
                Cd0.A(currentEntry, "entry");

                // set flag of first state
                M11 flagOwnerA = (M11) stateA;
                flagOwnerA.l = true;

                // set flag of second state
                M11 flagOwnerB = (M11) stateB;
                flagOwnerB.l = true;

                QH0 navigator = (QH0) controller;
                boolean animated = this.animated;
                Nd transition = (Nd) this.transition;

                // Both flags are already true when q runs.
                navigator.q(currentEntry, animated, transition);

                return NW1.a;
            }
        }
    }
}
