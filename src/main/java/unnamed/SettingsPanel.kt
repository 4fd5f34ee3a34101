package unnamed

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The settings panel that each activity puts around its screen: it reads the display settings
 * from the settings store and provides them to the content ([LocalSettingsKey]), and the custom
 * channel names when the activity has them ([LocalAppSettings]; without them the screens see none).
 *
 * Written in the compiled form that the Java screens call (composer, changed flags, default
 * flags): bit 2 of [defaults] leaves [channelNames] at its default, null. Reached through
 * [StreamUtils.SettingsPanel].
 */
@OptIn(InternalComposeApi::class)
fun SettingsPanel(
    settings: Settings4,
    channelNames: ChannelNameResolver?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val names = if (defaults and 2 != 0) null else channelNames
    val group = composer.startRestartGroup(-1905262481)

    val displayFlow = group.rememberKeyed(-1905261913, settings) { displaySettings(settings) }
    val display = FlowStates.collect(displayFlow, LocalSettings.DEFAULT, group).getValue()
    val namesFlow = group.rememberKeyed(-1905261620, names) { names?.customNames() }
    // The collection is composed only with channel names, so it sits in a group of its own.
    group.startReplaceGroup(-1905261381)
    val customNames = if (namesFlow == null) {
        AppSettings.empty
    } else {
        FlowStates.collect(namesFlow, AppSettings.empty, group).getValue()
    }
    group.end(false)

    val provided: Array<ProvidedValue<*>> = arrayOf(
        LocalSettingsKey.key.provides(display),
        LocalAppSettings.local.provides(customNames),
    )
    group.runtime.startProviders(provided)
    // The content is the third parameter: its changed bits are bits 6 to 8 of ours.
    FunctionCalls.call(content, group, (changed shr 6) and 14)
    group.runtime.endProviders()

    group.endRestartGroup()?.block = { restartComposer: Any?, _: Any? ->
        SettingsPanel(settings, channelNames, content, restartComposer as Composer, changed or 1, defaults)
    }
}

/**
 * The display settings as [LocalSettings], from the settings the Display page writes: the clock
 * format, reduced motion, and the source dots (which also stand for the provider badges and
 * source stripes, having no settings of their own). Guide programmes on air always get a badge.
 */
fun displaySettings(settings: Settings4): Flow<LocalSettings> =
    combine(
        settings.observeString("display.clockFormat", "auto"),
        settings.booleanFlow("display.reduceMotion", false),
        settings.booleanFlow("display.showSourceDots", true),
    ) { clockFormat, reduceMotion, sourceDots ->
        LocalSettings(clockFormat, reduceMotion, sourceDots, true, sourceDots, sourceDots)
    }

/** The remembered value for [key], made again by [factory] when the key changes ([groupKey]: the call site's). */
private fun <T> Composer.rememberKeyed(groupKey: Int, key: Any?, factory: () -> T): T {
    startReplaceGroup(groupKey)
    val keyChanged = changed(key)
    val remembered = rememberedValue()
    val value = if (keyChanged || remembered === ComposerCompanion.EMPTY) {
        factory().also { updateRememberedValue(it) }
    } else {
        @Suppress("UNCHECKED_CAST")
        remembered as T
    }
    end(false)
    return value
}
