/*
 * Maps one line of an Order as a JPA entity, with a priority from the Priority contract that Order
 * uses to sort its items. It holds the owning side of Order.orderItems and is cached and indexed
 * on its own as well as nested inside the order's index document.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;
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

/**
 * 주문된 항목
 */
@Table(name = "T_ORDER_ITEM")
@Entity
@Cache(region = "order-entity", usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Indexed
@AdminEntity(name = "OrderItem")
public class OrderItem implements EssentialEntity<OrderItem>, Priority<OrderItem> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Owns ORDER_ID for the order's item set. It must be set to a saved order before persisting,
     * and only refresh cascades up to it.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name="ORDER_ID")
    @IndexField
    private Order order;

    @Override
    public Long getId() {
        return id;
    }

    public Order getOrder() {
        return order;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
