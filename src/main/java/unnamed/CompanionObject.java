package unnamed;

/** The companion object of {@link ExpiringCache}; callers use no member of it. */
public final class CompanionObject {
    public CompanionObject() {
    }
}
