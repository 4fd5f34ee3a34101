// Stand-in for the media3 pieces of the motion-photo XMP reader (XmlPullParserUtil, ParserException, MotionPhotoDescription and its container items) and for Guava's ImmutableList, under renamed names.
package unnamed

import java.io.IOException
import org.xmlpull.v1.XmlPullParser

/** Tag and attribute checks of a pull parser (XmlPullParserUtil). */
object XmlParsing {
    /** True when the parser is at the start tag [name]. */
    @JvmStatic
    fun isStartTag(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.START_TAG && parser.name == name

    /** True when the parser is at the end tag [name]. */
    @JvmStatic
    fun isEndTag(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.END_TAG && parser.name == name

    /** The value of the current tag's attribute [name], or null when it has none. */
    @JvmStatic
    fun attributeValue(parser: XmlPullParser, name: String): String? {
        for (index in 0 until parser.attributeCount) {
            if (parser.getAttributeName(index) == name) {
                return parser.getAttributeValue(index)
            }
        }
        return null
    }
}

/** Media that could not be parsed (ParserException). */
open class MediaParseException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
    @JvmField val dataType: Int,
) : IOException(message, cause) {
    companion object {
        /** A malformed container (ParserException.createForMalformedContainer). */
        @JvmStatic
        fun malformed(cause: Throwable?, message: String?): MediaParseException = MediaParseException(message, cause, true, 1)
    }
}

/** An immutable list (Guava's ImmutableList). */
abstract class FrozenList<out E> : AbstractList<E>() {
    /** Collects elements for an immutable list. */
    class Builder<E> {
        private val items = ArrayList<E>()

        fun add(item: E): Builder<E> {
            items.add(item)
            return this
        }

        fun build(): FrozenArrayList<E> = if (items.isEmpty()) FrozenArrayList.EMPTY else FrozenArrayList(ArrayList(items))
    }

    companion object {
        @JvmStatic
        fun <E> builder(): Builder<E> = Builder()

        @JvmStatic
        fun <E> of(vararg items: E): FrozenList<E> = FrozenArrayList(items.toList())

        @JvmStatic
        fun <E> copyOf(items: Collection<E>): FrozenList<E> = if (items is FrozenList<*>) items as FrozenList<E> else FrozenArrayList(ArrayList(items))
    }
}

/** The array-backed immutable list (RegularImmutableList). */
class FrozenArrayList<out E>(private val items: List<E>) : FrozenList<E>() {
    override val size: Int
        get() = items.size

    override fun get(index: Int): E = items[index]

    companion object {
        @JvmField
        val EMPTY: FrozenArrayList<Nothing> = FrozenArrayList(emptyList())
    }
}

/** One item of a motion photo's container directory: its length, padding and MIME type. */
class ContainerItem(
    @JvmField val length: Long,
    @JvmField val padding: Long,
    @JvmField val mime: String,
)

/** What a motion photo's XMP says: the still image's presentation time and the container items. */
class MotionPhotoDescription(
    @JvmField val photoPresentationTimestampUs: Long,
    @JvmField val items: List<ContainerItem>,
    @JvmField val kind: Int,
)
