/*
 * Holds one shared restartable lambda around TransitionLambda.INSTANCE, created once when the
 * class loads.
 */
package unnamed;

public abstract class DefaultTransition {

    public static final RestartableLambda transition = new RestartableLambda(
        1554766182,
        TransitionLambda.INSTANCE,
        false
    );
}
