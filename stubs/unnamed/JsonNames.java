// Stand-in for kotlinx.serialization.json.JsonNames under its renamed name JsonNames.
package unnamed;

import java.lang.annotation.Annotation;

/** The JsonNames annotation type: alternative names of an element, which JsonNamesAnnotation carries. */
public interface JsonNames extends Annotation {
    /** The alternative names. */
    String[] names();
}
