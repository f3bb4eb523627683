// Stand-in for media3's Util.parseXsDateTime: an xs:dateTime string as epoch milliseconds (UTC when no offset is given).
package app.util;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class ValueParser {
    public static long parse(String value) {
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException noOffset) {
            try {
                return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e) {
                // media3 throws its ParserException here, where this stub throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Invalid date/time format: " + value, e);
            }
        }
    }
}
