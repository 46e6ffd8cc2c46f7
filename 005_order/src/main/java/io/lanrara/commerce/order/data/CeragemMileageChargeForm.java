/*
 * Collects the ids of mileage records to be charged, accepting them as longs or as numeric strings
 * and returning itself for chaining.
 */
package io.lanrara.commerce.order.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

@Data
public class CeragemMileageChargeForm implements Serializable {
    protected List<Long> mileageIds = new ArrayList<>();

    /**
     * A non-empty list clears the current list in place and refills it, so a list handed in
     * earlier through withMileageIds is changed too; a null or empty list resets to a new empty
     * list.
     */
    public CeragemMileageChargeForm withMileageIdsByStringList(List<String> ids) {
        if (CollectionUtils.isNotEmpty(ids)) {
            mileageIds.clear();
            for (String id : ids) {
                mileageIds.add(Long.valueOf(id));
            }
        } else {
            mileageIds = new ArrayList<>();
        }
        return this;
    }

    public CeragemMileageChargeForm withMileageIdsByStringList(String... ids) {
        if (ArrayUtils.isNotEmpty(ids)) {
            return withMileageIdsByStringList(Arrays.asList(ids));
        } else {
            mileageIds = new ArrayList<>();
        }
        return this;
    }

    public CeragemMileageChargeForm withMileageIds(List<Long> mileageIds) {
        this.mileageIds = mileageIds;
        return this;
    }

    /**
     * Null or zero-length arguments leave the list as it is.
     */
    public CeragemMileageChargeForm addMileageIds(Long ... mileageIds) {
        if (ArrayUtils.isNotEmpty(mileageIds)) {
            this.mileageIds.addAll(Arrays.asList(mileageIds));
        }
        return this;
    }
}
