// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name tv.
package unnamed;

/** The minified name of the coroutine scope that Java view models type viewModelScope as. */
public interface tv extends ScopeContext {
}
