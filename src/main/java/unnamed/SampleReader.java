/*
 * Reads samples from a kJ input at a given time, accepts a duration, and seeks by id and position.
 */
package unnamed;

import java.io.EOFException;

public interface SampleReader {

    boolean readSample(kJ input, long timeUs) throws EOFException, MediaParseException, NetworkIoException, WrappedException, ReadException, ExceptionWithCode, InputException;

    void setDuration(long duration);

    void seekTo(int id, long position);
}
