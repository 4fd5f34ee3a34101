/*
 * Immutable title and body pair with value equality; toString prints a fixed Disconnect label
 * before both strings.
 */
package unnamed;

public final class DisconnectCopy {
    public final String title;
    public final String body;

    public DisconnectCopy(String str, String str2) {
        Cd0.A(str, "title");
        Cd0.A(str2, "body");
        this.title = str;
        this.body = str2;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ConnectorDisconnectCopy(label=Disconnect, title=").append(this.title).append(", body="), this.body, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectCopy)) {
            return false;
        }
        DisconnectCopy disconnectCopy = (DisconnectCopy) obj;
        return Cd0.u(this.title, disconnectCopy.title) && Cd0.u(this.body, disconnectCopy.body);
    }

    @Override
    public final int hashCode() {
        // Both compared fields feed the hash: title goes through HashUtils.combine with the
        // constants 930570948 and 31, and body's hash is added directly.
        return this.body.hashCode() + HashUtils.combine(this.title, 930570948, 31);
    }
}
