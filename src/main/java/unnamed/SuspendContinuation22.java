/*
 * Keeps the saved state of MdbListSink.onPlaybackEnded, including the scrobble payload and
 * playback position. u stores the resumed result, sets the top bit of label, and calls
 * onPlaybackEnded again with null and this object.
 */
package unnamed;

public final class SuspendContinuation22 extends wD {
    public MdbListSink sink;
    public ScrobblePayload event;
    public MdbListSink target;
    public long position;
    public Object result;
    public int label;
    public final MdbListSink owner;

    public SuspendContinuation22(MdbListSink owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.onPlaybackEnded(null, this);
    }
}
