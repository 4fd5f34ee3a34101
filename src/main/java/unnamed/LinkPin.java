package unnamed;

/**
 * The device link's step where the user enters a code on another device: the code to show and
 * how many seconds are left before it expires (PlexLinkContent.LinkCodeContent).
 */
public final class LinkPin implements LinkState {
    public final String code;
    public final int expiresIn;

    public LinkPin(String code, int expiresIn) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.expiresIn = expiresIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPin)) {
            return false;
        }
        LinkPin pin = (LinkPin) other;
        return code.equals(pin.code) && expiresIn == pin.expiresIn;
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + expiresIn;
    }

    @Override
    public String toString() {
        return "LinkPin(code=" + code + ", expiresIn=" + expiresIn + ")";
    }
}
