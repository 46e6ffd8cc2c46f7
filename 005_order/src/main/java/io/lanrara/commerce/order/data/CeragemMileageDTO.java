/*
 * Describes one mileage record for the admin screens: the buyer's phone number, the product, the
 * purchase time, the amount, rate and fee, the order and transaction numbers and a read-only
 * status. The class-level annotation allows saving, full import and export, and spreadsheet import
 * from XLS or XLSX files, after which the view is refreshed. Field annotations split the editable
 * fields into those marked ADD_ONLY and those marked MODIFY_ONLY. The with-methods are fluent
 * setters returning this.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.jpa.domain.template.presentation.HasAudit;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.jpa.domain.template.presentation.HasUser;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.DataTransfer;
import io.lanrara.common.presentation.annotation.Enumeration;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.annotation.OverrideMetadata;
import io.lanrara.common.presentation.component.field.upload.MimeType;
import io.lanrara.common.presentation.type.DataManageType;
import io.lanrara.common.presentation.type.FormActionType;
import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Exported fields are plain property names, while each importable entry pairs a property with the
 * column label after the colon. The two lists differ: userName and loginName appear only in the
 * export list, while entries such as pin and pinStatus appear only in the import list.
 */
@Getter
@Setter
@AdminEntity(
        name = "ceragemMileage",
        overrideFieldMetadata = @OverrideMetadata(
                propertyName = "createdAt",
                headerField = @HeaderField(
                        showGrid = false,
                        overridden = true
                )
        ),
        overrideEntityFormActions = FormActionType.SAVE,
        dataTransfer = @DataTransfer(
                type = DataManageType.ALL,
                exportableFields = {
                        "userName",
                        "loginName",
                        "phoneNumber",
                        "purchasedAt",
                        "productName",
                        "amount",
                        "rate",
                        "fee",
                        "totalAmount",
                        "orderNumber",
                        "transactionNumber",
                        "status"
                },
                importableFields = {
                        "sequence:번호",
                        "purchasedAt:구매일",
                        "cancelledAt:취소일",
                        "usedAt:사용일",
                        "ap:AP",
                        "orderNumber:AP주문번호",
                        "transactionNumber:AP거래번호",
                        "productName:상품명",
                        "amount:상품기준가격",
                        "rate:AP상품수수료율",
                        "fee:AP수수료",
                        "pinStatus:핀발행상태",
                        "pin:핀번호",
                },
                importMimeType = {
                        MimeType.XLS,
                        MimeType.XLSX
                },
                refreshViewOnFinishImport = true
        )
)
public class CeragemMileageDTO implements Serializable, HasId<CeragemMileageDTO>, HasUser<CeragemMileageDTO>, HasAudit<CeragemMileageDTO> {
    // Read-only and MODIFY_ONLY, and displayed at order 10 in both the form and the grid.
    @AdminField(
            name = "CeragemMileage_PurchasedAt",
            order = 10,
            readOnly = true,
            fieldType = PresentationFieldType.DATETIME,
            modifiableType = ModifiableType.MODIFY_ONLY,
            headerField = @HeaderField(order = 10)
    )
    protected LocalDateTime purchasedAt;

    // The pattern accepts only 10 or 11 digits with nothing else, so 01012345678 passes while a
    // value with hyphens or a leading plus sign fails.
    @AdminField(
            name = "CeragemMileage_PhoneNumber",
            order = 300,
            required = true,
            modifiableType = ModifiableType.ADD_ONLY,
            regexValidation = "^[0-9]{10,11}$",
            fieldType = PresentationFieldType.STRING,
            headerField = @HeaderField(order = 300)
    )
    protected String phoneNumber;

    @AdminField(
            name = "CeragemMileage_ProductName",
            order = 1000,
            required = true,
            modifiableType = ModifiableType.ADD_ONLY,
            fieldType = PresentationFieldType.STRING,
            headerField = @HeaderField(order = 1000)
    )
    protected String productName;

    // Required and ADD_ONLY, like the phone number, the product name and the order and transaction
    // numbers; this column can be neither searched nor sorted in the grid.
    @AdminField(
            name = "CeragemMileage_Amount",
            order = 1100,
            required = true,
            fieldType = PresentationFieldType.MONEY,
            headerField = @HeaderField(
                    order = 1100,
                    searchable = false,
                    sortable = false
            ),
            modifiableType = ModifiableType.ADD_ONLY
    )
    protected BigDecimal amount;

    // The default of 1 equals the fallback in CeragemMileageBatchRateForm.getDefaultRate, so an
    // unset rate means 1 in both places; the bounds reach the framework as the strings 1 and 99.
    @AdminField(
            name = "CeragemMileage_Rate",
            order = 1200,
            fieldType = PresentationFieldType.DECIMAL,
            modifiableType = ModifiableType.MODIFY_ONLY,
            headerField = @HeaderField(
                    order = 1200,
                    searchable = false,
                    sortable = false
            ),
            minLength = "1",
            maxLength = "99",
            defaultValue = "1"
    )
    protected Double rate;

    // Required yet marked MODIFY_ONLY, while totalAmount below carries no required flag.
    @AdminField(
            name = "CeragemMileage_Fee",
            order = 1300,
            fieldType = PresentationFieldType.MONEY,
            required = true,
            modifiableType = ModifiableType.MODIFY_ONLY,
            headerField = @HeaderField(order = 1300, searchable = false, sortable = false)
    )
    protected BigDecimal fee;

    @AdminField(
            name = "CeragemMileage_TotalAmount",
            order = 1400,
            modifiableType = ModifiableType.MODIFY_ONLY,
            fieldType = PresentationFieldType.MONEY,
            headerField = @HeaderField(order = 1400, searchable = false, sortable = false)
    )
    protected BigDecimal totalAmount;

    // Form order 1500 and grid order 1100 differ, so this field's place in the grid differs from
    // its place in the form; amount also uses grid order 1100.
    @AdminField(
            name = "CeragemMileage_OrderNumber",
            order = 1500,
            required = true,
            fieldType = PresentationFieldType.STRING,
            modifiableType = ModifiableType.ADD_ONLY,
            headerField = @HeaderField(order = 1100)
    )
    protected String orderNumber;

    // Declares no headerField, unlike the other fields here, so its grid settings come from the
    // annotation defaults.
    @AdminField(
            name = "CeragemMileage_TransactionNumber",
            required = true,
            order = 1600,
            fieldType = PresentationFieldType.STRING,
            modifiableType = ModifiableType.ADD_ONLY
    )
    protected String transactionNumber;

    // Read-only, with the enum named by a string that must match the imported
    // CeragemMileageStatusType; it shares form order 1500 with orderNumber.
    @AdminField(
            name = "CeragemMileage_Status",
            order = 1500,
            fieldType = PresentationFieldType.ENUMERATION,
            modifiableType = ModifiableType.MODIFY_ONLY,
            enumeration = @Enumeration(enumType = "io.lanrara.commerce.order.service.type.CeragemMileageStatusType"),
            headerField = @HeaderField(order = 1500),
            readOnly = true
    )
    protected CeragemMileageStatusType status;

    // Each with-method assigns one field and returns this; none checks the value, so the pattern
    // and required flags above are not applied by these calls.
    public CeragemMileageDTO withPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CeragemMileageDTO withProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public CeragemMileageDTO withAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public CeragemMileageDTO withRate(Double rate) {
        this.rate = rate;
        return this;
    }

    public CeragemMileageDTO withFee(BigDecimal fee) {
        this.fee = fee;
        return this;
    }

    public CeragemMileageDTO withTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public CeragemMileageDTO withStatus(CeragemMileageStatusType status) {
        this.status = status;
        return this;
    }

    public CeragemMileageDTO withOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public CeragemMileageDTO withTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
        return this;
    }

    // This is how code sets purchasedAt, which the form shows read-only.
    public CeragemMileageDTO withPurchasedAt(LocalDateTime purchasedAt) {
        this.purchasedAt = purchasedAt;
        return this;
    }
}
