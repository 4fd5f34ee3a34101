/*
 * Immutable pair holding an animation's final state and the reason it ended, with a toString that
 * prints both.
 */
package unnamed;

public final class AnimationResult {
    public final Jc endState;
    public final Ec endReason;

    public AnimationResult(Jc endState, Ec endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    public String toString() {
        return "AnimationResult(endReason=" + (Object)this.endReason + ", endState=" + (Object)this.endState + ')';
    }
}
