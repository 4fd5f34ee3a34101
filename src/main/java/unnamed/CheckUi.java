package unnamed;

/**
 * What the update settings show about the last update check: {@link CheckUiDefaults#INSTANCE}
 * (nothing to show) or {@link LineResult} (the check's status line).
 */
public interface CheckUi {
}
