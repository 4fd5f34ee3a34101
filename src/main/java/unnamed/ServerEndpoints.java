/*
 * Holds a fixed list of three relative portal endpoint paths.
 */
package unnamed;

import java.util.List;

public abstract class ServerEndpoints {
    public static final List ENDPOINT_PATHS = CollectionsUtil.listOf(new String[]{"portal.php", "c/portal.php", "server/load.php"});
}
