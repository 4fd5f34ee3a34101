// Stand-in for kotlinx.serialization.json.internal.WriteMode under its minified name Y42.
package unnamed;

/** How the JSON format writes a structure: an object, a list, a map, or a polymorphic object. */
public enum Y42 {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
