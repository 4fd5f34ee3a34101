/*
 * Forwards two position searches over the stored text to KI.o and KI.a, always passing the full
 * text length and the stored locator.
 */
package unnamed;

public final class TextSearcher extends aI
{
    public final CharSequence text;
    public final ob locator;

    public TextSearcher(final CharSequence text, final ob locator) {
        this.text = text;
        this.locator = locator;
    }

    @Override
    public final int e0(final int n) {
        final CharSequence text = this.text;
        return KI.o(this.locator, text, text.length(), n);
    }

    @Override
    public final int p0(final int n) {
        final CharSequence text = this.text;
        return KI.a(this.locator, text, text.length(), n);
    }
}
