/*
 * Something with a name that can be given a ValueWriter as its listener.
 */
package unnamed;

public interface Labeled {

    String getName();

    void setListener(ValueWriter writer);

}
