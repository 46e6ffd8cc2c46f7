package io.lanrara.common.util;

import io.lanrara.common.enumeration.EnumType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Lookups and comparisons of {@link EnumType} values.
 */
public final class EnumTypeUtil {

    private EnumTypeUtil() {
    }

    /**
     * The constant of the given class with the given type key, or null for a null or unknown key.
     * The class is initialised first, so its constants exist even if nothing has touched it yet.
     */
    @SuppressWarnings("unchecked")
    public static <T extends EnumType<?>> T getEnumType(Class<T> clazz, String type) {
        if (clazz == null || type == null) return null;
        // Constants are looked up in a registry, so the class is initialised first; otherwise a
        // class nothing has touched yet would have registered nothing and the lookup would return
        // null.
        initialise(clazz);
        return (T) EnumType.getRegistered(clazz, type);
    }

    /**
     * The constants declared as public static fields of the class, in declaration order.
     */
    @SuppressWarnings("unchecked")
    public static <T extends EnumType<?>> List<T> getExplicitEnumTypes(Class<T> clazz) {
        initialise(clazz);
        List<T> result = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Only public static fields whose type is the class or a subtype count, so private
            // constants and constants declared in subclasses are left out.
            if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && clazz.isAssignableFrom(field.getType())) {
                try {
                    Object value = field.get(null);
                    // A constant held by two fields appears once, at the first of them; duplicates
                    // are found with equals.
                    if (value != null && !result.contains(value)) result.add((T) value);
                }
                catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read constant " + field, e);
                }
            }
        }
        return result;
    }

    /**
     * Null-safe equality: same class and type key, or both null.
     */
    public static boolean equals(EnumType<?> a, EnumType<?> b) {
        // Null equals only null.
        if (a == null || b == null) return a == b;
        return a.equals(b);
    }

    /**
     * Whether the value equals one of the candidates; false for a null value.
     */
    public static boolean contains(EnumType<?> value, EnumType<?>... candidates) {
        // A null candidates array gives false, and null elements never match.
        if (value == null || candidates == null) return false;
        for (EnumType<?> candidate : candidates) {
            if (value.equals(candidate)) return true;
        }
        return false;
    }

    private static void initialise(Class<?> clazz) {
        try {
            // With initialize set to true, the static initialisers run if they have not already;
            // using the class's own loader ensures the same class is initialised, not a second
            // copy.
            Class.forName(clazz.getName(), true, clazz.getClassLoader());
        }
        catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot initialise " + clazz.getName(), e);
        }
    }
}
