// Stand-in for Guava's ImmutableList (com.google.common.collect) under a renamed name.
package unnamed;

import java.util.AbstractList;

/** A list that cannot change; subclasses give its size and elements. */
public abstract class MessageQueue extends AbstractList {
}
