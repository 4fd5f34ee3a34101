/*
 * Pair of first-line and following-line indents, kept as longs that are compared, hashed and
 * printed through TextUnit helpers. NONE holds Wj0.u(0) for both.
 */
package unnamed;

public final class TextIndent {
	public static final TextIndent NONE;
	public final long firstLine;
	public final long restLine;

	static {
		NONE = new TextIndent(Wj0.u(0), Wj0.u(0));
	}

	public TextIndent(long firstLine, long restLine) {
		this.firstLine = firstLine;
		this.restLine = restLine;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (!(other instanceof TextIndent)) {
				return false;
			}
		}

		TextIndent casted = (TextIndent) other;
		// Compares through TextUnit.a instead of ==.
		if (!TextUnit.a(this.firstLine, casted.firstLine)) {
			return false;
		}

		if (!(TextUnit.a(this.restLine, casted.restLine))) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int res = TextUnit.d(this.firstLine);
		int res2 = (res * 31);
		// Computes 31 * hash(firstLine) + hash(restLine), so swapping the two indents changes the
		// hash.
		return TextUnit.d(this.restLine) + res2;
	}

	@Override
	public final String toString() {
		return "TextIndent(firstLine=" + TextUnit.e(this.firstLine) + ", restLine=" + TextUnit.e(this.restLine) + ")";
	}
}
