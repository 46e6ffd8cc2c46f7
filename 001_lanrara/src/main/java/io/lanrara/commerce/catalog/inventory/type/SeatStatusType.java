/*
 * Seat states as constants of the shared EnumType base, each carrying an order, key, display
 * value, description and message key.
 */
package io.lanrara.commerce.catalog.inventory.type;

import io.lanrara.common.enumeration.EnumType;

public class SeatStatusType extends EnumType<SeatStatusType> {

    public static final SeatStatusType AVAILABLE = new SeatStatusType(10, "AVAILABLE", "Available", "현재 좌석은 이용이 가능한 상태이다.", "global.type.seat.status.type.available");

    public static final SeatStatusType UNAVAILABLE = new SeatStatusType(20, "UNAVAILABLE", "Unavailable", "현재 좌석은 사용이 불가능한 상태이다.", "global.type.seat.status.type.unavailable");

    /**
     * Because the constructor is public, instances other than these two constants can be created.
     */
    public SeatStatusType(int order, String key, String value, String description, String messageKey) {
        super(order, key, value, description, messageKey);
    }
}
