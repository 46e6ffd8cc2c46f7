package io.lanrara.common.jpa.domain.embedded;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;

/**
 * Postal address embedded in an entity; each part is a search field ("address.state", ...).
 */
@Data
@Embeddable
public class Address implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each part is indexed as its own search field. The joined full address is not indexed.
     */
    @GenericField
    @Column(name = "STATE")
    protected String state;

    @GenericField
    @Column(name = "CITY")
    protected String city;

    @GenericField
    @Column(name = "ADDRESS1")
    protected String address1;

    @GenericField
    @Column(name = "ADDRESS2")
    protected String address2;

    @GenericField
    @Column(name = "POSTAL_CODE")
    protected String postalCode;

    /**
     * State, city, address1 and address2 joined by a space, blank parts left out; the postal code
     * is not part of it.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    public String getFullAddress() {
        // Jackson writes this value but ignores it on input (READ_ONLY). Example: state " CA ",
        // city "", address1 "1 Main St" gives "CA 1 Main St"; all parts blank give an empty
        // string.
        return Stream.of(state, city, address1, address2)
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .collect(Collectors.joining(" "));
    }
}
