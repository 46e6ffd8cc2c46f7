/*
 * Defines the location error constants, each with a type code, a short English label, a
 * description, a message key and an HTTP status. getStatus overrides the ErrorType method and
 * returns that status as its int code.
 */
package io.lanrara.commerce.catalog.location.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class LocationErrorType extends EnumType<LocationErrorType> implements ErrorType {

    public static final LocationErrorType ID_REQUIRED = new LocationErrorType("ID_REQUIRED"
            , "Id is required", "ID 정보가 필요합니다.", "id.required", HttpStatus.BAD_REQUEST);
    public static final LocationErrorType NOT_FOUND = new LocationErrorType("NOT_FOUND"
            , "Not found", "해당 정보가 존재하지 않습니다.", "not.found", HttpStatus.NOT_FOUND);
    public static final LocationErrorType NAME_REQUIRED = new LocationErrorType("NAME_REQUIRED"
            , "Name required", "이름 정보가 존재하지 않습니다.", "name.required", HttpStatus.BAD_REQUEST);
    public static final LocationErrorType ALIAS_REQUIRED = new LocationErrorType("ALIAS_REQUIRED"
            , "alias required", "Alias 정보가 존재하지 않습니다.", "alias.required", HttpStatus.BAD_REQUEST);
    public static final LocationErrorType LOCATION_REQUIRED = new LocationErrorType("LOCATION_REQUIRED"
            , "Location required", "Location 정보가 존재하지 않습니다.", "location.required", HttpStatus.BAD_REQUEST);

    private final int status;

    public LocationErrorType(String type, String friendlyType, String description, String messageKey, HttpStatus status) {

        super(100, type, friendlyType, description, messageKey);

        // The HttpStatus is reduced to its number here; for example, BAD_REQUEST becomes 400 and
        // NOT_FOUND becomes 404.
        this.status = status.value();
    }

    private LocationErrorType() {

        // The private no-argument constructor passes no type data of its own and defaults the
        // status to 500, INTERNAL_SERVER_ERROR.
        this.status = HttpStatus.INTERNAL_SERVER_ERROR.value();
    }

    @Override
    public int getStatus() {

        return this.status;
    }
}
