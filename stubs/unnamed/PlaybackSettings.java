// Stand-in for media3's PlaybackParameters under its renamed name PlaybackSettings.
package unnamed;

/** Playback speed and pitch, 1 being normal. */
public final class PlaybackSettings {
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
