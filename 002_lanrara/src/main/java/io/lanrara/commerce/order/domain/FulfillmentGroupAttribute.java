/*
 * Maps a name-value attribute that belongs to one fulfillment group and is stored in
 * T_ORDER_FG_ATTRIBUTE with FG_ID as a required link. The name and value are reached through the
 * Attribute interface. FulfillmentGroup declares no collection of these attributes.
 */
package io.lanrara.commerce.order.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.Attribute;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Table(name = "T_ORDER_FG_ATTRIBUTE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
public class FulfillmentGroupAttribute implements EssentialEntity<FulfillmentGroupAttribute>, Attribute<FulfillmentGroupAttribute> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Required group. Only REFRESH cascades, so the group must already be persistent when the
     * attribute is saved.
     */
    @ManyToOne(targetEntity = FulfillmentGroup.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FG_ID")
    @IndexField
    protected FulfillmentGroup fulfillmentGroup;

    /**
     * Prints only the name and value, leaving out the id and the group, so logging an attribute
     * does not also print its group.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", getName())
                .add("value", getValue())
                .toString();
    }

    @Override
    public Long getId() {
        return id;
    }

    public FulfillmentGroup getFulfillmentGroup() {
        return fulfillmentGroup;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFulfillmentGroup(final FulfillmentGroup fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }
}
