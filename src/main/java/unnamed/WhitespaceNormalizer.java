/*
 * Holds one shared precompiled \\s+ pattern; normalize applies it with a single-space argument
 * between vq1 calls, one of which takes 120.
 */
package unnamed;

public final class WhitespaceNormalizer {
	public static final WhitespaceNormalizer INSTANCE = new WhitespaceNormalizer();

	public static final t21 whitespacePattern = new t21("\\s+");
	public static String normalize(String input) {
		String collapsed = whitespacePattern.f(vq1.G0(input).toString(), " ");
		return vq1.I0(vq1.F0(120, collapsed)).toString();
	}
}
