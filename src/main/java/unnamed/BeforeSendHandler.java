package unnamed;

/** ReportingSettings under the name the Sentry start-up uses. */
public class BeforeSendHandler extends ReportingSettings {
    public BeforeSendHandler(boolean piiAllowed) {
        super(piiAllowed);
    }
}
