/*
 * Function that takes a BooleanColumnState and writes one of its focus flags into a MutableState,
 * returning Unit. kind selects the branch: kind 0 writes isFocused(), and every other kind writes
 * hasFocus(). Kind 7 also calls hasFocus a second time and discards the result.
 */
package unnamed;

public final class StateSetterLambda
    implements V20 {

    /**
     * The Clock2 argument is not stored, and kind is fixed at 7.
     */
    public StateSetterLambda(Clock2 clock2, MutableState mutablestate) {
        kind = 7;
        state = mutablestate;
    }

    @Override
    public final Object invoke(Object obj) {
        BooleanColumnState y00 = (BooleanColumnState)obj;
        Unit unit = Unit.INSTANCE;
        MutableState obj1 = state;
        int i = kind;
        switch (i) {
        case 0: // '\0'
            // Throws before the state is touched when the argument is null.
            Intrinsics.checkNotNullParameter(y00, "it");
            boolean flag = y00.isFocused();
            obj1.setValue(flag);
            break;

        case 1: // '\001'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 2: // '\002'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 3: // '\003'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 4: // '\004'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 5: // '\005'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 6: // '\006'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;

        case 7: // '\007'
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            y00.hasFocus();
            break;

        default:
            Intrinsics.checkNotNullParameter(y00, "it");
            obj1.setValue(y00.hasFocus());
            break;
        }
        return unit;
    }

    public final int kind;
    public final MutableState state;

    /**
     * Any kind outside 0 to 7 takes the default branch, which behaves like kinds 1 to 6.
     */
    public StateSetterLambda(MutableState mutablestate, int i) {
        kind = i;
        state = mutablestate;
    }
}
