// Stand-in for Compose UI, foundation and material3 members merged under the minified name Ak: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Ak: modifiers carry no behaviour, values are placeholders. */
public class Ak {
    public static final uN0 a = InertValues.of(uN0.class);
    public static final uN0 b = InertValues.of(uN0.class);

    protected Ak() {
    }
}
