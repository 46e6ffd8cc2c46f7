package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a postal address.
 * The defaults do nothing; HasAddressImpl supplies the property and the real accessors.
 */
public interface HasAddress<T> extends ClassTransformTarget {
    default Address getAddress() {
        return null;
    }

    default void setAddress(Address address) {
    }

    /**
     * Chainable setter. The unchecked cast to T holds only when T is the implementing class
     * itself.
     */
    @SuppressWarnings("unchecked")
    default T withAddress(Address address) {
        setAddress(address);
        return (T) this;
    }
}
