package unnamed

/**
 * Whether the title-art service may be used on this device. The component builds it as
 * `MetaConfig(Build.VERSION.SDK_INT >= 25)`; [ArtLoader] answers "unsupported" without a lookup
 * when [supported] is false.
 */
class MetaConfig(val supported: Boolean)
