/*
 * Runtime instance of the JsonNames annotation that holds a list of alternative JSON names.
 * Equality is element-wise on the names array against any JsonNames, so it matches another
 * instance with the same names in the same order.
 */
package com.dordavan.source.xtream.model;

import java.util.Arrays;

import unnamed.JsonNames;
import unnamed.StringUtils;

public final class JsonNamesAnnotation implements JsonNames {
    public final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    public final String[] names() {
        return this.names;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof JsonNames)) {
            return false;
        }
        if (Arrays.equals(this.names, ((JsonNames) other).names())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The names array's content hash is XORed with a fixed constant, so equal name arrays give
        // equal hashes, as equals requires.
        return Arrays.hashCode(this.names) ^ 0x17afccb8;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return JsonNames.class;
    }

    public final String toString() {
        return StringUtils.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
    }
}
