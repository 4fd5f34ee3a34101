/*
 * Value key made of a nullable text and two flags, compared field by field.
 */
package unnamed;

import android.text.TextUtils;

public final class TextFlagsKey {
        public final String text;
        public final boolean primary;
        public final boolean secondary;

        public TextFlagsKey(String text, boolean primary, boolean secondary) {
            this.text = text;
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // TextUtils.equals treats two null texts as equal, and the exact class test rejects
            // objects of any other type.
            return o != null
                    && o.getClass() == TextFlagsKey.class
                    && TextUtils.equals(text, ((TextFlagsKey) o).text)
                    && primary == ((TextFlagsKey) o).primary
                    && secondary == ((TextFlagsKey) o).secondary;
        }

        @Override
        public final int hashCode() {
            // true hashes as 1231 and false as 1237. For primary true and secondary false the
            // result is 31 * (xG0.k(text, 31, 31) + 1231) + 1237.
            int result = xG0.k(text, 31, 31) + (primary ? 1231 : 1237);
            result = 31 * result + (secondary ? 1231 : 1237);
            return result;
        }
    }
