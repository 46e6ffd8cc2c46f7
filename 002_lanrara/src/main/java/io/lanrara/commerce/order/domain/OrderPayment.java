/*
 * Represents a payment row in T_ORDER_PAYMENT that must belong to one Order through ORDER_ID. It
 * is cached in the order-entity region, indexed by Hibernate Search and annotated as an admin
 * entity named OrderPayment. OrderPaymentTransaction rows point back to it.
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

@Table(name = "T_ORDER_PAYMENT")
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
@AdminEntity(name = "OrderPayment")
public class OrderPayment implements EssentialEntity<OrderPayment> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * This is the mandatory owning order. Only refresh cascades, so the Order must be persisted
     * separately, and removing a payment leaves the order in place.
     */
    @ManyToOne(targetEntity = Order.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ORDER_ID")
    protected Order order;

    @Override
    public Long getId() {
        return id;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setOrder(Order order) {
        this.order = order;
    }


}
