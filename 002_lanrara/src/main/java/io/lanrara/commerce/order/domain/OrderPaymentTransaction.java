/*
 * Records a payment transaction in T_ORDER_PAYMENT_TRANSACTION, tied to one OrderPayment through
 * PAYMENT_ID, and that payment is tied to an Order in turn. Like the payment, it is second-level
 * cached in order-entity under non-strict read-write, indexed, and marked as an admin entity.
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

@Table(name = "T_ORDER_PAYMENT_TRANSACTION")
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
@AdminEntity(name = "OrderPaymentTransaction")
public class OrderPaymentTransaction implements EssentialEntity<OrderPaymentTransaction> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * With no targetEntity given, the target type is taken from the field type. The link is
     * required and only REFRESH cascades, so the OrderPayment must exist before this row is
     * flushed.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PAYMENT_ID")
    protected OrderPayment orderPayment;

    @Override
    public Long getId() {
        return id;
    }

    public OrderPayment getOrderPayment() {
        return orderPayment;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderPayment(OrderPayment orderPayment) {
        this.orderPayment = orderPayment;
    }

}
