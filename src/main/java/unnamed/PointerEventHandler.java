/*
 * Declares start, taking a clock, sink and ID generator, and handle, taking a reader.
 */
package unnamed;

public interface PointerEventHandler {

    void start(Clock2 clock, FrameSink sink, IdGenerator idGenerator);

    void handle(BitReader reader);
}
