// Stand-in for the renamed name Modifier2, under which the minifier merged several Compose types: the Modifier interface, an arrangement and a composable lambda.
package unnamed;

/**
 * What the compiled screens type as {@code Modifier2}: one more name in the Modifier chain
 * (UiModifier extends it), the empty modifier as {@link #INSTANCE}, and the declared type of
 * spacing arrangements and composable lambdas (content slots), which therefore implement it too.
 * The stand-in's arrangements and lambdas add nothing to a modifier chain they are never put in.
 */
public interface Modifier2 extends Modifier4 {
    /** {@code Modifier} (the empty modifier), as the screens read it under this name. */
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
