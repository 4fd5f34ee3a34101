/*
 * Builds a scope holding fresh state and style holders, then runs function1 on it. Field
 * initializers run before the body, so both holders are already set when function1 sees the scope.
 */
package unnamed;

public final class ContentScope extends pi0 {
    public static final Fd Companion = new Fd(10);
    public final Xh0 stateHolder = new Xh0(this);
    public final O9 styleHolder = new O9(11, (byte) 0);

    @Override
    public final O9 z() {
        return this.styleHolder;
    }

    public ContentScope(V20 function1) {
        super(0);
        function1.invoke(this);
    }
}
