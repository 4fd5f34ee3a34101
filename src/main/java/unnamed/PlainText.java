/*
 * Wraps a string as a protected value: equality and hash follow the text, while toString always
 * prints the same redacted form, so printing an instance never shows the text.
 */
package unnamed;

public final class PlainText implements ProtectedValue {

    public final String text;

    public PlainText(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PlainText && Intrinsics.areEqual(((PlainText) obj).text, this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Plain(<redacted>)";
    }
}
