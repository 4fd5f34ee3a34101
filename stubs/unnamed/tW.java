// Stand-in for the media player library's player implementation under its minified name; only the reads the period tracker makes.
package unnamed;

/** The player, read for its timeline and where playback is in it. */
public interface tW extends CS0 {
    /** The current timeline (getCurrentTimeline). */
    wx1 z();

    /** The index of the current period (getCurrentPeriodIndex). */
    int w();

    /** Whether an ad is playing (isPlayingAd). */
    boolean H();

    /** The ad group of the playing ad, or -1 (getCurrentAdGroupIndex). */
    int t();

    /** The playing ad's index in its group, or -1 (getCurrentAdIndexInAdGroup). */
    int u();

    /** The content position in milliseconds (getContentPosition). */
    long x();
}
