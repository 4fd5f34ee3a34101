/*
 * ViewModel that keeps the M91 handle it is given; a null handle is rejected at construction.
 */
package unnamed;

public final class HandleHolder extends ViewModel {
    public final M91 handle;

    public HandleHolder(M91 handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
