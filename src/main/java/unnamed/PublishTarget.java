/*
 * Two targets, SOURCES and PUBLISH, with ordinals 0 and 1.
 */
package unnamed;

public enum PublishTarget {
    SOURCES,
    PUBLISH;
}
