package unnamed;

import java.io.File;

/**
 * The update installer's free-space probe as BindingFactory builds it (binding 186): a bound
 * reference to UpdateStorage's freeBytes (FreeSpaceProbe.kt), asked for the directory the installer
 * names each time it checks. It is DispatchingAction's kind 6 on its own: that merged class also
 * holds kinds of the home rails and the stream picker. Other kinds throw.
 */
public final class FileFunctionReference extends i30 implements V20 {
    public final int kind;

    public FileFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (this.kind != 6) {
            throw new UnsupportedOperationException("FileFunctionReference kind " + this.kind + " (" + this.name + ") is not written");
        }
        File file = (File) input;
        Intrinsics.checkNotNullParameter(file, "p0");
        return FreeSpaceProbeKt.freeBytes((UpdateStorage) this.receiver, file);
    }
}
