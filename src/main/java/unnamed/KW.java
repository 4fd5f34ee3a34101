/*
 * Defines a reader that tests and reads an LW source into an MW output, can be repositioned in
 * microseconds, and is released.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public interface KW {

    List f();

    int g(LW source, zY timestamps) throws EOFException, BP0, KX, O80, WC, e01, hW1, ve;

    void e(long positionUs, long timeUs);

    void l(MW output);

    boolean b(LW source);

    KW c();

    void release();
}
