/*
 * Three delivery modes, with a companion and an EnumSerializerLazy built from all three values
 * under the enum's qualified name.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamDelivery$Companion;

@Ed1
public enum StreamDelivery {
	DIRECT,
	REMUX,
	TRANSCODE;

	public static final StreamDelivery$Companion Companion =
		new StreamDelivery$Companion();
	public static final Object stateByPolicy =
		new EnumSerializerLazy("com.dordavan.core.domain.model.StreamDelivery", values());
}
