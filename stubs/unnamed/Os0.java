// Stand-in for kotlinx.coroutines' main dispatcher holder under its minified name.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (Dispatchers.Main): posts to the main looper. */
public final class Os0 {
    public static final MainCoroutineDispatcher a = MainThreadDispatcher.main();

    private Os0() {
    }
}
