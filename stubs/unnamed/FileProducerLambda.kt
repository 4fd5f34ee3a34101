// Stand-in for the path lambda of androidx.datastore's PreferenceDataStoreFactory.create under a renamed merged-lambda name.
package unnamed

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * Turns a preferences file producer into the absolute path that [FileStorage] asks for, after
 * checking that the file has the preferences extension. Kind 0 is the only kind the callers make.
 */
class FileProducerLambda(
    @JvmField val kind: Int,
    @JvmField val produceFile: () -> File,
) : () -> Path {
    override fun invoke(): Path {
        val file = produceFile()
        check(file.extension == PREFERENCES_EXTENSION) {
            "File extension for file: $file does not match required extension for Preferences file: $PREFERENCES_EXTENSION"
        }
        return file.absoluteFile.toOkioPath()
    }

    private companion object {
        /** The served PreferencesSerializer's file extension. */
        const val PREFERENCES_EXTENSION = "preferences_pb"
    }
}
