// Stand-in for a start interaction of androidx.compose.foundation.interaction (a Focus or Drag Start) under a renamed name.
package unnamed;

/** An interaction that starts and lasts until its {@link ComponentExit}. */
public class ComponentEntry implements ComponentInterface {
}
