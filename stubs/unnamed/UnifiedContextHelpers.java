// Stand-in for Compose members merged under the renamed name UnifiedContextHelpers: the members whose meaning is known from their callers (inert modifiers), generated from the callers' uses.
package unnamed;

/** Compose members of UnifiedContextHelpers; members of other libraries merged under this name are not here. */
public class UnifiedContextHelpers {
    public static final FillModifier fillWidth = new FillModifier("fillMaxWidth");

    public static UiModifier withSize(Object a0, Object a1) {
        return InertModifier.of("UnifiedContextHelpers.withSize", a0, a1);
    }

    protected UnifiedContextHelpers() {
    }
}
