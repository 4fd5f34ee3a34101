/*
 * Eight fixed portal path suffixes, from "/stalker_portal/server/load.php" down to "/c", kept in
 * one shared list.
 */
package unnamed;

import java.util.List;

public abstract class PortalPaths {
    public static final List portalPaths = Ov.x0(new String[]{"/stalker_portal/server/load.php", "/server/load.php", "/c/portal.php", "/portal.php", "/load.php", "/stalker_portal", "/portalstb", "/c"});
}
