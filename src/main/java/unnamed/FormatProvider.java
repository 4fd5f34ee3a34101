package unnamed;

/**
 * POOL is one interface constant shared by every implementation.
 */
public interface FormatProvider {
    Clock3 POOL = new Clock3(5);

    StreamSink create(AudioFormat3 format);

    boolean supportsFormat(AudioFormat3 format);

    int score(AudioFormat3 format);
}
