package io.lanrara.common.jpa.domain.type;

import io.lanrara.common.enumeration.EnumType;

/**
 * Kinds of credit a user holds with the payment service.
 */
public class CreditType extends EnumType<CreditType> {

    /**
     * The only kind declared here; the public constructor lets further kinds be created elsewhere.
     */
    public static final CreditType MILEAGE = new CreditType(1, "MILEAGE", "Mileage", "마일리지", "mileage");

    public CreditType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
