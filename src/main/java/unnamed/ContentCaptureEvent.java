/*
 * Immutable value record pairing an id and timestamp with a ViewVisibilityEvent and an optional
 * BoxedValue, with field-by-field equality, hashing and text form.
 */
package unnamed;

public final /* data */ class ContentCaptureEvent {

    public final int id;
    public final long timestamp;
    public final ViewVisibilityEvent type;
    public final BoxedValue structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ViewVisibilityEvent type, BoxedValue structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final int hashCode() {
        int hasCode = this.id;
        // Folds the fields with multiplier 31 in the order id, timestamp, type, structureCompat. A
        // null structureCompat adds 0, while a null type makes this throw.
        int hashCode = (((((hasCode * 31) + Long.hashCode(this.timestamp)) * 31) + this.type.hashCode()) * 31) + (this.structureCompat == null ? 0 : this.structureCompat.hashCode());
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // type is matched by reference rather than by equals; structureCompat, which may be null,
        // goes through Cd0.u.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && Cd0.u(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
