/*
 * Value type for one status line and its success flag, implementing ToggleGroup. equals, hashCode
 * and toString cover both fields.
 */
package unnamed;

/**
 * Status row whose key is the same constant for every instance. Heading and note are always
 * null.
 */
public final class TrackerStatus
    implements ToggleGroup
{

    /**
     * line should be non-null: hashCode calls line.hashCode() directly, although equals handles
     * null through areEqual.
     */
    public TrackerStatus(String s, boolean flag)
    {
        line = s;
        success = flag;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof TrackerStatus))
            {
                return false;
            }
            obj = (TrackerStatus)obj;
            // Two instances are equal only when both the line text and the success flag match; the
            // constant key plays no part.
            if (!Intrinsics.areEqual(line, ((TrackerStatus) (obj)).line) || success != ((TrackerStatus) (obj)).success)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getKey()
    {
        return "tracker-status";
    }

    @Override
    public final String getNote()
    {
        return null;
    }

    @Override
    public final String getHeading()
    {
        return null;
    }

    @Override
    public final int hashCode()
    {
        // The flag adds 1231 when true and 1237 when false, matching Boolean.hashCode, so equal
        // instances hash alike.
        return line.hashCode() * 31 + (success ? 1231 : 1237);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("TrackerStatus(line=")).append(line).append(", success=").append(success).append(')').toString();
    }

    public final String line;
    public final boolean success;
}
