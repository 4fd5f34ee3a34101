// Stand-in for androidx.media3.exoplayer.upstream.DefaultAllocator: the buffer memory a player holds.
package androidx.media3.exoplayer.upstream;

/** Hands out fixed-size buffer blocks; the device stand-in allocates none, so the total stays 0. */
public final class DefaultAllocator {
    private final int individualAllocationSize;
    private int allocatedCount;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }

    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * individualAllocationSize;
    }

    public synchronized void reset() {
        allocatedCount = 0;
    }
}
