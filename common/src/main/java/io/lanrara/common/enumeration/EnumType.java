package io.lanrara.common.enumeration;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanrara.common.util.EnumTypeUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform's class-based enum: each subclass declares its constants as public static final
 * instances. A constant with a type key registers itself for its concrete class, so it can be found
 * again by that key ({@link io.lanrara.common.util.EnumTypeUtil#getEnumType}) and so a serialized
 * value (an entity column) reads back as the same constant. Two values are equal when they are of
 * the same class and have the same type key. In JSON a value is written and read as its type key.
 *
 * @param <T> the concrete type, returned by the chaining methods
 */
@JsonDeserialize(using = EnumTypeDeserializer.class)
public abstract class EnumType<T> implements Serializable, Comparable<EnumType<?>> {

    private static final long serialVersionUID = 1L;

    /**
     * Keyed by concrete class, then type key. Constants register during class initialisation,
     * which can run on any thread.
     */
    private static final Map<Class<?>, Map<String, EnumType<?>>> REGISTRY = new ConcurrentHashMap<>();

    /**
     * Only the type key is serialized (besides subclass fields); the rest comes back from the
     * registered constant in readResolve, so stored values do not change with labels.
     */
    private String type;
    /**
     * Not serialized; a deserialized value with no registered constant keeps order 0 and null
     * labels.
     */
    private transient int order;
    private transient String friendlyType;
    private transient String description;
    private transient String messageKey;
    private transient Map<String, EnumType<?>> subTypes;

    /**
     * For frameworks that build instances reflectively; such an instance has no type and is not
     * registered.
     */
    protected EnumType() {
    }

    /**
     * A constant with order 0 whose message key is derived from the type key, e.g. ID_REQUIRED
     * gives "id.required".
     */
    public EnumType(String type, String friendlyType, String description) {
        this(0, type, friendlyType, description, type == null ? null : type.toLowerCase().replace('_', '.'));
    }

    public EnumType(int order, String type, String friendlyType, String description, String messageKey) {
        this.order = order;
        this.type = type;
        this.friendlyType = friendlyType;
        this.description = description;
        this.messageKey = messageKey;
        // An instance without a key is never registered, so getRegistered cannot return it.
        if (type != null) {
            // The first instance of a class with a given key is the constant; later ones do not replace it.
            REGISTRY.computeIfAbsent(getClass(), c -> new ConcurrentHashMap<>()).putIfAbsent(type, this);
        }
    }

    /**
     * The registered instance of the given class with the given key, or null. The class must already
     * be initialised (EnumTypeUtil does that).
     */
    public static EnumType<?> getRegistered(Class<?> clazz, String type) {
        // ConcurrentHashMap rejects null keys, so null inputs answer null here instead of
        // throwing.
        if (clazz == null || type == null) return null;
        Map<String, EnumType<?>> constants = REGISTRY.get(clazz);
        return constants == null ? null : constants.get(type);
    }

    public int getOrder() {
        return order;
    }

    @JsonValue
    public String getType() {
        return type;
    }

    public String getFriendlyType() {
        return friendlyType;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageKey() {
        return messageKey;
    }

    /**
     * The text shown to users: the description.
     */
    public String getTranslatedType() {
        return description;
    }

    /**
     * Adds values of another type that this one groups (e.g. picking steps under a fulfillment
     * status), keyed by their type keys.
     */
    @SuppressWarnings("unchecked")
    public T addSubTypes(EnumType<?>... types) {
        // Lazily created. A sub-type with a key already present replaces the earlier one, and null
        // entries are skipped.
        if (subTypes == null) subTypes = new LinkedHashMap<>();
        for (EnumType<?> subType : types) {
            if (subType != null) subTypes.put(subType.getType(), subType);
        }
        return (T) this;
    }

    public Map<String, EnumType<?>> getSubTypes() {
        return subTypes == null ? Collections.emptyMap() : Collections.unmodifiableMap(subTypes);
    }

    /**
     * A deserialized value becomes the registered constant of its class and key, so identity and the
     * constant's own state hold after a round trip.
     */
    protected Object readResolve() {
        // Keeps the deserialized copy when no constant has that key, so reading a value whose key
        // is no longer declared still succeeds.
        EnumType<?> registered = EnumTypeUtil.getEnumType(getClass(), type);
        return registered != null ? registered : this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so values of two enum classes that share a key are
        // different.
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(type, ((EnumType<?>) o).type);
    }

    @Override
    public int hashCode() {
        // Includes the class, matching equals.
        return Objects.hash(getClass().getName(), type);
    }

    /**
     * Orders by the order number, then by type key.
     */
    @Override
    public int compareTo(EnumType<?> other) {
        int result = Integer.compare(order, other.order);
        // String.valueOf lets a null key compare as "null" instead of throwing. Order 1 with key
        // "B" sorts before order 2 with key "A".
        return result != 0 ? result : String.valueOf(type).compareTo(String.valueOf(other.type));
    }

    @Override
    public String toString() {
        return type;
    }
}
