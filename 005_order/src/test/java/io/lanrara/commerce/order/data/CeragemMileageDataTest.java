/*
 * Unit tests of the mileage data classes that run without a Spring context: the DTO's chaining
 * setters, the required-field checks of the create and charge-update forms, and the moves between
 * status constants. Each failing check is asserted by the error type carried in the thrown
 * exception, not by its message, so a reworded description does not break these tests.
 */
package io.lanrara.commerce.order.data;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.user.domain.User;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CeragemMileageDataTest {

    @Test
    void templatesGiveTheDtoIdAndUser() {
        User user = new User();
        user.setId(5L);
        user.setName("Kim");
        user.setLoginName("kim");

        // withUser copies the user's id, name and login name into the DTO's own fields, which the
        // getters below read back.
        CeragemMileageDTO dto = new CeragemMileageDTO().withId(9L).withUser(user);

        assertThat(dto.getId()).isEqualTo(9L);
        assertThat(dto.getUserId()).isEqualTo(5L);
        assertThat(dto.getUserName()).isEqualTo("Kim");
        assertThat(dto.getLoginName()).isEqualTo("kim");
    }

    @Test
    void createFormChecksEachRequiredField() {
        // The same form is filled one field at a time and each assertion expects the check of the
        // next empty field, so these lines also fix the order in which validate checks the fields:
        // order number, transaction number, user id, phone number, product name, then amount.
        CeragemMileageCreateForm form = new CeragemMileageCreateForm();
        assertError(form, CeragemMileageErrorType.ORDER_NUMBER_IS_REQUIRED);
        assertError(form.withOrderNumber("O-1"), CeragemMileageErrorType.TRANSACTION_NUMBER_IS_REQUIRED);
        assertError(form.withTransactionNumber("T-1"), CeragemMileageErrorType.USER_ID_IS_REQUIRED);
        assertError(form.withUserId(1L), CeragemMileageErrorType.PHONENUMBER_IS_REQUIRED);
        assertError(form.withPhoneNumber("01012345678"), CeragemMileageErrorType.PRODUCT_NAME_IS_REQUIRED);
        // An amount that is present but zero is rejected with its own error type.
        assertError(form.withProductName("chair").withAmount(BigDecimal.ZERO), CeragemMileageErrorType.AMOUNT_IS_ZERO);
    }

    @Test
    void chargeUpdateFormNeedsIdAndStatus() {
        // The id check runs before the status check: with a status but no id the error is
        // ID_REQUIRED.
        assertThatThrownBy(() -> new CeragemMileageChargeUpdateForm().withStatus(CeragemMileageChargeStatusType.PROCESSED).validate())
                .isInstanceOfSatisfying(CeragemMileageException.class, e -> assertThat(e.getErrorType()).isEqualTo(CeragemMileageErrorType.ID_REQUIRED));
        assertThatThrownBy(() -> new CeragemMileageChargeUpdateForm().withId(1L).validate())
                .isInstanceOfSatisfying(CeragemMileageException.class, e -> assertThat(e.getErrorType()).isEqualTo(CeragemMileageErrorType.REQUIRED_CHARGE_STATUS));
    }

    @Test
    void statusTypesResolveTheirMovesByKey() {
        // isSameAs asserts identity, so the looked-up moves must be the registered constants, not
        // new instances with equal keys.
        assertThat(CeragemMileageStatusType.CALCULATED.getRollbackStatus()).isSameAs(CeragemMileageStatusType.RATED);
        assertThat(CeragemMileageStatusType.RATED.getProcessStatus()).isSameAs(CeragemMileageStatusType.CALCULATED);
        assertThat(CeragemMileageStatusType.PROCESSED.isEnableProcess()).isFalse();
        assertThat(CeragemMileageChargeStatusType.CALCULATED.getRollbackStatus()).isSameAs(CeragemMileageChargeStatusType.ROLLBACK);
        assertThat(CeragemMileageChargeStatusType.ROLLBACK.isEnableRollback()).isFalse();
    }

    private void assertError(CeragemMileageCreateForm form, CeragemMileageErrorType expected) {
        assertThatThrownBy(form::validate)
                .isInstanceOfSatisfying(CeragemMileageException.class, e -> assertThat(e.getErrorType()).isEqualTo(expected));
    }
}
