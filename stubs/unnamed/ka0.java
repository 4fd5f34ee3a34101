// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name ka0.
package unnamed;

import java.util.List;

/** Another name of {@link ImageVector}. */
public class ka0 extends ImageVector {
    public ka0() {
    }

    public ka0(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
