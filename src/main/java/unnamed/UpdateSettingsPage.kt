package unnamed

// The update settings page (the "Updates" section of the settings screen), as the update status
// combiner builds it and the shared holder (SharedStateHolder) publishes it.

/** A row of a settings section (the settings screen's rows: ActionItem, ToggleItem, ChoiceItem ...). */
interface SettingItem {
    val title: String
}

/**
 * [ActionItem] as the update section lists it: an EXTERNAL action (the updater handles the press)
 * with the button [actionLabel] ("Update" installs the offered release).
 */
class ActionSetting(title: String, summary: String, actionLabel: String) :
    ActionItem(DebugAction.EXTERNAL, title, summary, actionLabel, ClearLevel.NONE, null, false, null, null)

/** [ToggleItem] under the update section's name: an on/off row stored under its key as "true" / "false". */
class ToggleSetting(key: String, title: String, summary: String, defaultValue: Boolean) :
    ToggleItem(key, title, summary, defaultValue)

/** [SettingGroup] under the update section's name: a titled group of rows. */
class SettingsSection @JvmOverloads constructor(
    title: String,
    settings: List<SettingItem>,
    danger: Boolean = false,
    footer: String? = null,
) : SettingGroup(title, settings, danger, footer) {
    /** The Java callers' form with defaults (see [SettingGroup]). */
    constructor(title: String, settings: List<SettingItem>, danger: Boolean, footer: String?, defaults: Int) :
        this(title, settings, (defaults and 4) == 0 && danger, if ((defaults and 8) != 0) null else footer)
}

/**
 * Asks the screen to show that a check found an update: [checkNumber] is the number of the check
 * that asked (the holder's counter, so each check prompts once), [statusRow] the row that started
 * it and [installRow] the row that installs the offer.
 */
data class UpdatePrompt(
    val checkNumber: Long,
    val statusRow: ActionSetting,
    val installRow: ActionSetting,
)

/**
 * What the update settings show: the [sections], each row's current value ([values]: the check
 * status under the status row, "true" / "false" under a toggle), whether an update is offered
 * ([updateAvailable], shown with [updateLabel]) and an optional [prompt].
 */
data class SettingsPage(
    val sections: List<SettingsSection>,
    val values: Map<SettingItem, String>,
    val updateAvailable: Boolean,
    val updateLabel: String,
    val prompt: UpdatePrompt?,
) {
    companion object {
        /** The page before an update controller is known: no sections, nothing offered. */
        @JvmField
        val DEFAULT = SettingsPage(emptyList(), emptyMap(), false, "Update available", null)
    }
}

/** The update section's fixed rows. */
object UpdateSettings {
    /** The row that runs an update check; its value is the last check's status line. */
    @JvmField
    val statusItem = ActionSetting("Check for updates", "Look for a newer version now.", "Check")

    /** The row that installs the offered [version]. */
    @JvmStatic
    fun availableItem(version: String) = ActionSetting("Version $version is available", "Download and install it.", "Update")
}

/** The shared holder's name for the page it starts from ([SettingsPage.DEFAULT]). */
class ShareConfig private constructor() {
    companion object {
        @JvmField
        val DEFAULT_VALUE: SettingsPage = SettingsPage.DEFAULT
    }
}

/**
 * Builds the update settings page from the controller's inputs (the update status combiner's page
 * kind): the check row with the last check's status, the install row while a release is offered,
 * and the beta toggle, whose summary adds a note when the running build is a beta but beta
 * updates are off.
 */
class UpdateSettingsPageCombiner(private val controller: UpdateInstallController) {
    operator fun invoke(status: UpdaterStatus, ui: FlowUi, betaEnabled: Boolean, promptCheck: Long?): SettingsPage {
        val installedBeta = controller.preferencesStore.preferences.getLong("beta_installed_version_code", 0L)
        val runningBeta = installedBeta != 0L && installedBeta == RUNNING_VERSION_CODE
        val version = status.offer?.release?.versionName
        val checkUi = ui.checkUi
        val checkStatus = if (checkUi is LineResult) checkUi.line else UpdateStatus3.NONE
        val betaSummary = if (!betaEnabled && runningBeta) {
            "$BETA_SUMMARY\nYou're on a beta. You'll move to the next stable version when it's available."
        } else {
            BETA_SUMMARY
        }
        val betaToggle = ToggleSetting("updater.beta", "Beta updates", betaSummary, false)
        val statusItem = UpdateSettings.statusItem
        val rows = buildList {
            if (version != null) add(UpdateSettings.availableItem(version))
            add(statusItem)
            add(betaToggle)
        }
        val values = mapOf<SettingItem, String>(statusItem to checkStatus.label, betaToggle to betaEnabled.toString())
        val prompt = if (promptCheck != null && version != null) {
            UpdatePrompt(promptCheck, statusItem, UpdateSettings.availableItem(version))
        } else {
            null
        }
        return SettingsPage(listOf(SettingsSection("Updates", rows)), values, version != null, "Update available", prompt)
    }

    private companion object {
        /** The running build's version code (as the updater and the licence requests state it). */
        const val RUNNING_VERSION_CODE = 20L
        const val BETA_SUMMARY = "Get new versions early. They may be less stable."
    }
}
