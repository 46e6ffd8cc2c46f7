package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.money.Money;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Data;

/**
 * 오퍼가 적용되었을 때, 어떤 가격에 어떤 오퍼가 적용되었는지에 대한 정보
 */
@Embeddable
@Data
public class OfferAmount implements Serializable {
    /**
     * 오퍼 ID
     */
    @Column(name = "OFFER_ID")
    protected Long offerId;

    /**
     * 오퍼로 인해 할인받는 금액
     */
    @Column(name = "ADJ_AMOUNT", precision=19, scale=5)
    @Description(name="오퍼로 인한 할인 금액", comment ="오퍼가 적용돼 발생한 할인액")
    protected Money adjustedAmount;

    /**
     * 할인가에 오퍼가 적용되었는지 여부
     */
    @Column(name = "IS_APPLY_TO_SALE_PRICE")
    @Description(name="할인가 적용 여부", comment ="할인가에 오퍼가 적용될 수 있는지 여부. 만약 FALSE 로 설정한 경우, 할인가가 아닌 정상가에 오퍼가 적용된다.")
    protected Boolean applyToSalePrice;
    /**
     * 정상적으로 오퍼를 사용한 것이 아니라, 관리자에 의해 강제로 오퍼가 사용되었다면, 이 값을 TRUE 로 설정한다.
     */
    @Column(name = "IS_FORCED")
    @Description(name="강제 적용 여부", comment ="정상적으로 오퍼를 사용한 것이 아니라, 관리자에 의해 강제로 오퍼가 사용되었다면, 이 값을 TRUE 로 설정한다.")
    protected Boolean forced;

    /**
     * 관리자가 강제로 오퍼적용을 하게 되었을때, 값을 설정할 수 있다.
     */
    @Column(name = "FORCED_MESSAGE")
    @Description(name="관리용 메시지", comment ="보상 또는 특수 프로모션 등을 통해 고객 장바구니에 직접 변경을 가하는 상황이 있다면, 왜 일어났는지에 대한 메시지를 작성한다.")
    protected String forcedMessage;

}
