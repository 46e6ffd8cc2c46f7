package io.lanrara.common.jpa.domain.type;

import io.lanrara.common.enumeration.EnumType;

/**
 * Why credit is taken off a user's balance; sent as the transaction type of a subtraction.
 */
public class CreditSubtractType extends EnumType<CreditSubtractType> {

    /**
     * The only reason declared here; the constructor is public, so further reasons can be created
     * beyond these constants.
     */
    public static final CreditSubtractType PURCHASE = new CreditSubtractType(1, "PURCHASE", "Purchase", "구매 사용", "purchase");

    public CreditSubtractType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
