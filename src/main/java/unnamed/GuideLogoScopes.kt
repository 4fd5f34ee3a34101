package unnamed

/** What a piece of guide-logo work covers: one saved source's guide, one custom guide, or the guides at large ([EpgLogoScope]). */
sealed interface LogoScope

/** The guide of the saved source [instanceId] (a provider guide sync). */
data class SourceLogoScope(val instanceId: String) : LogoScope

/** The custom guide stored under [sourceKey] (a custom guide sync). */
data class CustomLogoScope(val sourceKey: String) : LogoScope
