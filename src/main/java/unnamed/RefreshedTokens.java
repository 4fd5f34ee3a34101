/*
 * Token-refresh result carrying one token response. The constructor passes the argument to
 * Checks.paramNotNull, and equality, hash and text all come from that response.
 */
package unnamed;

import com.dordavan.core.connections.api.MdbListTokenResponseDto;

public final class RefreshedTokens implements TokenRefreshResult {
    public final MdbListTokenResponseDto tokens;

    public RefreshedTokens(MdbListTokenResponseDto tokens) {
        Checks.paramNotNull(tokens, "tokens");
        this.tokens = tokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshedTokens)) {
            return false;
        }
        RefreshedTokens refreshedTokens = (RefreshedTokens) other;
        return Checks.areEqual(this.tokens, refreshedTokens.tokens);
    }

    @Override
    public int hashCode() {
        return this.tokens.hashCode();
    }

    @Override
    public String toString() {
        // The text form uses the label Refreshed, not the class name.
        return "Refreshed(tokens=" + this.tokens + ")";
    }
}
