package unnamed;

/** A saved source's configuration could not be read; the label names the source. */
public final class ConfigParseException extends IllegalStateException {
    public ConfigParseException(String label, Throwable cause) {
        super("Invalid configuration: " + label, cause);
    }
}
