// Stand-in for io.sentry.ShutdownHookIntegration (the members the app uses).
package io.sentry;

/** Closes the SDK when the JVM shuts down, through a shutdown hook thread on the runtime. */
public final class ShutdownHookIntegration {
    public final Runtime runtime;
    public Thread thread;

    public ShutdownHookIntegration(Runtime runtime) {
        this.runtime = runtime;
    }

    public ShutdownHookIntegration() {
        this(Runtime.getRuntime());
    }
}
