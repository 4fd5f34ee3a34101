// Stand-in for Compose members merged under the renamed name LocalAppTheme: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of LocalAppTheme; members of other libraries merged under this name are not here. */
public class LocalAppTheme {


    protected LocalAppTheme() {
    }
}
