/*
 * Catalogue of errors for mileage operations. Each constant pairs a type code, an English label
 * and a Korean user-facing description, passed to the EnumType base, with an HTTP status that is
 * kept as its numeric code. CeragemMileageException can be built from one of these constants. Most
 * constants report 400. NOT_FOUND and NO_ENABLE_CALCULATE_TARGET report 404, and an instance made
 * through the private no-argument constructor reports 500.
 */
package io.lanrara.commerce.order.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class CeragemMileageErrorType extends EnumType<CeragemMileageErrorType> implements ErrorType {




    /**
     * One of the two 404 constants; the other is NO_ENABLE_CALCULATE_TARGET.
     */
    public static final CeragemMileageErrorType NOT_FOUND = new CeragemMileageErrorType("NOT_FOUND", "Not found", "정보가 없습니다", HttpStatus.NOT_FOUND);
    public static final CeragemMileageErrorType NO_RATE_TARGET = new CeragemMileageErrorType("NO_RATE_TARGET", "No Rate target", "정산 대기로 변경할 수 있는 대상 마일리지가 없습니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType NO_MODIFIABLE_RATE_TARGET = new CeragemMileageErrorType("NO_MODIFIABLE_RATE_TARGET", "No modifiable Rate target", "정산 수수료율을 변경할 수 있는 대상 마일리지가 없습니다", HttpStatus.BAD_REQUEST);
    /**
     * NO_CALCULATE_TARGET (400) covers a request that names no target, while
     * NO_ENABLE_CALCULATE_TARGET (404) covers targets that exist but none of which can be
     * calculated, as their descriptions state.
     */
    public static final CeragemMileageErrorType NO_CALCULATE_TARGET = new CeragemMileageErrorType("NO_CALCULATE_TARGET", "No Calculate target", "정산 대상 마일리지를 지정하지 않았습니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType NO_ENABLE_CALCULATE_TARGET = new CeragemMileageErrorType("NO_ENABLE_CALCULATE_TARGET", "No enable Calculate target", "정산할 수 있는 마일리지가 존재하지 않습니다", HttpStatus.NOT_FOUND);
    public static final CeragemMileageErrorType REQUIRED_CHARGE_STATUS = new CeragemMileageErrorType("REQUIRED_CHARGE_STATUS", "Charge status is required", "변경될 상태값을 입력해야 합니다", HttpStatus.BAD_REQUEST);

    public static final CeragemMileageErrorType ID_REQUIRED = new CeragemMileageErrorType("ID_REQUIRED", "id is required", "ID 정보가 필요합니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType CHARGE_STATUS_IS_NOT_CHANGEABLE = new CeragemMileageErrorType("CHARGE_STATUS_IS_NOT_CHANGEABLE", "Charge status is not changeable", "정산 상태를 변경할 수 없습니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType ORDER_NUMBER_IS_REQUIRED = new CeragemMileageErrorType("ORDER_NUMBER_IS_REQUIRED", "order number is required", "주문 번호를 입력해 주세요", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType TRANSACTION_NUMBER_IS_REQUIRED = new CeragemMileageErrorType("TRANSACTION_NUMBER_IS_REQUIRED", "transaction number is required", "거래 번호를 입력해 주세요", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType USER_ID_IS_REQUIRED = new CeragemMileageErrorType("USER_ID_IS_REQUIRED", "userId is required", "사용자 ID 정보가 필요합니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType PHONENUMBER_IS_REQUIRED = new CeragemMileageErrorType("PHONENUMBER_IS_REQUIRED", "phone number is required", "전화번호를 입력해 주세요", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType PRODUCT_NAME_IS_REQUIRED = new CeragemMileageErrorType("PRODUCT_NAME_IS_REQUIRED", "product name is required", "상품명을 입력해 주세요", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType AMOUNT_IS_ZERO = new CeragemMileageErrorType("AMOUNT_IS_ZERO", "Amount is zero", "금액을 입력해 주세요", HttpStatus.BAD_REQUEST);
    /**
     * Reports 400, not 404, even though the lookup failed; callers that branch on status see it as
     * a bad request.
     */
    public static final CeragemMileageErrorType USER_NOT_FOUND = new CeragemMileageErrorType("USER_NOT_FOUND", "User is not found", "사용자 ID 로 사용자 정보를 조회할 수 없습니다", HttpStatus.BAD_REQUEST);
    /**
     * The description speaks of the order number and transaction number as a pair already
     * registered, not the order number alone.
     */
    public static final CeragemMileageErrorType DUPLICATED_ORDER_NUMBER = new CeragemMileageErrorType("DUPLICATED_ORDER_NUMBER", "Order number is duplicated", "주문번호와 거래번호가 이미 등록되어 있습니다", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType RATE_REQUIRED = new CeragemMileageErrorType("RATE_REQUIRED", "Rate is required", "정산 수수료율을 입력하세요", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType STATUS_MISMATCHED = new CeragemMileageErrorType("STATUS_MISMATCHED", "Target status is not matched", "해당 상태로 변경할 수 없습니다", HttpStatus.BAD_REQUEST);

    /**
     * Used when rate data is imported from a file; NO_UPLOADED_RATES covers an upload that yields
     * no rates.
     */
    public static final CeragemMileageErrorType ONLY_SUPPORT_XLS_IMPORT = new CeragemMileageErrorType("ONLY_SUPPORT_XLS_IMPORT", "Xls file is only supported on importing data", "엑셀 파일만 업로드할 수 있습니다.", HttpStatus.BAD_REQUEST);
    public static final CeragemMileageErrorType NO_UPLOADED_RATES = new CeragemMileageErrorType("NO_UPLOADED_RATES", "There is no uploaded rates", "정산 수수료율 데이터가 업로드 되지 않았습니다.", HttpStatus.BAD_REQUEST);

    /**
     * Holds the numeric code, for example HttpStatus.BAD_REQUEST stored as 400, so getStatus
     * returns an int and not the HttpStatus enum.
     */
    private final int status;

    /**
     * status must not be null, because status.value() is called on it and would throw a
     * NullPointerException.
     */
    public CeragemMileageErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        this.status = status.value();
    }

    /**
     * Being private, this constructor can be called only from inside this class or through
     * reflection. It relies on the base class's no-argument constructor for the other fields, and
     * any instance made this way reports 500.
     */
    private CeragemMileageErrorType() {
        status = HttpStatus.INTERNAL_SERVER_ERROR.value();
    }

    public int getStatus() {
        return status;
    }
}
