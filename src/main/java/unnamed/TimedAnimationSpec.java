/*
 * Vector animation spec that also reports duration and delay in milliseconds.
 */
package unnamed;

public interface TimedAnimationSpec extends VectorAnimationSpec {
	int getDurationMillis();

	int getDelayMillis();
}
