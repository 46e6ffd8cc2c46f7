/*
 * Main mileage lifecycle, PLACED(1) to RATED(100) to CALCULATED(200) to PROCESSED(300). Each
 * constant names its next and previous status by type string. getProcessStatus and
 * getRollbackStatus resolve those names through EnumTypeUtil when called, which lets a constant
 * name a status whose field is declared later. For example, RATED.getProcessStatus() looks up
 * "CALCULATED" and RATED.getRollbackStatus() looks up "PLACED".
 */
package io.lanrara.commerce.order.service.type;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.util.EnumTypeUtil;

import org.apache.commons.lang3.StringUtils;

public class CeragemMileageStatusType extends EnumType<CeragemMileageStatusType> {
    /**
     * Start of the chain: it can only advance, to RATED, and has no rollback.
     */
    public static final CeragemMileageStatusType PLACED = new CeragemMileageStatusType(1, "PLACED", "Placed", "업로드 대기", "placed").withProcessStatus("RATED");
    public static final CeragemMileageStatusType RATED = new CeragemMileageStatusType(100, "RATED", "Rated", "정산 대기", "rated").withRollbackStatus("PLACED").withProcessStatus("CALCULATED");
    public static final CeragemMileageStatusType CALCULATED = new CeragemMileageStatusType(200, "CALCULATED", "Calculated", "정산 완료", "calculated").withRollbackStatus("RATED").withProcessStatus("PROCESSED");
    /**
     * End of the chain: it sets neither name, so isEnableRollback and isEnableProcess both return
     * false.
     */
    public static final CeragemMileageStatusType PROCESSED = new CeragemMileageStatusType(300, "PROCESSED", "Processed", "SAP 완료", "processed");
    private String rollbackStatus;
    private String processStatus;

    public CeragemMileageStatusType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }

    /**
     * Uses isNotBlank, so a null, empty or whitespace name means the transition is not allowed.
     */
    public boolean isEnableRollback() {
        return StringUtils.isNotBlank(rollbackStatus);
    }

    public boolean isEnableProcess() {
        return StringUtils.isNotBlank(processStatus);
    }

    /**
     * Changes the shared constant in place and returns it, which lets the declarations above chain
     * the calls.
     */
    public CeragemMileageStatusType withRollbackStatus(String rollbackStatus) {
        this.rollbackStatus = rollbackStatus;
        return this;
    }

    public CeragemMileageStatusType withProcessStatus(String processStatus) {
        this.processStatus = processStatus;
        return this;
    }

    /**
     * PLACED and PROCESSED hold no rollback name, so the lookup would receive null; check
     * isEnableRollback before calling this.
     */
    public CeragemMileageStatusType getRollbackStatus() {
        return EnumTypeUtil.getEnumType(CeragemMileageStatusType.class, rollbackStatus);
    }

    /**
     * PROCESSED holds no process name; check isEnableProcess before calling this.
     */
    public CeragemMileageStatusType getProcessStatus() {
        return EnumTypeUtil.getEnumType(CeragemMileageStatusType.class, processStatus);
    }
}
