// Stand-in for kotlin.io.FilesKt (readText, writeText) under its minified name.
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/** File text helpers; hands on to kotlin-stdlib's FilesKt. */
public final class YX {
    private YX() {
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    public static void writeText(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    /** writeText under its minified name. */
    public static void j0(File file, String text, Charset charset) {
        writeText(file, text, charset);
    }
}
