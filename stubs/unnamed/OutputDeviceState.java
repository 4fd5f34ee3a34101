// Stand-in for media3's DeviceInfo under its renamed name OutputDeviceState.
package unnamed;

/** Where sound goes: local or remote playback, and its volume range. */
public final class OutputDeviceState {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDeviceState(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
