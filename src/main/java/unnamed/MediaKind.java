package unnamed;

import com.dordavan.core.domain.model.MediaKind$Companion;

/**
 * What a media item is. values() and ordinal() follow this declaration order, which callers
 * switch on: 0 to 2 open details, 3 plays live.
 */
@WithSerializer
public enum MediaKind {
    MOVIE,
    SERIES,
    EPISODE,
    LIVE;

    public static final MediaKind$Companion Companion = new MediaKind$Companion();

    public static final Object lazySerializer;

    static {
        lazySerializer = LazyHelpers.lazy(LazyMode.PUBLICATION, () -> EnumSerializers.create("com.dordavan.core.domain.model.MediaKind", values()));
    }
}
