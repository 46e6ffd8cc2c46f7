/*
 * Defines two fixed addon placement constants, PDP and CHECKOUT, each built through the EnumType
 * base with an order, a code, a friendly label, a description and a message key.
 */
package io.lanrara.commerce.catalog.addon.type;

import io.lanrara.common.enumeration.EnumType;

public class AddonType extends EnumType<AddonType> {

    public static final AddonType PDP = new AddonType(1, "PDP", "In product detailed page", "PDP 표시", "pdp"); // 상품 상세 페이지
    public static final AddonType CHECKOUT = new AddonType(2, "CHECKOUT", "In checkout", "주문서 표시", "checkout");

    public AddonType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
