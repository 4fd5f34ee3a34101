package unnamed;

/** ReportingSettings under the name the Sentry start-up uses. */
public class BeforeSendHandler extends ReportingSettings {
    public BeforeSendHandler(boolean enabled) {
        super(enabled);
    }
}
