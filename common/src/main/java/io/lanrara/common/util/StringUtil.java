package io.lanrara.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Splitting and joining of separated strings.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The trimmed, non-empty parts of the text between separators (taken literally); an empty list
     * for null or blank text.
     */
    public static List<String> split(String text, String separator) {
        List<String> result = new ArrayList<>();
        if (StringUtils.isBlank(text)) return result;
        // The separator is matched as a whole string. Empty parts between adjacent separators are
        // dropped below, so "a,, b" with "," gives [a, b].
        for (String part : StringUtils.splitByWholeSeparatorPreserveAllTokens(text, separator)) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) result.add(trimmed);
        }
        return result;
    }

    /**
     * The values' text joined by the separator, nulls left out; null for a null collection.
     */
    public static String merge(Collection<?> values, String separator) {
        if (values == null) return null;
        // An empty or all-null collection gives "", not null.
        return values.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(separator));
    }
}
