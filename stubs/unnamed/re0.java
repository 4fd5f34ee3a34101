// Stand-in for kotlinx.coroutines.Job under its minified name.
package unnamed;

/** The minified name of {@link Job}. */
public interface re0 extends Job {
}
