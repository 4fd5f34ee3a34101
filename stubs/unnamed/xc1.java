// Stand-in for Compose foundation's SelectionAdjustment (text selection) under its renamed name xc1.
package unnamed;

/** Turns the raw selection of a handle drag into the selection shown, for example snapped to a boundary. */
public interface xc1 {
    vc1 a(If layout);
}
