// Stand-in for io.sentry.util.IntegrationUtils: records which integrations were installed.
package io.sentry.util;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The names of installed integrations, as the SDK would report them with its version. */
public final class IntegrationUtils {
    private static final Set<String> INSTALLED = Collections.synchronizedSet(new LinkedHashSet<>());

    private IntegrationUtils() {
    }

    public static void addIntegrationToSdkVersion(String name) {
        INSTALLED.add(name);
    }

    public static Set<String> installed() {
        synchronized (INSTALLED) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(INSTALLED));
        }
    }
}
