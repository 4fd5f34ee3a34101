/*
 * Callback that receives a position and a Serializable payload for it.
 */
package unnamed;

import java.io.Serializable;

public interface ResultCallback2 {
    void accept(int position, Serializable data);
}
