/*
 * Zero-argument function over a FileStorage, with two behaviours chosen by variant. Variant 0
 * resolves the produced path after requiring it to be absolute. Any other value removes the
 * storage's current path from the shared set of active paths.
 */
package unnamed;

public final class PathStorageSupplier extends LambdaBase implements Clock2 {
    public final int variant;
    public final FileStorage storage;

    public PathStorageSupplier(FileStorage fileStorage, int variant) {
        super(0);
        this.variant = variant;
        this.storage = fileStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                FileStorage fileStorage = this.storage;
                FilePath filePath = (FilePath) fileStorage.producePath.invoke();
                // indexOfRoot returns -1 when the path has no root, meaning it is relative; that
                // case throws IllegalStateException naming the producer and the path it returned.
                if (PathUtils.indexOfRoot(filePath) == -1) {
                    StringBuilder sb = new StringBuilder("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ");
                    sb.append(fileStorage.producePath);
                    sb.append(", instead got ");
                    sb.append(filePath);
                    throw new IllegalStateException(sb.toString().toString());
                }
                return PlexTranscodeResolver.fromString(filePath.file.getPath(), true);
            }
            default: {
                Clock3 lock = FileStorage.LOCK;
                FileStorage fileStorage = this.storage;
                // The removal holds FileStorage.LOCK, a static lock shared by every storage, not a
                // lock on this instance.
                synchronized (lock) {
                    FileStorage.activePaths.remove(((FilePath) fileStorage.pathState.getValue()).file.getPath());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
