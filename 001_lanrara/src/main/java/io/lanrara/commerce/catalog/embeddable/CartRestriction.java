/*
 * Holds per-product order restrictions as an embeddable value whose fields map to columns of the
 * owning entity's table. Lombok generates the builder, getters, setters and both constructors.
 */
package io.lanrara.commerce.catalog.embeddable;

import io.lanrara.common.jpa.domain.annotation.Description;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 주문 제한 설정 정보.
 */
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Embeddable
public class CartRestriction implements Serializable {
    /**
     * The flags use wrapper Boolean, so a column can hold null as well as false. Callers must
     * check for null before unboxing. The builder sets no defaults, so any field left unset stays
     * null.
     */
    @Column(name = "IS_CANCELLABLE")
    @Description(name = "취소 가능 여부", comment = "주문 취소가 가능한지 여부")
    protected Boolean cancellable;

    @Column(name = "IS_RETURNABLE")
    @Description(name = "반품 가능 여부", comment = "반품이 가능한지 여부")
    protected Boolean returnable;

    @Column(name = "IS_EXCHANGABLE")
    @Description(name = "교환 가능 여부", comment = "교환이 가능한지 여부")
    protected Boolean exchangable;

    @Column(name = "IS_REG_CUSTOMER_ONLY")
    @Description(name = "로그인한 회원만 주문 가능 여부", comment = "로그인 한 회원만 주문이 가능한지 여부")
    protected Boolean registeredCustomerOnly;

    /**
     * The quantity limits are nullable Integer values, and null means no limit is configured.
     * Unboxing a null limit in a comparison throws NullPointerException.
     */
    @Column(name = "MIN_ORDER_QUANTITY")
    @Description(name = "주문 최소 수량", comment = "이 값이 설정되어 있으면 반드시 설정된 최소 수량 이상을 주문해야 한다.")
    protected Integer minOrderQuantity;

    @Column(name = "MAX_ORDER_QUANTITY")
    @Description(name = "주문 최대 수량", comment = "이 값이 설정되어 있으면 전체 기간을 통틀어 설정된 수량까지 주문이 가능하다. 만약 이 값이 설정되어 있다면 비회원은 주문이 불가하다.")
    protected Integer maxOrderQuantity;

    @Column(name = "MAX_ORDER_QUANTITY_FOR_DAY")
    @Description(name = "하루 주문 최대 수량", comment = "이 값이 설정되어 있으면 하루동안 설정된 수량까지 주문이 가능하다. 만약 이 값이 설정되어 있다면 비회원은 주문이 불가하다.")
    protected Integer maxOrderQuantityForDay;

    @Column(name = "ALLOW_PG_METHODS", length = 2000)
    @Description(name = "허용된 결제 수단", comment = "이 값이 설정되어 있으면, 설정된 결제 수단으로만 상품 구입이 가능하다.")
    protected String[] allowPaymentMethods;
}
