/*
 * One class stands in for several roles picked by $id: 7 holds an EK for getFlingDuration, 4 holds
 * one shared PY, and 3 holds one PY per vector component. Role 6 wraps a role 3 or role 4 instance
 * in a Wt1, which m, q, s and v delegate to. Each method casts value to the type of one role, so
 * it fits only instances built for that role.
 */
package unnamed;

public final class VectorizedFlingHolder implements QZ1 {
    // Selects which of the merged implementations this instance represents.
    public final int $id;
    /**
     * Role-specific payload set by the constructors: an EK, a PY, a PY[], a Wt1, or the object
     * passed to the two-argument constructor.
     */
    public Object value;

    public VectorizedFlingHolder(int i) {
        this.$id = i;
    }

    @Override
    public boolean a() {
        return false;
    }

    public VectorizedFlingHolder(int i, Object obj) {
        this(i);
        this.value = obj;
    }

    public VectorizedFlingHolder() {
        this(7);
        this.value = new EK();
    }

    public long getFlingDuration(long initialVelocity) {
        EK tracker = (EK) this.value;
        // Both components of the limit have to be positive.
        if (!(UZ1.b(initialVelocity) > 0.0F) || !(UZ1.c(initialVelocity) > 0.0F)) {
            // Because the test negates a > 0 comparison, a NaN component also reaches Sb0.b, along
            // with zero and negative ones.
            Sb0.b("maximumVelocity should be a positive value. You specified=" + UZ1.f(initialVelocity));
        }
        return qi0.e(((WZ1) tracker.b).b(UZ1.b(initialVelocity)), ((WZ1) tracker.c).b(UZ1.c(initialVelocity)));
    }

    public VectorizedFlingHolder(float stiffness, float dampingRatio, Oc startValue) {
        this(6);
        // A null startValue picks the shared-spring role ($id 4); otherwise there is one spring
        // per component of startValue ($id 3).
        this.value = new Wt1(startValue != null ? new VectorizedFlingHolder(startValue, stiffness, dampingRatio) : new VectorizedFlingHolder(stiffness, dampingRatio));
    }

    public VectorizedFlingHolder(float stiffness, float dampingRatio) {
        this(4);
        this.value = new PY(stiffness, dampingRatio, 0.01f);
    }

    public VectorizedFlingHolder(Oc initValue, float stiffness, float dampingRatio) {
        this(3);
        int size = initValue.b();
        PY[] springs = new PY[size];
        // Spring i gets initValue.a(index) as its third argument, where the shared spring uses the
        // fixed 0.01f.
        for (int index = 0; index < size; index++) {
            springs[index] = new PY(stiffness, dampingRatio, initValue.a(index));
        }
        this.value = springs;
    }

    public LY getComponent(int index) {
        switch (this.$id) {
            // Role 3 indexes the array, so index must be below the component count, while role 4
            // ignores index and returns its single spring.
            case 3:
                return ((PY[]) this.value)[index];
            case 4:
                return (PY) this.value;
            default:
                return (LY) this.value;
        }
    }

    @Override
    public Oc m(long playTimeNanos, Oc initialValue, Oc initialVelocity, Oc targetValue) {
        return ((Wt1) this.value).m(playTimeNanos, initialValue, initialVelocity, targetValue);
    }

    @Override
    public Oc q(long playTimeNanos, Oc initialValue, Oc initialVelocity, Oc targetValue) {
        return ((Wt1) this.value).q(playTimeNanos, initialValue, initialVelocity, targetValue);
    }

    @Override
    public Oc s(Oc initialValue, Oc initialVelocity, Oc targetValue) {
        return ((Wt1) this.value).s(initialValue, initialVelocity, targetValue);
    }

    @Override
    public long v(Oc initialValue, Oc initialVelocity, Oc targetValue) {
        return ((Wt1) this.value).v(initialValue, initialVelocity, targetValue);
    }
}
