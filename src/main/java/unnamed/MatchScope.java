/*
 * Five match scopes, each flagged strict or not; the first three are strict.
 */
package unnamed;

public enum MatchScope {
    SameChannel(true),
    Title(true),
    Event(true),
    ThroughCopy(false),
    Name(false);

    public final boolean strict;

    MatchScope(boolean strict) {
        this.strict = strict;
    }
}
