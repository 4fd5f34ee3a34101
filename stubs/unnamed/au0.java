// Stand-in for Compose animation members merged under the minified name au0 (rememberInfiniteTransition, animateFloat) and inert modifiers; Stand-in for androidx.room.util.CursorUtil.getColumnIndexOrThrow under a minified holder.
package unnamed;

import android.database.Cursor;
import androidx.room.util.DBUtil;

/** Members of au0. Animations settle at once on their targets; modifiers are inert. */
public class au0 {
    protected au0() {
    }

    public static UiModifier A(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return InertModifier.of("au0.A", a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static UiModifier M(Object modifier, Object a1) {
        return InertModifier.of("au0.M", modifier, a1);
    }

    /** {@code rememberInfiniteTransition(label)}. */
    public static Hb0 Q(Object label, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered instanceof Hb0) {
            return (Hb0) remembered;
        }
        Hb0 transition = new Hb0(String.valueOf(label));
        c.updateRememberedValue(transition);
        return transition;
    }

    /** {@code InfiniteTransition.animateFloat(initial, target, spec, label)}: settles on the target. */
    public static Eb0 h(Object transition, Object initial, Object target, Object spec, Object label, Object composer, Object changed,
            Object defaults) {
        return new Eb0(FlowStates.settled(target, composer));
    }

    /** Room's CursorUtil.getColumnIndexOrThrow: the index of a DAO query's column. */
    public static int D(Cursor cursor, String name) {
        return DBUtil.getColumnIndexOrThrow(cursor, name);
    }

    // SerializersModule.getContextualDescriptor, as AppHelpers3.unwrapDescriptor calls it.

    /**
     * The descriptor registered for a contextual descriptor's class. The JSON stand-in carries no
     * serializers module, so there is none: null, and the contextual descriptor stays as it is.
     */
    public static kotlinx.serialization.descriptors.SerialDescriptor B(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return null;
    }
}
