/*
 * Single-method interface that yields a time reading as a long, named in milliseconds.
 */
package unnamed;

public interface TimeSource {
    long getTimeMillis();
}
