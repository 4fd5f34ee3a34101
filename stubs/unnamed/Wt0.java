// Stand-in for kotlin.text.MatchResult.groupValues under its minified name.
package unnamed;

/** The minified name of {@link MatchGroups}; the class every match's groups are made as. */
public final class Wt0 extends MatchGroups {
    Wt0(String[] values, IntRange[] ranges) {
        super(values, ranges);
    }
}
