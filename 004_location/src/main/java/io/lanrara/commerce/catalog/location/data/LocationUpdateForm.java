package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.jpa.domain.template.presentation.HasActive;
import io.lanrara.common.jpa.domain.template.presentation.HasId;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Update form of a stored location; alias and tenant alias are not part of it, as they never
 * change after creation.
 */
@Data
@EqualsAndHashCode
@ToString
public class LocationUpdateForm extends AbstractLocationForm<LocationUpdateForm>
        implements Serializable,
        HasId<LocationUpdateForm>,
        HasActive<LocationUpdateForm> {
}
