/*
 * Charge statuses as EnumType constants. Each constant can name, by type string, the status it
 * rolls back to and the status it advances to, and the getters resolve those names through
 * EnumTypeUtil each time they are called. Storing names instead of references lets CALCULATED
 * point at ROLLBACK and PROCESSED, whose fields are declared after it and are not yet initialized
 * when CALCULATED is built.
 */
package io.lanrara.commerce.order.service.type;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.util.EnumTypeUtil;

import org.apache.commons.lang3.StringUtils;

public class CeragemMileageChargeStatusType extends EnumType<CeragemMileageChargeStatusType> {
    /**
     * Only constant with both transitions: it rolls back to ROLLBACK and advances to PROCESSED.
     */
    public static final CeragemMileageChargeStatusType CALCULATED = new CeragemMileageChargeStatusType(200, "CALCULATED", "Calculated", "정산 완료", "calculated").withRollbackStatus("ROLLBACK").withProcessStatus("PROCESSED");
    public static final CeragemMileageChargeStatusType PROCESSED = new CeragemMileageChargeStatusType(300, "PROCESSED", "Processed", "SAP 완료", "processed");

    /**
     * Ordered 1, the lowest, and labelled "Placed"; like PROCESSED it sets no transitions, so both
     * isEnable checks return false.
     */
    public static final CeragemMileageChargeStatusType ROLLBACK = new CeragemMileageChargeStatusType(1, "ROLLBACK", "Placed", "업로드 대기", "placed");
    private String rollbackStatus;
    private String processStatus;
    public CeragemMileageChargeStatusType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }

    /**
     * Blank or unset names count as no transition.
     */
    public boolean isEnableRollback() {
        return StringUtils.isNotBlank(rollbackStatus);
    }

    public boolean isEnableProcess() {
        return StringUtils.isNotBlank(processStatus);
    }

    /**
     * Changes this shared constant in place and returns it for chaining, so a later call alters
     * the transition for every user of the constant.
     */
    public CeragemMileageChargeStatusType withRollbackStatus(String rollbackStatus) {
        this.rollbackStatus = rollbackStatus;
        return this;
    }

    public CeragemMileageChargeStatusType withProcessStatus(String processStatus) {
        this.processStatus = processStatus;
        return this;
    }

    /**
     * For a constant with no rollback name, this passes null to the lookup, so check
     * isEnableRollback first.
     */
    public CeragemMileageChargeStatusType getRollbackStatus() {
        return EnumTypeUtil.getEnumType(CeragemMileageChargeStatusType.class, rollbackStatus);
    }

    public CeragemMileageChargeStatusType getProcessStatus() {
        return EnumTypeUtil.getEnumType(CeragemMileageChargeStatusType.class, processStatus);
    }
}
