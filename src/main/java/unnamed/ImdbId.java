/*
 * Value type around a single string: equality and hash use the raw value, and toString prints it
 * without the "imdb:" prefix that getId adds.
 */
package unnamed;

/**
 * An IMDb identifier; its id is the value prefixed with "imdb:".
 */
public final class ImdbId implements Identifiable {
    public final String value;

    public ImdbId(String value) {
        this.value = value;
    }

    @Override
    public final String getId() {
        return "imdb:" + value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImdbId)) {
            return false;
        }
        final ImdbId imdbId = (ImdbId) other;
        return Intrinsics.areEqual(this.value, imdbId.value);
    }

    @Override
    public final int hashCode() {
        // value is dereferenced here, so a null value throws in hashCode although equals accepts
        // it.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("Imdb(id="), this.value, ")");
    }
}
