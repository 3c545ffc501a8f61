/*
 * Serialization error listing the required fields that were absent for a named type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationError {
    public final List<String> missingFields;
    public final String serialName;

    public MissingFieldException(ArrayList<String> missingFields, String serialName) {
        // Exactly one name gives the singular message, as in "Field 'id' is required for type with
        // serial name 'User', but it was missing"; any other count, zero included, prints the
        // whole list.
        this(missingFields.size() == 1 ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null, missingFields, serialName);
    }

    public MissingFieldException(String message, MissingFieldException cause, List<String> missingFields, String serialName) {
        super(message, cause);
        this.missingFields = missingFields;
        this.serialName = serialName;
    }
}
