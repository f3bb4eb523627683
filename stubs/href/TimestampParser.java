// Stand-in for Readium's ISO-8601 date parsing (String.iso8601ToDate): a date-time, with or without offset, or a date.
package href;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class TimestampParser {
    private TimestampParser() {}

    /** The instant the text names (UTC where it gives no offset), or null if it is no ISO-8601 date. */
    public static Timestamp parse(String text) {
        try {
            return new Timestamp(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException ignored) {
        }
        try {
            return new Timestamp(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException ignored) {
        }
        try {
            return new Timestamp(LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException ignored) {
        }
        return null;
    }
}
