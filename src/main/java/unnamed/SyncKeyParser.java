/*
 * Turns a key string into a TitleGroup. It decodes the key with ve0.d.d and reads the arrays under
 * "c" and "i". Each element of those arrays is mapped through Te0.i(...).a(), and both lists go to
 * ProgressSuppressorParts.titleGroupOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SyncKeyParser
{
    public static TitleGroup parseSyncKey(final String key) {
        Cd0.A(key, "key");
        Object result;
        try {
            final hf0 h = Te0.h(ve0.d.d(key));
            final xe0 g = Te0.g((Se0)Ft0.B("c", h));
            final ArrayList list = new ArrayList<>(Pv.D0(g, 10));
            for (final Se0 element : (List<Se0>)(List)g) {
                list.add(Te0.i(element).a());
            }
            final xe0 g2 = Te0.g((Se0)Ft0.B("i", h));
            final ArrayList list2 = new ArrayList<>(Pv.D0(g2, 10));
            for (final Se0 element2 : (List<Se0>)(List)g2) {
                list2.add(Te0.i(element2).a());
            }
            result = ProgressSuppressorParts.titleGroupOf(list, list2);
        }
        catch (final Throwable e) {
            result = bj0.j(e);
        }
        return (TitleGroup)(result instanceof kotlin.Result.Failure ? null : result);
    }
}
