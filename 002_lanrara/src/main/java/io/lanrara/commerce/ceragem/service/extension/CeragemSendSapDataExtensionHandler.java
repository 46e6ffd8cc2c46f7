/*
 * Deducts mileage credit through the credit client when a placed mileage record arrives, after
 * checking its user, amount and order number. The charge hook stays NOT_HANDLED. The placed hook
 * throws CeragemMileageException or returns HANDLED_CONTINUE for PLACED records, and returns
 * NOT_HANDLED for any other status.
 */
package io.lanrara.commerce.ceragem.service.extension;

import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.extension.RegisterExtensionHandler;
import io.lanrara.common.jpa.domain.type.CreditSubtractType;
import io.lanrara.common.jpa.domain.type.CreditType;
import io.lanrara.common.money.Money;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.payment.CreditClientService;
import io.lanrara.payment.credit.data.CreditBalanceDTO;
import io.lanrara.payment.credit.data.RequestProcess;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * Registration goes through the manager's NAME constant, so the two stay tied by one string.
 */
@RegisterExtensionHandler(manager = CeragemMileageExtensionManager.NAME, priority = 100)
public class CeragemSendSapDataExtensionHandler
    extends AbstractCeragemMileageExtensionHandler {

  /**
   * Set once by the constructor and used only for the subtract call.
   */
  protected final CreditClientService creditClientService;

  /**
   * Gives the same result as the base class, so processed charges are never acted on here.
   */
  @Override
  public ExtensionResultStatusType sendProcessedChargeData(CeragemMileageChargeDTO mileage)
      throws CeragemMileageException {
    return ExtensionResultStatusType.NOT_HANDLED;
  }

  @Override
  public ExtensionResultStatusType postProcessMileagePlaced(CeragemMileageDTO mileage)
      throws CeragemMileageException {
    // Only PLACED records deduct; because equals is called on getStatus, a null status throws
    // NullPointerException.
    if (mileage.getStatus().equals(CeragemMileageStatusType.PLACED)) {
      // A null lookup result ends in USER_NOT_FOUND before the amount is examined.
      User user = UserServiceHelper.getUserData(mileage.getUserId());
      if (user != null) {
        BigDecimal amount = mileage.getAmount();
        // A null, zero or negative amount throws.
        if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
          String orderNumber = mileage.getOrderNumber();
          // This is checked after the amount, so a record with amount 0 and no order number
          // reports AMOUNT_IS_ZERO.
          if (StringUtils.isEmpty(orderNumber)) {
            throw new CeragemMileageException(CeragemMileageErrorType.ORDER_NUMBER_IS_REQUIRED);
          }
          // Builds a MILEAGE subtraction of the full amount, typed as a purchase and keyed by the
          // order number; for example, amount 500 on order A1 asks to deduct 500 for A1.
          RequestProcess requestProcess = new RequestProcess(CreditType.MILEAGE,
                                                             new Money(amount))
              .withUserId(user.getId())
              .withTransactionType(CreditSubtractType.PURCHASE.getType())
              .withExternalId(orderNumber);
          ResponseWrapper<CreditBalanceDTO> response = creditClientService.subtract(requestProcess);
          // A failed subtraction becomes an exception carrying the response's error message, and
          // the returned balance is not read.
          if (response.isError()) {
            throw new CeragemMileageException(response.getError().getMessage());
          }

        } else {
          throw new CeragemMileageException(CeragemMileageErrorType.AMOUNT_IS_ZERO);
        }
      } else {
        throw new CeragemMileageException(CeragemMileageErrorType.USER_NOT_FOUND);
      }
      // Reached only after a successful subtraction.
      return ExtensionResultStatusType.HANDLED_CONTINUE;
    }
    // Records in any other status pass through without a deduction.
    return ExtensionResultStatusType.NOT_HANDLED;
  }

  public CeragemSendSapDataExtensionHandler(final CreditClientService creditClientService) {
    this.creditClientService = creditClientService;
  }
}
