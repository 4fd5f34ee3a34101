/*
 * Base for metadata entries identified only by a label: no bytes or audio format, printed as the
 * label, and writing nothing.
 */
package unnamed;

public abstract class LabeledMetadataEntry implements MetadataEntry {
    public final String label;

    public LabeledMetadataEntry(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final AudioFormat3 toAudioFormat() {
        return null;
    }

    @Override
    public String toString() {
        return this.label;
    }

    @Override
    public void writeTo(MetadataWriter out) {
    }
}
