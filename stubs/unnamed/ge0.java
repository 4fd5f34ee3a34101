// Stand-in for kotlinx.coroutines.Job under another minified name.
package unnamed;

/** Another minified name of {@link Job}. */
public interface ge0 extends Job {
}
