// Stand-in for a Compose UI, foundation or material3 value type under the minified name ThemeValue, which the screen tree does not use.
package unnamed;

/** A placeholder value of ThemeValue. */
public class ThemeValue {
    public ThemeValue() {
    }
}
