/*
 * Record with final fields for a piece of text, a selection packed into one long, and the
 * TextClassification for it. equals compares the fields one by one, and hashCode combines them in
 * the same order. The selection is compared and printed through Sentinels helpers rather than as a
 * raw number.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult other = (TextClassificationResult) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Sentinels.rangeEquals(this.selection, other.selection)) {
            return false;
        }
        return Intrinsics.areEqual(this.textClassification, other.textClassification);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int hashCode2 = Sentinels.HASH_SEED;
        long j = this.selection;
        // Starts from the text hash, then adds the selection folded from 64 to 32 bits as high XOR
        // low, then the classification hash, multiplying by 31 between steps.
        return this.textClassification.hashCode() + (((hashCode + ((int) (j ^ (j >>> 32)))) * 31));
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + Sentinels.rangeToString(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
