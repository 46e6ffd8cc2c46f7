package io.lanrara.commerce.catalog.location.data;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.presentation.HasContents;
import io.lanrara.common.jpa.domain.template.presentation.HasImageAsset;
import io.lanrara.common.jpa.domain.template.presentation.HasPriority;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * Base for product input forms: the stock count plus the shared priority, image and contents
 * fields. The title is the product's name.
 */
@Data
public class AbstractCeragemProductForm<T> implements Serializable
        , HasPriority<T>
        , HasImageAsset<T>
        , HasContents<T> {

    protected Integer count;

    /**
     * The unchecked cast returns this as T for chaining; T must be the concrete subclass, or the
     * caller's assignment throws ClassCastException.
     */
    public T withCount(Integer count) {
        this.count = count;
        return (T) this;
    }

    /**
     * The title is mandatory, and a missing priority becomes 100, as for location forms.
     */
    public void validate() throws Exception {

        // isEmpty rejects null and "" but lets a blank title such as " " pass. Subclasses run
        // their own checks before this one.
        if (StringUtils.isEmpty(this.getTitle())) {

            throw new LocationException("title", LocationErrorType.NAME_REQUIRED);
        }

        // validate changes the form, so read the priority only after validating.
        if (this.getPriority() == null) {

            this.setPriority(Priority.DEFAULT_PRIORITY);
        }
    }
}
