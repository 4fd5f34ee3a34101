/*
 * Mutable holder of six public fields; result starts as null and target as 0.
 */
package unnamed;

public final class LoadState2 {
    public Sg0 config;
    public TextStyle2 loader;
    public q10 source;
    public FontFamily2 startedAt;
    public Object result = null;
    public long target = 0;
}
