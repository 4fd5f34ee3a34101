/*
 * Persists an InstallRecord through Android's AtomicFile as line-based text. write renders a fixed
 * header line, then one "stop" line per hard stop, an optional "incompatible" line and an optional
 * "tracked id version" line, then reads the file back; read parses the bytes with
 * InstallRecordFormat.decode.
 */
package unnamed;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class InstallRecordStore {
    public final AtomicFile file;

    public InstallRecordStore(File file) {
        Cd0.A(file, "file");
        this.file = new AtomicFile(file);
    }

    public final InstallRecord read() {
        try {
            Object regex = InstallRecordFormat.regex;
            byte[] bytes = this.file.readFully();
            Cd0.z(bytes, "readFully(...)");
            return InstallRecordFormat.decode(bytes);
        }
        catch (FileNotFoundException fileNotFoundException) {
            // A missing file yields EMPTY rather than null; this catch must stay ahead of the
            // IOException one, which would otherwise swallow FileNotFoundException.
            InstallRecord.Companion.getClass();
            InstallRecord installRecord = InstallRecord.EMPTY;
            return installRecord;
        }
        catch (IOException iOException) {
            // an unreadable file yields no record
            return null;
        }
    }

    public final boolean write(InstallRecord record) {
        AtomicFile file = this.file;
        Cd0.A(record, "record");
        Object regex = InstallRecordFormat.regex;
        StringBuilder builder = new StringBuilder("verloft-install-record 1\n");
        Iterator iterator = Nv.v1((Iterable)record.hardStopped).iterator();
        while (iterator.hasNext()) {
            // Example: one hard stop 5 with both optional fields null gives the header line
            // followed by "stop 5", each line ended by a newline.
            long stop = ((Number)iterator.next()).longValue();
            builder.append("stop ");
            builder.append(stop);
            builder.append('\n');
        }
        Number incompatible = record.incompatibleAtInstalled;
        if (incompatible != null) {
            long incompatibleValue = incompatible.longValue();
            builder.append("incompatible ");
            builder.append(incompatibleValue);
            builder.append('\n');
        }
        TrackedState tracked = record.tracked;
        if (tracked != null) {
            builder.append("tracked ").append(tracked.id).append(' ').append(tracked.version).append('\n');
        }
        String text = builder.toString();
        Cd0.z(text, "toString(...)");
        byte[] bytes = text.getBytes(iu.b);
        Cd0.z(bytes, "getBytes(...)");
        FileOutputStream fileOutputStream = null;
        try {
            // AtomicFile writes to a side file; finishWrite swaps it in, and failWrite discards
            // it, leaving the previous content in place.
            fileOutputStream = file.startWrite();
            fileOutputStream.write(bytes);
            file.finishWrite(fileOutputStream);
        }
        catch (IOException iOException) {
            // startWrite itself may throw, leaving no stream to fail.
            if (fileOutputStream != null) {
                file.failWrite(fileOutputStream);
            }
            return false;
        }
        // read back to confirm the stored content
        try {
            // Success requires the stored bytes to equal exactly what was written; a read error
            // counts as failure.
            return Arrays.equals(file.readFully(), bytes);
        }
        catch (IOException iOException) {
            return false;
        }
    }
}
