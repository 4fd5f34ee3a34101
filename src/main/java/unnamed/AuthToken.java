/*
 * Holds a secret string as a Credential; equality and hashing depend only on that secret, so two
 * tokens built from the same secret match.
 */
package unnamed;

public final class AuthToken implements Credential
{
    public final String secret;

    public AuthToken(final String secret) {
        Cd0.A(secret, "secret");
        this.secret = secret;
    }

    @Override
    public final String toString() {
        return StringUtils.endWithString(new StringBuilder("Authorized(secret="), this.secret, ")");
    }

    @Override
    public final int hashCode() {
        return this.secret.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AuthToken && Cd0.u(this.secret, ((AuthToken)o).secret));
    }
}
