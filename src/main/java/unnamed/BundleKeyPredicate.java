/*
 * Answers whether a string key is absent from the stored Bundle. Both type branches cast the
 * argument to String, null-check it under a different parameter name ("key" or "argName"), and
 * return the negation of containsKey.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyPredicate extends LambdaBase implements Function1 {
    public final int type;
    public final Bundle rootHub;

    public BundleKeyPredicate(int type, Bundle rootHub) {
        super(1);
        this.type = type;
        this.rootHub = rootHub;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type != 0) {
            String str = (String) obj;
            NullChecks.checkNotNullParameter(str, "key");
            return Boolean.valueOf(!this.rootHub.containsKey(str));
        }
        String str2 = (String) obj;
        NullChecks.checkNotNullParameter(str2, "argName");
        return Boolean.valueOf(!this.rootHub.containsKey(str2));
    }
}
