package unnamed

/**
 * Which build of the app is running: its variant name, checked against the variants the licence
 * service supports, and its version code, checked against the versions a licence allows.
 */
class AppVariant(
    val name: String = TV,
    val versionCode: Long = VERSION_CODE,
) {
    companion object {
        const val TV = "tv"

        /** The manifest sets no version code, so this build reports the first one. */
        const val VERSION_CODE = 1L

        /** The variants the licence service issues licences for. */
        @JvmField
        val supported: Set<String> = setOf(TV)
    }

    override fun toString(): String = "AppVariant(name=$name, versionCode=$versionCode)"
}
