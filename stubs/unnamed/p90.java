// Stand-in for Compose members merged under the renamed name p90: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of p90; members of other libraries merged under this name are not here. */
public class p90 {


    protected p90() {
    }
}
