// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec under a renamed name.
package unnamed;

/**
 * An animation spec over value vectors. The stand-in's animations settle at once, so no spec is
 * ever run; the animation state only keeps the one it was given.
 */
public interface VectorAnimationSpec {
}
