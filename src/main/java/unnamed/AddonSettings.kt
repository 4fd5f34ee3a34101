package unnamed

/**
 * The app settings as the add-on provider sees them: the component wraps [Settings4] in it when it
 * builds the add-on source (AppComponent.createBackupConfigs).
 */
class AddonSettings(val settings: Settings4)
