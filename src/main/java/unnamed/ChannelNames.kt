package unnamed

/**
 * Channel and guide names as the app stores them. [normalize] tidies a name the user typed (a
 * custom guide source's name): outer blanks go and each run of blanks inside becomes one space.
 */
class ChannelNames {
    companion object {
        private val BLANKS = Regex("\\s+")

        @JvmStatic
        fun normalize(name: String): String = name.trim().replace(BLANKS, " ")
    }
}
