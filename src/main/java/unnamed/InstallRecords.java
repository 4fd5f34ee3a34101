package unnamed;

import java.io.File;

/**
 * The component's name (binding 188) of {@link InstallRecordStore}, with the names its readers
 * use: the update installer saves and the update coordinator gets.
 */
public final class InstallRecords extends InstallRecordStore {
    public InstallRecords(File file) {
        super(file);
    }

    public boolean save(InstallRecord record) {
        return write(record);
    }

    public InstallRecord get() {
        return read();
    }
}
