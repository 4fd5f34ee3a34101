/*
 * Read-only source of three int metrics: count, height and width.
 */
package unnamed;

public interface MetricsSource {

	int count();

	int height();

	int width();
}
