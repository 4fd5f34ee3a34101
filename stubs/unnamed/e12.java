// Stand-in for androidx.lifecycle.ViewModel under its minified name e12.
package unnamed;

/** The view-model base under the minified name that some Java view models extend. */
public abstract class e12 extends ViewModelBase {
}
