/*
 * Unchecked exception whose message quotes the date string that failed to parse and the given
 * reason.
 */
package unnamed;

public final class DateParseException extends IllegalStateException {
    public DateParseException(String inputDate, String reason) {
        super(HashCombiner.finishWithString(new StringBuilder("Failed to parse date string: \"").append(inputDate).append("\". Reason: \""), reason, '"'));
    }
}
