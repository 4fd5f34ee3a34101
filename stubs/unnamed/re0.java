// Stand-in for kotlinx.coroutines.Job (JobSupport) under its minified name.
package unnamed;

/** The minified name of {@link Job} that the Java code mostly holds jobs as. */
public interface re0 extends ge0 {
}
