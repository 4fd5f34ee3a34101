/*
 * Returns the KSerializer held in XtreamOutput.serializerLazy, read through the holder's getValue
 * on each call.
 */
package com.dordavan.source.xtream;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.XtreamOutput;

public final class XtreamOutput$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) XtreamOutput.serializerLazy).getValue();
    }
}
