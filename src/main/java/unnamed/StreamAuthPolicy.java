/*
 * Serialisable enum with two stream auth policies, NONE and ORIGIN_SCOPED.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamAuthPolicy$Companion;

@WithSerializer
public enum StreamAuthPolicy {
    NONE,
    ORIGIN_SCOPED;

    public static final StreamAuthPolicy$Companion Companion;
    public static final Object LAZY_VALUE;

    static {
        Companion = new StreamAuthPolicy$Companion();
        // The enum serializer is built from the fully qualified serial name and the constants in
        // declaration order.
        LAZY_VALUE = new EnumSerializerLazy("com.dordavan.core.domain.model.StreamAuthPolicy", values());
    }
}
