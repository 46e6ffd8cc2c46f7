/*
 * Maps a single item of a fulfillment group in T_ORDER_FG_ITEM, holding only its id and its group.
 * It is the owning side of FulfillmentGroup.items, so the FG_ID column is written from the
 * fulfillmentGroup field here.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.presentation.annotation.AdminEntity;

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
@Table(name = "T_ORDER_FG_ITEM")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
@AdminEntity(name = "FulfillmentGroupItem")
public class FulfillmentGroupItem implements EssentialEntity<FulfillmentGroupItem> {

    @Id
    @IdGenerator(columnName = "FG_ITEM_ID")
    protected Long id;

    /**
     * Required, and the owner of the join column, so an item added to FulfillmentGroup.items is
     * linked only once this field is set to that group. Only REFRESH cascades, so the group must
     * be saved before the item or reach it through its own item cascade.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FG_ID")
    protected FulfillmentGroup fulfillmentGroup;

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
