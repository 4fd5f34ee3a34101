/*
 * Reports an event by mapping its id through LogEventCodes and converting the insets to the
 * platform form before writing to mLogger.
 */
package unnamed;

public class LogEventReporter extends LogEventBase {
    public LogEventReporter() {
    }

    @Override
    public void report(int i2, CompatInsets compatInsets) {
        EventWriter.write(this.mLogger, LogEventCodes.fromId(i2), compatInsets.toPlatform());
    }

    public LogEventReporter(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
