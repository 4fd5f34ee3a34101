// Stand-in for Compose UI, foundation and material3 members merged under the minified name oj: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of oj: modifiers carry no behaviour, values are placeholders. */
public class oj {
    public static final oj a = InertValues.of(oj.class);

    protected oj() {
    }
}
