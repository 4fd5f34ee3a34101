/*
 * Context menu entry with a label, an int icon and a V20 click handler, keyed through the
 * superclass.
 */
package unnamed;

public final class TextContextMenuItem extends hv1 {
	public final String label;
	public final int leadingIcon;
	public final V20 onClick;
	public TextContextMenuItem(Object key, String label, int leadingIcon, V20 onClick) {
		super(key);
		this.label = label;
		this.leadingIcon = leadingIcon;
		this.onClick = onClick;
	}
	@Override
	public final String toString() {
		// onClick is left out of the string.
		return "TextContextMenuItem(key=" + this.a + ", label=\"" + this.label + "\", leadingIcon=" + this.leadingIcon + ')';
	}
}
