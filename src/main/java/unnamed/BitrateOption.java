package unnamed;

/** {@link SliderStop} under the name the maximum-bitrate slider's callers give its stops. */
public final class BitrateOption extends SliderStop {
    public BitrateOption(String token, String label, String spokenLabel) {
        super(token, label, spokenLabel);
    }
}
