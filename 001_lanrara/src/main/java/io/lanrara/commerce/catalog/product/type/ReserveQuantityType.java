/*
 * Defines three EnumType constants for how reserve quantities are counted: as a total of
 * purchases, per item, or against actual inventory. Their order values are 10, 20 and 30. The
 * constructor passes all five arguments to the superclass unchanged.
 */
package io.lanrara.commerce.catalog.product.type;

import io.lanrara.common.enumeration.EnumType;

public class ReserveQuantityType extends EnumType<ReserveQuantityType> {
    public static final ReserveQuantityType TOTAL = new ReserveQuantityType(10, "TOTAL", "Total", "구매 수 총합", "global.type.reserve.quantity.type.total");
    public static final ReserveQuantityType PER_ITEM = new ReserveQuantityType(20, "PER_ITEM", "PER_ITEM", "상품 별", "global.type.reserve.quantity.type.per.item");
    public static final ReserveQuantityType CHECK_INVENTORY = new ReserveQuantityType(30, "CHECK_INVENTORY", "CHECK_INVENTORY", "실제 재고량에 따라 주문", "global.type.reserve.quantity.type.check.inventory");

    public ReserveQuantityType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
