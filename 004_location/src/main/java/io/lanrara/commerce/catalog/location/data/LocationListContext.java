/*
 * Keeps a list of SimpleLocationDTO in ascending priority order, sorting it whenever locations are
 * set or added.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.jpa.domain.template.presentation.HasPriority;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;

@Data
@EqualsAndHashCode
@ToString
public class LocationListContext implements Serializable {

    private List<SimpleLocationDTO> locations = new ArrayList<>();

    public LocationListContext withLocations(List<SimpleLocationDTO> locations) {

        // The given list itself is stored and then sorted in place, so the caller's list is
        // reordered too; a null argument is kept as is, and isEmpty then returns true.
        this.locations = locations;
        if (CollectionUtils.isNotEmpty(this.locations)) {

            Collections.sort(this.locations, Comparator.comparing(HasPriority::getPriority));
        }

        return this;
    }

    public LocationListContext addLocation(SimpleLocationDTO location) {

        this.locations.add(location);
        // A list of one needs no sort; Collections.sort is stable, so locations with equal
        // priority keep the order in which they were added.
        if (CollectionUtils.isNotEmpty(this.locations) && this.locations.size() > 1) {

            Collections.sort(this.locations, Comparator.comparing(HasPriority::getPriority));
        }

        return this;
    }

    public boolean isEmpty() {

        return CollectionUtils.isEmpty(this.locations);
    }
}
