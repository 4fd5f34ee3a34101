package unnamed;

/**
 * Which account detail a status row of the sources screens is about, and so its icon (in
 * PlexLinkContent.StatusIcon's ordinal order): the account's users (people), its plan (a tag), and
 * when it expires (a calendar; shown as a warning when its tone is not neutral).
 */
public enum StatusIconKind {
    ACCOUNT,
    PLAN,
    EXPIRES
}
