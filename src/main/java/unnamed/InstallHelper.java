package unnamed;

/**
 * The throttle handed to the update installer (binding 186) and, a new one each, to the update
 * prompt (binding 209). The installer takes it without keeping it, and no caller reads a member
 * of it yet, so it has none.
 */
public class InstallHelper {
}
