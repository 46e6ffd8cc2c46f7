/*
 * Wraps a list of rate history DTOs for transfer, starting from an empty ArrayList so items can be
 * added to a fresh instance at once.
 */
package io.lanrara.commerce.order.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.util.CollectionUtils;

@Data
public class CeragemMileageRateHistoryRequest implements Serializable {
    protected List<CeragemMileageRateHistoryDTO> histories = new ArrayList<>();

    /**
     * Replaces the list reference itself; after passing null, isEmpty returns true and
     * addHistories with items throws NullPointerException.
     */
    public CeragemMileageRateHistoryRequest withHistories(List<CeragemMileageRateHistoryDTO> histories){
        this.histories = histories;
        return this;
    }

    public CeragemMileageRateHistoryRequest addHistories(CeragemMileageRateHistoryDTO... histories){
        // Null or zero-length varargs are skipped; otherwise the items are appended in the given
        // order.
        if(ArrayUtils.isNotEmpty(histories)) this.histories.addAll(Arrays.asList(histories));
        return this;
    }

    public boolean isEmpty(){
        // True for a null list as well as one with zero entries.
        return CollectionUtils.isEmpty(histories);
    }
}
