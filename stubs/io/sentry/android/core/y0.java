// Stand-in for io.sentry.android.core.SentryAndroid under its renamed name; see SentryAndroid.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

/** Another name of SentryAndroid; b is init. */
public final class y0 extends SentryAndroid {
    private y0() {}

    public static void b(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        init(context, logger, configuration);
    }
}
