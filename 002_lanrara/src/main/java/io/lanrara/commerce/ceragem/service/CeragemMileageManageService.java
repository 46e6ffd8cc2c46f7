/*
 * Declares the management operations that the client service forwards to. They cover search, view,
 * create, update and export for mileages and for charges, plus batch rating, batch processing and
 * rollback, and bulk upload of rate histories. Every method returns a ResponseData or
 * ResponseListData wrapper rather than a bare value, and the client side unwraps each with
 * getBody.
 */
package io.lanrara.commerce.ceragem.service;

import io.lanrara.commerce.order.data.CeragemMileageBatchRateForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageChargeForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeUpdateForm;
import io.lanrara.commerce.order.data.CeragemMileageCreateForm;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.data.CeragemMileageRateHistoryRequest;
import io.lanrara.commerce.order.data.CeragemMileageSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListData;

public interface CeragemMileageManageService {

    /**
     * The list result is typed by both the DTO and the search form used to query it.
     */
    ResponseListData<CeragemMileageDTO, CeragemMileageSearchForm> searchMileages(CeragemMileageSearchForm searchForm);

    ResponseData<CeragemMileageDTO> viewMileage(Long id);

    ResponseData<Long> createMileage(CeragemMileageCreateForm form);

    ResponseData<Boolean> updateMileage(CeragemMileageUpdateForm form);

    /**
     * Mileage and charge exports share the DataExportRequest input and both yield a String.
     */
    ResponseData<String> createMileageExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);


    ResponseListData<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> searchCharges(CeragemMileageChargeSearchForm searchForm);

    ResponseData<CeragemMileageChargeDTO> viewCharge(Long id);

    ResponseData<Long> createCharge(CeragemMileageChargeForm form);

    ResponseData<Boolean> updateCharge(CeragemMileageChargeUpdateForm form);

    ResponseData<String> createChargeExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);

    ResponseData<Boolean> batchRateMileage(CeragemMileageBatchRateForm form);

    /**
     * Batch process and rollback share the MultipleIdForm input, so the same id list can be sent
     * to either.
     */
    ResponseData<Boolean> batchProcessCharge(MultipleIdForm form);

    ResponseData<Boolean> batchRollbackCharge(MultipleIdForm form);

    ResponseData<DataImportResult> batchUploadMileageRate(CeragemMileageRateHistoryRequest request);
}
