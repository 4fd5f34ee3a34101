/*
 * Converts Duration to and from an ISO-8601 text form of hours, minutes and seconds, such as
 * PT1H30M. serialize writes a sign, then the hour, minute and second parts, omitting zero parts.
 * deserialize parses the text back to a raw duration value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.kind);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int marker = Duration.companionMarker;
        String value = decoder.decodeString();
        Intrinsics.checkNotNullParameter(value, "value");
        long parseIsoDuration;
        // Any parse failure is rethrown as an IllegalArgumentException that quotes the input and
        // keeps the original as its cause.
        try {
            parseIsoDuration = ComposeNodeFactory.parseIsoDuration(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(StringUtils.concat("Invalid ISO duration string format: '", value, "'."), e);
        }
        return new Duration(parseIsoDuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long m = ((Duration) value).rawValue;
        int marker = Duration.companionMarker;
        StringBuilder sb = new StringBuilder();
        // A negative duration gets a leading minus, and the parts below are computed from its
        // absolute value.
        if (m < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute = m < 0L ? Duration.unaryMinus(m) : m;
        long i = Duration.toLong(absolute, DurationUnit.HOURS);
        // Minutes and seconds are taken modulo 60 as remainders within the hour. For 5400 seconds
        // that gives hours 1, minutes 30 and seconds 0.
        int i2 = Duration.isInfinite(absolute) ? 0 : (int) (Duration.toLong(absolute, DurationUnit.MINUTES) % 60);
        int i3 = Duration.isInfinite(absolute) ? 0 : (int) (Duration.toLong(absolute, DurationUnit.SECONDS) % 60);
        int nanosecondsComponent = Duration.getNanosecondsComponent(absolute);
        // infinite durations are written with a sentinel hour count
        if (Duration.isInfinite(m)) {
            i = 9999999999999L;
        }
        boolean z = i != 0L;
        boolean hasSeconds = i3 != 0 || nanosecondsComponent != 0;
        // Minutes are written even when zero if both hours and seconds are present, so 1 hour 5
        // seconds becomes PT1H0M5S.
        boolean z2 = i2 != 0 || (hasSeconds && z);
        if (z) {
            sb.append(i);
            sb.append('H');
        }
        if (z2) {
            sb.append(i2);
            sb.append('M');
        }
        // The seconds part is also written when no hours or minutes were written, so a zero
        // duration still gets a seconds part after PT.
        if (hasSeconds || (!z && !z2)) {
            Duration.appendFractional(sb, i3, nanosecondsComponent, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }
}
