/*
 * Immutable pair of a UserInputPolicy and a ge0 value, stored as given.
 */
package unnamed;

public final class ResolvedPair {

    public final UserInputPolicy first;

    public final ge0 second;

    public ResolvedPair(UserInputPolicy userInputPolicy, ge0 job) {
        this.first = userInputPolicy;
        this.second = job;
    }
}
