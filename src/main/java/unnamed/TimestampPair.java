/*
 * Mutable start and end pair. The no-argument form sets both to Long.MIN_VALUE + 1.
 */
package unnamed;

public final class TimestampPair {
	public long start;
	public long end;

	public TimestampPair() {
		start = -9223372036854775807L;
		end = -9223372036854775807L;
	}

	public TimestampPair(int i, long start, long end) {
		this.start = start;
		this.end = end;
	}
}
