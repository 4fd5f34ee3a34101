package unnamed

private class ChannelIdBroadcaster(private val channelBits: SlotIds) {

    // Yields the extra ids first, then base + bit for each set bit of the low and high words.
    fun run(): Sequence<Long> = sequence {
        val extra = channelBits.extra
        if (extra != null) {
            for (id in extra) yield(id)
        }
        if (channelBits.lowBits != 0L) {
            for (index in 0 until 64) {
                // Example: base 100 with lowBits 0b101 yields 100, then 102.
                if ((channelBits.lowBits and (1L shl index)) != 0L) yield(channelBits.base + index)
            }
        }
        if (channelBits.highBits == 0L) return@sequence
        for (index in 0 until 64) {
            // High-word bits are offset by 64: base 100 with bit 2 set yields 166.
            if ((channelBits.highBits and (1L shl index)) != 0L) yield(channelBits.base + index + 64)
        }
    }
}
