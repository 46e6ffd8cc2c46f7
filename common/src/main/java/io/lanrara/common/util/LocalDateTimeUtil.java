package io.lanrara.common.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Formatting and lenient parsing of {@link LocalDateTime} values.
 */
public final class LocalDateTimeUtil {

    /**
     * Formats are tried in this order and the first that parses wins. "uuuu" is used because under
     * STRICT resolving "yyyy" is a year-of-era and fails without an era.
     */
    private static final List<DateTimeFormatter> DATE_TIME_FORMATS = List.of(
            strict("uuuu-MM-dd HH:mm:ss"),
            strict("uuuu-MM-dd'T'HH:mm:ss"),
            strict("uuuu-MM-dd HH:mm"));

    private static final List<DateTimeFormatter> DATE_FORMATS = List.of(
            strict("uuuu-MM-dd"),
            strict("uuuuMMdd"));

    private LocalDateTimeUtil() {
    }

    /**
     * The value in the given pattern (DateTimeFormatter syntax), or null for a null value.
     */
    public static String format(LocalDateTime value, String pattern) {
        return value == null ? null : value.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or
     * "yyyyMMdd" (the last two as the start of the day); null for null or blank text.
     *
     * @throws DateTimeParseException when the text fits none of them
     */
    public static LocalDateTime parse(String text) {
        if (StringUtils.isBlank(text)) return null;
        // Trimmed so surrounding spaces do not make every format fail.
        String value = text.trim();
        for (DateTimeFormatter format : DATE_TIME_FORMATS) {
            try {
                return LocalDateTime.parse(value, format);
            }
            catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        // Date-only texts come last, e.g. "20240131" gives 2024-01-31T00:00.
        for (DateTimeFormatter format : DATE_FORMATS) {
            try {
                return LocalDate.parse(value, format).atStartOfDay();
            }
            catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        throw new DateTimeParseException("Unsupported date-time text: " + value, value, 0);
    }

    private static DateTimeFormatter strict(String pattern) {
        // STRICT rejects impossible dates such as "2023-02-30" instead of adjusting them to the
        // month's last day.
        return DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT);
    }
}
