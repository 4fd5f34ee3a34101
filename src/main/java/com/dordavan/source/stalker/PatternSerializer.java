/*
 * Passes a supplied KSerializer straight to the bh base class and adds no behaviour of its own;
 * loading the class also compiles two character-class patterns.
 */
package com.dordavan.source.stalker;

import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

import unnamed.PatternSerializerCompanion;
import unnamed.bh;

public final class PatternSerializer extends bh {
    private static final PatternSerializerCompanion Companion = new PatternSerializerCompanion();

    static {
        // Compiled on class load; the results are not kept.
        Pattern.compile("[A-Za-z0-9_./+-]+");
        Pattern.compile("[A-Za-z0-9_.:+-]+");
    }

    public PatternSerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
