/*
 * EpgResult failure carrying an optional code and a required message. equals compares both through
 * Cd0.u.
 */
package unnamed;

public final class ProviderError implements EpgResult {
    public final Integer code;
    public final String message;

    public ProviderError(Integer code, String message) {
        Cd0.A(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderError)) {
            return false;
        }
        ProviderError providerError = (ProviderError) obj;
        Integer otherCode = providerError.code;
        if (!Cd0.u(this.code, otherCode)) {
            return false;
        }
        if (Cd0.u(this.message, providerError.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // A null code counts as 0; code null with a message hash of 7 gives 7.
        return this.message.hashCode() + ((code == null ? 0 : code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ProviderError(code=" + this.code + ", message=" + this.message + ')';
    }
}
