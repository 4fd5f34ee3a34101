// Stand-in for a shared constant under the minified name x80, which the task-runner face of PlexStreamResolver stores.
package unnamed;

/** The one instance {@link #a}; callers only store it. */
public class x80 {
    public static final x80 a = new x80();

    protected x80() {
    }
}
