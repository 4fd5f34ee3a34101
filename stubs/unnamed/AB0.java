// Stand-in for the media player library's media period id (MediaSource.MediaPeriodId) under its minified name.
package unnamed;

/** Names a media period: its uid and, for an ad, the ad group and the ad's index in it. */
public class AB0 {
    /** The period's uid. */
    public final Object a;
    /** The ad group index, or -1 when the period is content. */
    public final int b;
    /** The ad's index in its group, or -1. */
    public final int c;
    /** The window sequence number. */
    public final long d;
    /** The index of the next ad group after content, or -1. */
    public final int e;

    public AB0(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
    }
}
