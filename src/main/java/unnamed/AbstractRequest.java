/*
 * Base for media loading requests. It wraps the given source in a CountingDataSource and keeps the
 * spec, type, format, selection reason and data, and start and end times as passed.
 */
package unnamed;

public abstract class AbstractRequest implements Closeable2 {
    public final CountingDataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final AudioFormat3 format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTime;
    public final long endTime;
    public final long id;

    public AbstractRequest(MediaDataSource mediaDataSource, DataSpec dataSpec, int i, AudioFormat3 audioFormat3, int i2, Object obj, long j, long j2) {
        this.dataSource = new CountingDataSource(mediaDataSource);
        this.dataSpec = dataSpec;
        this.type = i;
        this.format = audioFormat3;
        this.selectionReason = i2;
        this.selectionData = obj;
        this.startTime = j;
        this.endTime = j2;
        // Each construction takes the next value of the shared RequestIdCounter, so ids follow
        // construction order across all subclasses.
        this.id = RequestIdCounter.counter.getAndIncrement();
    }
}
