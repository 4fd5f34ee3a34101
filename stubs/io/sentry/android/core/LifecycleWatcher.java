// Stand-in for io.sentry.android.core.LifecycleWatcher: the app lifecycle observer the SDK registers.
package io.sentry.android.core;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Hears the process going to the foreground and background; the stand-in records nothing. */
public final class LifecycleWatcher implements DefaultLifecycleObserver {
}
