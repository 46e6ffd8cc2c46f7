/*
 * Describes one mileage charge row for the admin screens: a rating time, a count, three money
 * totals and a status, plus the ids of the mileage records it covers. The class-level annotation
 * makes the entity export-only with no form actions, and every field is marked read-only, so the
 * screens display and export the values without editing them. The with-methods are fluent setters
 * for building an instance in code.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;
import io.lanrara.common.jpa.domain.template.presentation.HasAudit;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.presentation.annotation.AdminCollectionField;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.DataTransfer;
import io.lanrara.common.presentation.annotation.Enumeration;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.annotation.OverrideMetadata;
import io.lanrara.common.presentation.annotation.ViewTab;
import io.lanrara.common.presentation.type.CollectionFieldOperationType;
import io.lanrara.common.presentation.type.DataManageType;
import io.lanrara.common.presentation.type.FormActionType;
import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;
import io.lanrara.common.presentation.type.TabEnumType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Each exportable entry pairs a property name with the column label after the colon, so renaming a
 * field means updating its entry here; createdAt is kept out of the grid through the metadata
 * override.
 */
@Getter
@Setter
@AdminEntity(
        name = "ceragemMileageCharge",
        overrideEntityFormActions = FormActionType.NONE,
        dataTransfer = @DataTransfer(
                type = DataManageType.EXPORT_ONLY,
                exportableFields = {
                        "ratedAt:정산일",
                        "count:정산 수량",
                        "mileageTotal:마일리지 사용량",
                        "amount:총 금액",
                        "calculatedTotal:정산 금액",
                        "status:상태",
                }
        ),
        overrideFieldMetadata = @OverrideMetadata(
                propertyName = "createdAt",
                headerField = @HeaderField(showGrid = false, overridden = true)
        )
)
public class CeragemMileageChargeDTO implements Serializable, HasId<CeragemMileageChargeDTO>, HasAudit<CeragemMileageChargeDTO> {
    // Marked MODIFY_ONLY and read-only, and placed first in both the form and the grid at order
    // 10.
    @AdminField(
            name = "CeragemMileageCharge_RatedAt",
            order = 10,
            readOnly = true,
            fieldType = PresentationFieldType.DATETIME,
            modifiableType = ModifiableType.MODIFY_ONLY,
            headerField = @HeaderField(order = 10)
    )
    protected LocalDateTime ratedAt;

    // Rendered as a STRING field although it holds an Integer, and excluded from search.
    @AdminField(
            name = "CeragemMileageCharge_Count",
            order = 300,
            fieldType = PresentationFieldType.STRING,
            headerField = @HeaderField(
                    order = 300,
                    searchable = false
            ),
            readOnly = true
    )
    protected Integer count;

    // The three money fields take grid columns 1200 to 1400 in that order, and none of them can be
    // searched.
    @AdminField(
            name = "CeragemMileageCharge_MileageTotal",
            order = 1200,
            fieldType = PresentationFieldType.MONEY,
            headerField = @HeaderField(order = 1200, searchable = false),
            readOnly = true
    )
    protected BigDecimal mileageTotal;

    @AdminField(
            name = "CeragemMileageCharge_Amount",
            order = 1300,
            fieldType = PresentationFieldType.MONEY,
            headerField = @HeaderField(order = 1300, searchable = false),
            readOnly = true
    )
    protected BigDecimal amount;

    @AdminField(
            name = "CeragemMileageCharge_CalculatedTotal",
            order = 1400,
            fieldType = PresentationFieldType.MONEY,
            headerField = @HeaderField(order = 1400, searchable = false),
            readOnly = true
    )
    protected BigDecimal calculatedTotal;

    // The enum is named by a string, which must stay in step with the imported
    // CeragemMileageChargeStatusType if that type moves or is renamed.
    @AdminField(
            name = "CeragemMileageCharge_Status",
            order = 1500,
            fieldType = PresentationFieldType.ENUMERATION,
            enumeration = @Enumeration(enumType = "io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType"),
            headerField = @HeaderField(order = 1500),
            readOnly = true
    )
    protected CeragemMileageChargeStatusType status;

    // Holds only the ids of CeragemMileageDTO records, shown read-only on the description tab.
    @AdminCollectionField(
            name = "CeragemMileageCharge_Items",
            order = 100,
            tab = @ViewTab(type = TabEnumType.DESCRIPTION),
            targetEntity = "io.lanrara.commerce.order.data.CeragemMileageDTO",
            operationType = CollectionFieldOperationType.READ_ONLY
    )
    protected List<Long> subMileageIds = new ArrayList<>();

    // Each with-method sets one field and returns this, so calls can be chained when building a
    // row.
    public CeragemMileageChargeDTO withRatedAt(LocalDateTime ratedAt) {
        this.ratedAt = ratedAt;
        return this;
    }

    public CeragemMileageChargeDTO withCount(Integer count) {
        this.count = count;
        return this;
    }

    public CeragemMileageChargeDTO withMileageTotal(BigDecimal mileageTotal) {
        this.mileageTotal = mileageTotal;
        return this;
    }

    public CeragemMileageChargeDTO withAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public CeragemMileageChargeDTO withCalculatedTotal(BigDecimal calculatedTotal) {
        this.calculatedTotal = calculatedTotal;
        return this;
    }

    public CeragemMileageChargeDTO withStatus(CeragemMileageChargeStatusType status) {
        this.status = status;
        return this;
    }

    // Stores the given list itself rather than a copy, so later changes by the caller show up
    // here.
    public CeragemMileageChargeDTO withSubMileageIds(List<Long> subMileageIds) {
        this.subMileageIds = subMileageIds;
        return this;
    }
}
