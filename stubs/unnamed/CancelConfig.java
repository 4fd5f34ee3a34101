// Stand-in for Guava AbstractFuture's GENERATE_CANCELLATION_CAUSES setting under the renamed name CancelConfig.
package unnamed;

/**
 * Whether cancelled futures get a cause of their own (then no shared causeless states exist), as
 * Guava decides from the system property guava.concurrent.generate_cancellation_cause.
 */
public final class CancelConfig {
    public static final boolean noSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private CancelConfig() {
    }
}
