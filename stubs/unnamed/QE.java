// Stand-in for Compose foundation's CrossStatus (text selection) under its renamed name QE.
package unnamed;

/** How a selection's start stands to its end. */
public enum QE {
    CROSSED, NOT_CROSSED, COLLAPSED
}
