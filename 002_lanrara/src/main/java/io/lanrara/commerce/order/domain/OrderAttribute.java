/*
 * Stores one name/value attribute attached to an Order, with name and value coming through the
 * Attribute contract. The link lives only on this side as a required ORDER_ID foreign key, and the
 * row is cached and search-indexed.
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
@Table(name = "T_ORDER_ATTRIBUTE")
@Cache(region = "order-entity", usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Indexed
public class OrderAttribute implements EssentialEntity<OrderAttribute>, Attribute<OrderAttribute> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * optional = false and a REFRESH-only cascade mean the Order must be set, and already saved,
     * before this attribute is persisted.
     */
    @ManyToOne(targetEntity = Order.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name="ORDER_ID")
    @IndexField
    protected Order Order;

    @Override
    public String toString() {
        // Prints only name and value, leaving out id and the Order, so logging an attribute does
        // not print the whole order.
        return MoreObjects.toStringHelper(this)
            .add("name", getName())
            .add("value", getValue()).toString();
    }

    @Override
    public Long getId() {
        return id;
    }

    public Order getOrder() {
        return Order;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrder(Order order) {
        this.Order = order;
    }
}
