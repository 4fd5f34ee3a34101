/*
 * Abstract step that turns an ArrayList of results into one BuiltResult.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ResultBuilder {
    public abstract BuiltResult build(ArrayList results);
}
