// Stand-in for androidx.work.Logger (androidx.work), not served for the JVM.
package androidx.work;

/**
 * WorkManager's logger. The copied WorkManager code looks it up where it logged; the messages
 * were stripped, so the lookup is all that is left and the logger writes nothing.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    protected Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }
}
