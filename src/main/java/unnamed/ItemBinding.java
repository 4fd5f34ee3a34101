/*
 * Immutable payload of an index, layout, playback mode and timestamp, which bind() turns into a
 * RepeatableSpec against a seek map.
 */
package unnamed;

public final class ItemBinding implements SyncPayload {
    public final int index;
    public final Channel2 layout;
    public final PlaybackMode style;
    public final long timestampMs;

    
    public ItemBinding(int index, Channel2 layout, PlaybackMode style, long timestampMs ) {
        this.index = index;
        this.layout = layout;
        this.style = style;
        this.timestampMs = timestampMs;
    }

    
    @Override
    public final boolean equals(Object other) {
        // Equal only to another ItemBinding whose four fields all match; the layout is compared by
        // equals and the mode by identity.
        boolean result = false;

        if ( other instanceof ItemBinding ) {
            ItemBinding wie = (ItemBinding) other;
            result = wie.index == this.index
                && wie.layout.equals( this.layout )
                && wie.style == this.style
                && wie.timestampMs == this.timestampMs;
        }

        return result;
    }

    
    @Override
    public final int hashCode() {
        int result = this.index;
        int tmpHash = ( result * 31 ) + this.layout.hashCode();
        tmpHash = ( tmpHash * 31 ) + this.style.hashCode();
        long tmpTimestamp = this.timestampMs;
        // The timestamp's high and low 32-bit halves are XORed, so e.g. 2^32 + 5 contributes 4.
        return tmpHash * 31 + (int) ( tmpTimestamp ^ tmpTimestamp >>> 32 );
    }

    
    @Override
    public final BoundSpec bind( SeekMap2 map) {
        // Only the layout is bound; index, mode and timestamp carry over unchanged.
        return new RepeatableSpec( this.index, this.layout.bind(map), this.style, this.timestampMs);
    }
}
