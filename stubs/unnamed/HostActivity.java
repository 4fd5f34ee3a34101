// Stand-in for androidx.activity.ComponentActivity under a renamed name.
package unnamed;

import androidx.activity.ComponentActivity;

/** The component activity under the name the members injector and lifecycle helpers use. */
public abstract class HostActivity extends ComponentActivity {
}
