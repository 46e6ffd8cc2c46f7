/*
 * Client-side contract for two record kinds: mileage rows and settlement charge runs. Each kind
 * has paged search, single view, create, update and an export that returns a string. Mileage also
 * has a batch rate change and a rate upload. Charges also have batch process and batch rollback
 * over a list of ids. Every call answers with a ResponseWrapper or ResponseListWrapper.
 */
package io.lanrara.endpoint.ceragem;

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
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * Mileage and settlement calls for other parts of the platform; errors come back inside the
 * wrappers.
 */
public interface CeragemMileageClientService {

    ResponseListWrapper<CeragemMileageDTO, CeragemMileageSearchForm> searchMileages(CeragemMileageSearchForm searchForm);

    ResponseWrapper<CeragemMileageDTO> viewMileage(Long id);

    /**
     * The form's validate requires all six fields and an amount above zero.
     */
    ResponseWrapper<Long> createMileage(CeragemMileageCreateForm form);

    /**
     * The form's validate requires only the id, so a null rate, total or status is allowed
     * through.
     */
    ResponseWrapper<Boolean> updateMileage(CeragemMileageUpdateForm form);

    ResponseWrapper<Boolean> batchRateMileage(CeragemMileageBatchRateForm form);

    ResponseWrapper<String> createMileageExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);

    ResponseListWrapper<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> searchCharges(CeragemMileageChargeSearchForm searchForm);

    ResponseWrapper<CeragemMileageChargeDTO> viewCharge(Long id);

    ResponseWrapper<Long> createCharge(CeragemMileageChargeForm form);

    /**
     * The form's validate checks only that the id and status are present, not which status moves
     * are allowed.
     */
    ResponseWrapper<Boolean> updateCharge(CeragemMileageChargeUpdateForm form);

    ResponseWrapper<String> createChargeExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);

    /**
     * This call and batchRollbackCharge act on every id in a MultipleIdForm in one call, whereas
     * updateCharge handles a single id with an explicit status.
     */
    ResponseWrapper<Boolean> batchProcessCharge(MultipleIdForm form);

    ResponseWrapper<Boolean> batchRollbackCharge(MultipleIdForm form);

    /**
     * Unlike the other batch calls, this one answers with a DataImportResult rather than a
     * Boolean.
     */
    ResponseWrapper<DataImportResult> batchUploadMileageRate(CeragemMileageRateHistoryRequest request);
}
