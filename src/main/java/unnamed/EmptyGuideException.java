/*
 * Exception whose message names the item whose EPG refresh found no upcoming programmes and says
 * the stored guide is kept.
 */
package unnamed;

public final class EmptyGuideException extends IllegalStateException {
    public EmptyGuideException(String what) {
        super(checkWhat(what));
    }

    private static String checkWhat(String what) {
        Cd0.A(what, "what");
        return "EPG refresh of " + what + " yielded no upcoming programmes; the stored guide is kept";
    }
}
