/*
 * Maps a name/value attribute row in T_ORDER_ITEM_ATTRIBUTE that belongs to exactly one OrderItem
 * through ITEM_ID. Hibernate keeps these rows in the shared order-entity second-level cache, and
 * Hibernate Search indexes them, with the parent item marked as an index field.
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
@Table(name = "T_ORDER_ITEM_ATTRIBUTE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
public class OrderItemAttribute implements EssentialEntity<OrderItemAttribute>, Attribute<OrderItemAttribute> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * This parent is required. Only REFRESH cascades, so refreshing this row also reloads its
     * OrderItem, but saves and deletes do not reach the item.
     */
    @ManyToOne(targetEntity = OrderItem.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ITEM_ID")
    @IndexField
    protected OrderItem orderItem;

    @Override
    public String toString() {
        // Name and value come from the implemented interfaces, since this class declares neither.
        // The id and parent item are left out, so printing does not read those fields.
        return MoreObjects.toStringHelper(this).add("name", getName()).add("value", getValue()).toString();
    }

    @Override
    public Long getId() {
        return id;
    }

    public OrderItem getOrderItem() {
        return orderItem;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

}
