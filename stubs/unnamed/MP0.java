// Stand-in for Compose members merged under the renamed name MP0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of MP0; members of other libraries merged under this name are not here. */
public class MP0 {


    protected MP0() {
    }
}
