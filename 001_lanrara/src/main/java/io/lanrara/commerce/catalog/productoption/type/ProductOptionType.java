/*
 * Defines five product option kinds as EnumType constants and adds a requiredOptionValue flag. The
 * flag is true for OPTION and COLOR and false for DATE, STRING and NUMBER, whose display names
 * describe date, text or number input.
 */
package io.lanrara.commerce.catalog.productoption.type;

import io.lanrara.common.enumeration.EnumType;

public class ProductOptionType extends EnumType<ProductOptionType> {
    public ProductOptionType(int order, String type, String friendlyType, String description, String messageKey, boolean requiredOptionValue) {
        super(order, type, friendlyType, description, messageKey);
        this.requiredOptionValue = requiredOptionValue;
    }

    public static final ProductOptionType OPTION = new ProductOptionType(1, "OPTION", "Choose one", "옵션 선택", "option", true);
    public static final ProductOptionType COLOR = new ProductOptionType(2, "COLOR", "Choose color", "색상 선택", "color", true);
    public static final ProductOptionType DATE = new ProductOptionType(3, "DATE", "Choose date", "날짜 선택", "date", false);
    public static final ProductOptionType STRING = new ProductOptionType(4, "STRING", "Input string message", "문자열 입력", "string", false);
    public static final ProductOptionType NUMBER = new ProductOptionType(5, "NUMBER", "Input number", "숫자 입력", "number", false);

    /**
     * Final and set once per constant in the constructor, so each type's isRequiredOptionValue
     * answer never changes.
     */
    protected final boolean requiredOptionValue;

    public boolean isRequiredOptionValue() {
        return requiredOptionValue;
    }
}
