/*
 * Writes a progress number as a double rounded to two decimals and maps NaN and infinities to 0.0;
 * reading is left entirely to decoder.E().
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MdbListProgressSerializer implements KSerializer {
	public static final MdbListProgressSerializer INSTANCE = new MdbListProgressSerializer();

	/**
	 * The serial name is MdbListProgress.
	 */
	public static final AX0 descriptor;

	static {
		descriptor = lj0.a("MdbListProgress", xX0.g);
	}

	@Override
	public Object deserialize(Decoder decoder) {
		return decoder.E();
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object v) {
		double value = ((Number) v).doubleValue();
		if (!Double.isInfinite(value) && (!Double.isNaN(value))) {
				// BigDecimal.valueOf goes through the decimal string, so 42.345 rounds HALF_UP to
				// 42.35; building from the raw binary double would give 42.344999… and round down
				// to 42.34.
				BigDecimal big = BigDecimal.valueOf(AppHelpers2.l(value, 0.0D, 100.0D));
				encoder.g(big.setScale(2, RoundingMode.HALF_UP).doubleValue());
			}
		else {
			encoder.g(0.0D);
		}
	}
}
