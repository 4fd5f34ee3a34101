package unnamed

/**
 * The logo host in force (binding 198): the metadata service's checked base URL
 * (MetaUrlChecker.probe), or null when it does not pass the check.
 */
object LogoConfigs {
    @JvmStatic
    fun current(): LogoConfig? = MetaUrlChecker.probe()
}

/** A logo config's settings, as binding 198 reads them. */
val LogoConfig.settings: LogoConfig
    get() = this

/** The logo host: AvatarLoader sends the licence token only to it. */
val LogoConfig.logoBaseUrl: String
    get() = config.host
