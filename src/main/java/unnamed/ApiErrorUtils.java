/*
 * Helpers for HTTP error responses. readBodyString reads at most the first 4096 bytes of a body as
 * UTF-8 and closes the body. parseErrorMessage takes the "error" primitive out of a JSON object.
 * isAuthError matches status 401 or 403 together with that exact message.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ApiErrorUtils {

    public static final JsonCodec json = JsonCodecs.DEFAULT;

    public static final boolean isAuthError(int i, String str) {
        // Both conditions are required, so a 401 with any other message, or with no parsable
        // message, returns false.
        if ((i == 401 || i == 403) && Intrinsics.u(parseErrorMessage(str), "Invalid OAuth token")) {
            return true;
        }
        return false;
    }

    public static final String parseErrorMessage(String str) {
        ResultValue element;
        if (str != null && !StringsKt.m0(str)) {
            JsonObject jsonObject = null;
            // Malformed JSON is caught and treated as no element, so the method returns null
            // instead of throwing.
            try {
                element = json.parseElement(str);
            } catch (Exception e) {
                element = null;
            }
            // A root that is not a JSON object, such as an array or a primitive, leaves jsonObject
            // null and yields null.
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            }
            ResultValue errorElement = jsonObject != null ? (ResultValue) jsonObject.get("error") : null;
            JsonPrimitive errorValue = errorElement instanceof JsonPrimitive ? (JsonPrimitive) errorElement : null;
            if (errorValue == null) {
                return null;
            }
            return errorValue.b() ? errorValue.a() : null;
        }
        return null;
    }

    public static final String readBodyString(okhttp3.ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            String text;
            try {
                okio.BufferedSource source = body.source();
                okio.Buffer buffer = new okio.Buffer();
                long size;
                // Read at most the first 4096 bytes of the body.
                do {
                    size = buffer.size();
                } while (size < 4096L && source.read(buffer, 4096L - size) != -1L);
                text = buffer.readUtf8();
            } catch (Throwable t) {
                // The body is closed with the failure attached before rethrowing, and the outer
                // catch turns any Exception into null.
                Closeables.closeFinally(body, t);
                throw t;
            }
            Closeables.closeFinally(body, null);
            return text;
        } catch (Exception e) {
            return null;
        }
    }
}
