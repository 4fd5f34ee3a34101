/*
 * Three-valued cache state with a companion and a serializer built from the enum's qualified name
 * and its values().
 */
package unnamed;

import com.dordavan.core.domain.model.CacheStatus$Companion;

@WithSerializer
public enum CacheStatus {
    NONE,
    CACHED,
    DOWNLOAD;

    public static final CacheStatus$Companion Companion = new CacheStatus$Companion();

    public final static Object lazyDefault;

    static {
        lazyDefault = new EnumSerializerLazy("com.dordavan.core.domain.model.CacheStatus", values());
    }
}
