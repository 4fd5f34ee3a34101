// Stand-in for kotlinx.serialization.MissingFieldException.
package kotlinx.serialization;

import java.util.Collections;
import java.util.List;

/** Raised when required fields of a class are absent from the input. */
public class MissingFieldException extends SerializationException {
    /**
     * Public here, while the library class exposes this list only through getMissingFields.
     */
    public final List<String> missingFields;

    public MissingFieldException(List<String> missingFields, String serialName) {
        super(missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing");
        this.missingFields = missingFields;
    }

    public MissingFieldException(String missingField, String serialName) {
        this(Collections.singletonList(missingField), serialName);
    }

    public final List<String> getMissingFields() {
        return missingFields;
    }
}
