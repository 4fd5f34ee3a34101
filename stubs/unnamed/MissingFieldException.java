// Stand-in for kotlinx.serialization.MissingFieldException under its renamed name MissingFieldException.
package unnamed;

import java.util.List;

/** Another name of kotlinx.serialization.MissingFieldException; this one takes the serial name first. */
public class MissingFieldException extends kotlinx.serialization.MissingFieldException {
    public MissingFieldException(String serialName, List<String> missingFields) {
        super(missingFields, serialName);
    }
}
