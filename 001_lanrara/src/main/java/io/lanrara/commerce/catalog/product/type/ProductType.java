/*
 * Defines the two product kinds, discrete and bundled, as EnumType constants. The constructor
 * passes order, type key, display name, description and message key to the superclass unchanged.
 */
package io.lanrara.commerce.catalog.product.type;

import io.lanrara.common.enumeration.EnumType;

public class ProductType extends EnumType<ProductType> {
    public static final ProductType DISCRETE = new ProductType(1, "DISCRETE", "Discrete product","단일 상품", "discrete");
    public static final ProductType BUNDLED = new ProductType(2, "BUNDLED", "Bundled product", "묶음 상품", "bundled");

    public ProductType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
