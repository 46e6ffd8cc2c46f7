/*
 * Maps one selectable value of a product option to T_PRODUCT_OPTION_VALUE, holding the value text
 * and a required link to the owning ProductOption. The owning option loads its values ordered by a
 * priority property, which this class takes part in through the Priority interface.
 */
package io.lanrara.commerce.catalog.productoption.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.presentation.annotation.AdminEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "T_PRODUCT_OPTION_VALUE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-catalog")
@AdminEntity(name = "ProductOptionValues")
public class ProductOptionValue implements Serializable, Priority<ProductOptionValue> {
    @Id
    @IdGenerator
    protected Long id;

    @Column(name = "OPTION_VALUE")
    protected String value;

    /**
     * This side writes OPTION_ID and must not be null. Only REFRESH cascades to the option, so
     * saving or deleting a value never saves or deletes its ProductOption.
     */
    @ManyToOne(targetEntity = ProductOption.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OPTION_ID")
    protected ProductOption productOption;

    public Long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public ProductOption getProductOption() {
        return productOption;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setProductOption(final ProductOption productOption) {
        this.productOption = productOption;
    }
}
