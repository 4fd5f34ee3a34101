/*
 * One static AtomicReference, starting at ArrangementPolicy.neverEqual, that every reader shares.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder2 {
    public static final AtomicReference state = new AtomicReference<>(ArrangementPolicy.neverEqual);
}
