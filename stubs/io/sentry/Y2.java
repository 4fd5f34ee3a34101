// Stand-in for a renamed io.sentry transaction type (the members the app reads).
package io.sentry;

import java.util.Date;

/** A running transaction; {@link #l} is when it started. */
public class Y2 {
    public Date l;

    public Y2(Date startDate) {
        this.l = startDate;
    }
}
