/*
 * A single factory type whose variant chooses how view models are built; DEFAULT_INSTANCE is
 * variant 0. Variant 1 returns a DefaultViewModel, variant 2 returns a LinkedMapHolder from the
 * KClass form only, and variants 0 and 2 hand a bare Class to ListHasher.unsupported.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelFactory implements ViewModelCreator {
    public static final ViewModelFactory DEFAULT_INSTANCE = new ViewModelFactory(0);
    public static ViewModelFactory lastInstance;
    public final int variant;

    public ViewModelFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public ViewModel create(Class cls) {
        switch (this.variant) {
            case 0:
            case 2:
                // Variants 0 and 2 cannot build from a bare Class; the code after the call is
                // reached only if unsupported returns.
                ListHasher.unsupported(cls);
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return new DefaultViewModel();
            default:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return ModifierBuilder.create(cls);
        }
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (this.variant) {
            case 0:
            case 2:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                // With extras, variants 0 and 2 still go through the Class-only path, so they do
                // not build a model here either.
                create(cls);
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                return create(cls);
            default:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                // Variants 3 and above ignore the extras and build reflectively through
                // ModifierBuilder.create.
                return create(cls);
        }
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        switch (this.variant) {
            case 0:
                // Variant 0 builds from a KClass by converting it to a Java class, which avoids
                // the unsupported Class path.
                return ModifierBuilder.create(UiHelpers2.javaClass(kClass));
            case 1:
                return ListHasher.createFromExtras(this, kClass, creationExtras);
            case 2:
                return new LinkedMapHolder();
            default:
                // Variants 3 and above convert the KClass and go through the Class-with-extras
                // path, ending in ModifierBuilder.create.
                return create(UiHelpers2.javaClass(kClass), creationExtras);
        }
    }
}
