package unnamed;

import java.lang.ref.Reference;

/**
 * Small predicates merged into one class; kind picks the predicate and target is what it compares
 * with. Kind 14: a weak reference whose referent is target itself (by identity).
 */
public final class IdentityPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public IdentityPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14:
                return ((Reference) value).get() == target;
            default:
                throw new IllegalArgumentException("unknown IdentityPredicate kind " + kind);
        }
    }
}
