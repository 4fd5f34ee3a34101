/*
 * Holder that pairs a Job with a ResultValue; neither field is checked for null.
 */
package unnamed;

public final class ResultPair {
    public final Job first;
    public final ResultValue second;

    public ResultPair(Job first, ResultValue second) {
        this.first = first;
        this.second = second;
    }
}
