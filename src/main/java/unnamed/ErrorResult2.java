/*
 * Value object for an error state, compared field by field and hashed the same way, with an
 * optional hold time and sibling name that may be null.
 */
package unnamed;

/**
 * Error state with its kind, whether a retry is allowed, an optional
 * hold time in seconds and an optional sibling name.
 */
public final class ErrorResult2 implements AuthStateValue {

    public final ConnectionError kind;
    public final boolean canRetry;
    public final Integer holdSeconds;
    public final String siblingName;

    // Bits 4 and 8 of defaultsMask replace holdSeconds and siblingName with null.
    public ErrorResult2(
        ConnectionError kind,
        boolean canRetry,
        Integer holdSeconds,
        String siblingName,
        int defaultsMask) {
        // For example a mask of 12 drops both holdSeconds and siblingName, a mask of 4 drops only
        // holdSeconds; other bits have no effect.
        Integer holdSecondsValue = (defaultsMask & 4) != 0 ? null : holdSeconds;
        String siblingNameValue = (defaultsMask & 8) != 0 ? null : siblingName;
        this.kind = kind;
        this.canRetry = canRetry;
        this.holdSeconds = holdSecondsValue;
        this.siblingName = siblingNameValue;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorOther = (ErrorResult2)other;
        // kind is compared by reference, while the two optional fields go through
        // ValueChecks.areEqual instead of a direct equals call.
        if(kind != errorOther.kind) {
            return false;
        }
        if(canRetry != errorOther.canRetry) {
            return false;
        }
        if(!ValueChecks.areEqual(holdSeconds, errorOther.holdSeconds)) {
            return false;
        }
        else if(!ValueChecks.areEqual(siblingName, errorOther.siblingName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = kind.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null optional
        // field adds 0, but kind must be non-null here.
        result = result * 31 + (canRetry?1231:1237);
        result = result * 31 + (holdSeconds == null?0:holdSeconds.hashCode());
        result = result * 31 + (siblingName == null?0:siblingName.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is labelled Error rather than with the class name.
        sb.append("Error(kind=");
        sb.append(kind);
        sb.append(", canRetry=");
        sb.append(canRetry);
        sb.append(", holdSeconds=");
        sb.append(holdSeconds);
        sb.append(", siblingName=");
        return StringSupport.appendAndClose(sb, siblingName, ")");
    }
}
