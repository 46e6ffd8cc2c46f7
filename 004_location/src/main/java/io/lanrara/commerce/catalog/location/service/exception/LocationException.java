/*
 * Wraps a LocationErrorType or an ErrorDTO in an ErrorTypeException; the two-argument form also
 * names the property at fault, as LocationCreateForm does with "alias".
 */
package io.lanrara.commerce.catalog.location.service.exception;

import io.lanrara.common.exception.ErrorTypeException;
import io.lanrara.common.exception.error.ErrorDTO;

public class LocationException extends ErrorTypeException {

    public LocationException(LocationErrorType errorType) {
        super(errorType);
    }

    public LocationException(String propertyName, LocationErrorType errorType) {

        super(propertyName, errorType);
    }

    public LocationException(ErrorDTO error) {

        super(error.getMessage(), error);
    }
}
