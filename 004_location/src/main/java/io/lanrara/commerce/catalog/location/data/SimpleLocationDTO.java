package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.jpa.domain.template.presentation.HasPriority;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Short form of a location for selection lists, built by the repository query.
 */
@Data
@NoArgsConstructor
public class SimpleLocationDTO implements Serializable, HasPriority<SimpleLocationDTO> {

    protected Long id;
    protected String name;
    protected String alias;

    /**
     * Priority has no field here and is stored through the HasPriority setter. Argument order must
     * match the repository query that builds this.
     */
    public SimpleLocationDTO(Long id, String name, String alias, Integer priority) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.setPriority(priority);
    }
}
