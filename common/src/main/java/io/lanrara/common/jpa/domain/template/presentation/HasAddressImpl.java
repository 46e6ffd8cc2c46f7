package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasAddress}, copied into each implementing form or DTO.
 */
@TemplateClass(HasAddress.class)
public class HasAddressImpl implements EnhancedTemplate {

    /**
     * The setter stores the caller's Address instance as given, so later changes to it show here.
     */
    protected Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
