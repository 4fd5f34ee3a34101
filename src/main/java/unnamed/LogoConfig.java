package unnamed;

/** Where title logos come from: the logo service's base URL, once MetaUrlChecker accepts it. */
public final class LogoConfig {
    public static final LogoConfig.CompanionHolder Companion = new LogoConfig.CompanionHolder();

    public final HttpUrl config;

    public LogoConfig(HttpUrl config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /** The companion object callers touch before probing; it holds nothing. */
    public static final class CompanionHolder {
        CompanionHolder() {}
    }
}
