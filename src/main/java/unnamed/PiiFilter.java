package unnamed;

/** ReportingSettings under the name the Sentry options configurer uses; it is a BeforeSendHandler too. */
public final class PiiFilter extends BeforeSendHandler {
    public PiiFilter(boolean enabled) {
        super(enabled);
    }
}
