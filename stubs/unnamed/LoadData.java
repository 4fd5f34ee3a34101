// Stand-in for media3's MediaLoadData under its renamed name LoadData (the members the app reads).
package unnamed;

/** What a load fetched; {@link #dataType} is the kind of data. */
public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
