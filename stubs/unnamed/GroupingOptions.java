// Stand-in for a Compose UI, foundation or material3 value type under the minified name GroupingOptions, which the screen tree does not use.
package unnamed;

/** A placeholder value of GroupingOptions. */
public class GroupingOptions {
    public GroupingOptions() {
    }
}
