/*
 * Wraps a float where NaN stands for unspecified, printed as "Dp.Unspecified". The static helpers
 * do the work, and the instance methods delegate to them.
 */
package unnamed;

public final class DpValue
    implements Comparable
{

    public DpValue(float f)
    {
        value = f;
    }

    /**
     * Returns 0 when either side is NaN, so NaN compares equal to every value. Otherwise
     * Float.compare is used, which orders -0.0 below 0.0.
     */
    public static int compareDp(float f, float f1)
    {
        if (Float.isNaN(f) || Float.isNaN(f1))
        {
            return 0;
        } else
        {
            return Float.compare(f, f1);
        }
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0. So for NaN and 1.0, compareDp
     * gives 0 but isEqualDp gives false.
     */
    public static final boolean isEqualDp(float f, float f1)
    {
        return Float.compare(f, f1) == 0;
    }

    public static String toString(float f)
    {
        if (Float.isNaN(f))
        {
            return "Dp.Unspecified";
        } else
        {
            // For example, 4.0 gives "4.0.dp".
            return String.valueOf(f) + ".dp";
        }
    }

    @Override
    public final int compareTo(Object obj)
    {
        return compareDp(value, ((DpValue)obj).value);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof DpValue)
        {
            obj = (DpValue)obj;
            // Matches hashCode: Float.compare returns 0 exactly when floatToIntBits values are
            // equal, since all NaNs share one bit pattern there.
            if (Float.compare(value, ((DpValue) (obj)).value) == 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Float.floatToIntBits(value);
    }

    @Override
    public final String toString()
    {
        return toString(value);
    }

    public final float value;
}
