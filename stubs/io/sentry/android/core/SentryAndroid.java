// Stand-in for io.sentry.android.core.SentryAndroid: starts the SDK for an Android app.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

import java.io.File;

/** Starts the in-memory SDK with Android options; the cache directory is the app's cache/sentry. */
public class SentryAndroid {
    protected SentryAndroid() {}

    public static void init(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.setLogger(logger);
        options.setCacheDirPath(new File(context.getCacheDir(), "sentry").getAbsolutePath());
        configuration.configure(options);
        Sentry.init(options);
    }

    public static void init(Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        init(context, new w(0), configuration);
    }
}
