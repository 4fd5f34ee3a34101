// Stand-in for the renamed facade FlowUtil: here its kotlinx.serialization member (the Json { } factory).
package unnamed;

import kotlinx.serialization.json.JsonKt;

/**
 * The minifier merged many libraries' top-level functions into FlowUtil. This file holds the
 * serialization ones, create = Json(builderAction) and lazy = lazy { Json(builderAction) }; the other members belong with their own
 * stand-ins.
 */
public final class FlowUtil {
    private FlowUtil() {
    }

    /** Json { ... }: the default settings changed by builderAction, which sets JsonBuilder's fields. */
    public static ElementDecoder create(kotlin.jvm.functions.Function1 builderAction) {
        return (ElementDecoder) JsonKt.Json(ve0.d, builderAction);
    }

    /** lazy { Json { ... } }: the Json is built on first use. */
    public static LazyParser lazy(kotlin.jvm.functions.Function1 builderAction) {
        return new LazyParser(builderAction);
    }

    /**
     * Coroutines part: Channel(capacity, onBufferOverflow, onUndeliveredElement) in its compiled
     * default-argument form; bit 0 of the mask asks for the default capacity (rendezvous).
     */
    public static Channel2 createChannel(int capacity, int defaults, Object onBufferOverflow) {
        return new Channel2((defaults & 1) != 0 ? kotlinx.coroutines.channels.Channel.RENDEZVOUS : capacity);
    }

    public static UiModifier withCallback(Object a0, Object a1) {
        return InertModifier.of("FlowUtil.withCallback", a0, a1);
    }

    // Added for the catalog indexer.

    /** kotlin.collections.listOf(element): a list of the one element. */
    public static <T> java.util.List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }

    // Added for the connections.

    /** kotlin.collections.listOf(element) under this holder: a list of the one element. */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    // Added for the connection stores.

    /** Json { ... } for Kotlin callers: FlowUtil.json { ignoreUnknownKeys = true } builds a Json. */
    public static final JsonFactory json = JsonFactory.INSTANCE;

    // listOf(element) under the name ItemMapper calls.

    /** A read-only list of the one element (listOf). */
    public static java.util.List wrapInList(Object element) {
        return CollectionUtils.wrapInList(element);
    }

    // Added for ItemMapper.toBounds.

    /** The node's bounds in the root's coordinates (localBoundingBoxOf from the root; the stand-in clips nothing). */
    public static Rect2 rectOf(LayoutScope coordinates, boolean clipBounds) {
        long topLeft = coordinates.localToRoot(0L);
        long size = coordinates.getSize();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        return new Rect2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    // Added for SeasonListKt.
    /**
     * The app's poster image (url, content description, modifier, placeholder colour, ...): an image
     * node whose text is the content description (nothing is loaded).
     */
    public static void posterImage(String url, String contentDescription, Object modifier, long placeholderColor,
            Object onState, String fallbackText, Object contentScale, Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "image", contentDescription, modifier);
    }

    // Added for MediaCards.
    /**
     * The app's image (model, content description, modifier, placeholder colour, content scale, ...):
     * an image node whose text is the content description, else the model (nothing is loaded).
     */
    public static void R(Object model, String contentDescription, Object modifier, long placeholderColor,
            Object contentScale, Object onState, Object filterQuality, Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "image", contentDescription != null ? contentDescription : model, modifier);
    }
}
