// Stand-in for androidx.compose.runtime.Composer.Companion.Empty, the marker of an empty slot.
package unnamed;

/** The marker (also named {@link EmptyMarker}) that {@link Composer#rememberedValue()} returns for a slot that holds nothing yet. */
public class EmptyMarker2 extends EmptyMarker {
    EmptyMarker2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    // media3's CueEncoder.encode, R8-merged here.

    /**
     * Packs cues and their duration into bytes for the sample queue: the duration, the count, then
     * each cue's text form. The device stand-in renders no cues, so nothing reads them back but tests.
     */
    public static byte[] encode(java.util.List cues, long durationUs) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.DataOutputStream out = new java.io.DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                out.writeUTF(String.valueOf(cue));
            }
        } catch (java.io.IOException impossible) {
            throw new IllegalStateException(impossible);
        }
        return bytes.toByteArray();
    }
}
