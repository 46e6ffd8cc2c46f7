/*
 * Exception for mileage operations, built on ErrorTypeException from a CeragemMileageErrorType
 * constant, from a plain message, or from a message with an ErrorDTO.
 */
package io.lanrara.commerce.order.service.exception;

import io.lanrara.common.exception.ErrorTypeException;
import io.lanrara.common.exception.error.ErrorDTO;

public class CeragemMileageException extends ErrorTypeException {



    public CeragemMileageException(CeragemMileageErrorType errorType) {
        super(errorType);
    }

    public CeragemMileageException(String message) {
        super(message);
    }



    public CeragemMileageException(String message, ErrorDTO errorDTO) {
        super(message, errorDTO);
    }
}
