/*
 * Carries search filters for mileage records on top of the shared SearchForm base, which is
 * parameterized with this class. Lombok adds getters and setters, and each with* method sets one
 * filter and returns this for chaining.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.web.request.data.SearchForm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CeragemMileageSearchForm extends SearchForm<CeragemMileageSearchForm> {
    protected String phoneNumber;
    protected String productName;
    protected String orderNumber;
    /**
     * As an enum, status can only hold a declared CeragemMileageStatusType constant, or null when
     * unset.
     */
    protected CeragemMileageStatusType status;
    /**
     * Starts as an empty list, so getIds returns null only after withIds or setIds is given null.
     */
    protected List<Long> ids = new ArrayList<>();

    public CeragemMileageSearchForm withPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CeragemMileageSearchForm withProductName(String productName){
        this.productName = productName;
        return this;
    }

    public CeragemMileageSearchForm withOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
        return this;
    }

    public CeragemMileageSearchForm withStatus(CeragemMileageStatusType status){
        this.status = status;
        return this;
    }

    public CeragemMileageSearchForm withIds(List<Long> ids){
        this.ids = ids;
        return this;
    }
}
