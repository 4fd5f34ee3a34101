/*
 * Wraps an untyped ArrayList of streams as one StreamLookupResult variant, and takes its equality,
 * hashing and text from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class AvailableStreams implements StreamLookupResult {
    public final ArrayList streams;

    public AvailableStreams(ArrayList streams) {
        this.streams = streams;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AvailableStreams)) return false;
        AvailableStreams that = (AvailableStreams) object;
        // Two instances are equal when their lists hold equal elements in the same order; a null
        // list here throws NullPointerException.
        return this.streams.equals(that.streams);
    }

    @Override
    public final int hashCode() {
        return this.streams.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(streams=" + this.streams + ")";
    }
}
