/*
 * Defines three fixed product badge constants. Each pairs the common EnumType fields with a CSS
 * class name that a view can attach when it renders the badge.
 */
package io.lanrara.commerce.catalog.product.type;

import io.lanrara.common.enumeration.EnumType;

public class BadgeType extends EnumType<BadgeType> {
    public static final BadgeType NEW = new BadgeType(1, "NEW",
            "New", "tt-label-new", "New", "new");
    public static final BadgeType HOT = new BadgeType(2, "HOT",
            "Hot","tt-label-sale", "hot", "hot");
    public static final BadgeType FEATURED = new BadgeType(3, "FEATURED",
            "Featured","tt-label-our-fatured", "featured", "featured");

    /**
     * Kept only in this subclass, because the superclass constructor receives the other five
     * arguments but not this one.
     */
    protected final String cssClass;

    public BadgeType(int order, String key, String value, String cssClass, String description, String messageKey) {
        super(order, key, value, description, messageKey);
        this.cssClass = cssClass;
    }

    public String getCssClass() {
        return cssClass;
    }
}
