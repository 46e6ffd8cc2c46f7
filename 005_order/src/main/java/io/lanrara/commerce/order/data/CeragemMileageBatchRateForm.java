/*
 * Carries mileage record ids with one rate for them; ids come as a list or as strings parsed to
 * longs, and an unset rate reads as 1.
 */
package io.lanrara.commerce.order.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections4.CollectionUtils;

@Data
public class CeragemMileageBatchRateForm implements Serializable {
    protected List<Long> ids = new ArrayList<>();
    protected Double defaultRate;

    public Double getDefaultRate() {
        // Null falls back to 1.0, so callers never receive null from this getter.
        return defaultRate == null ? Double.valueOf("1") : defaultRate;
    }

    public CeragemMileageBatchRateForm withIds(List<Long> ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Appends rather than replaces; a non-numeric string throws NumberFormatException.
     */
    public CeragemMileageBatchRateForm withStringIds(List<String> ids) {
        for (String id : ids) {
            this.ids.add(Long.valueOf(id));
        }
        return this;
    }

    public CeragemMileageBatchRateForm withDefaultRate(Double defaultRate) {
        this.defaultRate = defaultRate;
        return this;
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(ids);
    }
}
