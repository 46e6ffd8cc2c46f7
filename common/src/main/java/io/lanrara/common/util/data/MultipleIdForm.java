package io.lanrara.common.util.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.ArrayUtils;

/**
 * The ids a batch operation applies to, e.g. bound from the query parameter {@code ids=1,2}.
 */
@Getter
@Setter
public class MultipleIdForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long[] ids;

    /**
     * True for no ids at all.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // A null array and a zero-length array both count as empty. @JsonIgnore keeps this out of
        // the JSON.
        return ArrayUtils.isEmpty(ids);
    }
}
