package unnamed;

import java.text.Normalizer;

/**
 * Brings diagnostic text to the forms the redactor's ASCII patterns match: compatibility forms
 * (full-width letters and digits, ligatures, superscripts) become their plain characters (NFKC),
 * so "ｔｏｋｅｎ＝…" is redacted like "token=…". This project's choice of rule.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return Normalizer.isNormalized(text, Normalizer.Form.NFKC) ? text : Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
