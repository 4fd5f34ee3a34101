// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its minified name ME.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Creation extras under the minified name the compiled view-model lookups type them as. */
public abstract class ME extends CreationExtras {
}
