/*
 * Path segment holding an end point (x, y), passing fixed arguments 3, false, false to
 * PathSegment.
 */
package unnamed;

public final class LineTo extends PathSegment
{

    public LineTo(float f, float f1)
    {
        super(3, false, false);
        x = f;
        y = f1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof LineTo))
            {
                return false;
            }
            obj = (LineTo)obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. hashCode
            // uses the bit patterns, so it stays consistent with this.
            if (Float.compare(x, ((LineTo) (obj)).x) != 0 || Float.compare(y, ((LineTo) (obj)).y) != 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Float.floatToIntBits(y) + Float.floatToIntBits(x) * 31;
    }

    @Override
    public final String toString()
    {
        return StringBuilders.appendAndFinish((new StringBuilder("LineTo(x=")).append(x).append(", y="), y, ')');
    }

    public final float x;
    public final float y;
}
