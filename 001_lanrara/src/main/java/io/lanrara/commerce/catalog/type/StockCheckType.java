/*
 * Defines the fixed set of ways stock availability is checked, as shared instances of the EnumType
 * base class rather than a Java enum. Each constant passes five values to the base constructor: an
 * order, a key equal to its field name, a display value, a Korean description and a message key.
 */
package io.lanrara.commerce.catalog.type;

import io.lanrara.common.enumeration.EnumType;

/**
 * 재고를 확인 하는 방법을 정의한다.
 */
public class StockCheckType extends EnumType<StockCheckType> {

  /**
   * Order values step by 10 from 10 to 50, leaving gaps so a new type can sit between two existing
   * ones without renumbering.
   */
  public static final StockCheckType CHECK_QUANTITY = new StockCheckType(
      10,
      "CHECK_QUANTITY",
      "Check Quantity",
      "일반적인 재고 수량 확인. 주문 후 차감 방식",
      "global.type.stock.check.type.check.quantity");

  /**
   * Unlike CHECK_QUANTITY, this type still accepts orders once the quantity is used up and handles
   * them as back orders.
   */
  public static final StockCheckType CHECK_QUANTITY_BACK_ORDERABLE = new StockCheckType(
      20,
      "CHECK_QUANTITY_BACK_ORDERABLE",
      "Check Quantity and able BackOrder",
      "일반적인 재고 수량 확인. 재고가 다 소진되더라도, 주문을 받을 수 있다.(백오더 처리를 진행한다.)",
      "global.type.stock.check.type.check.quantity.back.orderable"
  );

  public static final StockCheckType ALWAYS_AVAILABLE = new StockCheckType(
      30,
      "ALWAYS_AVAILABLE",
      "Always Available",
      "재고를 별도로 관리하지 않음. 무한으로 이용할 수 있다.",
      "global.type.stock.check.type.always.available"
  );

  /**
   * In this type, stock is restored automatically on a fixed schedule, such as cinema seats per
   * showing.
   */
  public static final StockCheckType SCHEDULE = new StockCheckType(
      40,
      "SCHEDULE",
      "Schedule",
      "영화관 예매와 같이 재고가 정해진 주기에 따라 자동으로 복원되는 경우. 재고량이 영화관의 좌석에 달려 있다",
      "global.type.stock.check.type.schedule"
  );

  public static final StockCheckType UNAVAILABLE = new StockCheckType(
      50,
      "UNAVAILABLE",
      "Unavailable",
      "재고 없음(품절) 처리",
      "global.type.stock.check.type.unavailable"
  );

  public StockCheckType(final int order, final String key, final String value, final String description, final String messageKey) {
    super(order, key, value, description, messageKey);
  }
}
