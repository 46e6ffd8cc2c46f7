/*
 * Exposes the Ceragem mileage and charge operations of the endpoint interface by forwarding each
 * call, with its argument unchanged, to the injected manage service. It returns the body it reads
 * from the ResponseData or ResponseListData it gets back. The class holds no state besides that
 * one delegate, so calls need no order among themselves, and every result comes straight from the
 * manage service.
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
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.ceragem.CeragemMileageClientService;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;

@Service("rcmCeragemMileageClientService")
@AllArgsConstructor
public class CeragemMileageClientServiceImpl implements CeragemMileageClientService {
    /**
     * The only collaborator, filled by the Lombok all-args constructor. Every method below reads
     * its result from this service, so changing what a caller receives means changing the manage
     * service, not this class.
     */
    protected final CeragemMileageManageService service;

    @Override
    public ResponseListWrapper<CeragemMileageDTO, CeragemMileageSearchForm> searchMileages(CeragemMileageSearchForm searchForm) {
        // The list result is typed by both the DTO and the search form, and the caller's form is
        // handed to the manage service as given.
        return service.searchMileages(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CeragemMileageDTO> viewMileage(Long id) {
        return service.viewMileage(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createMileage(CeragemMileageCreateForm form) {
        // Create calls yield a Long in the wrapper and update calls a Boolean; neither value is
        // checked or altered here.
        return service.createMileage(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateMileage(CeragemMileageUpdateForm form) {
        return service.updateMileage(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> batchRateMileage(CeragemMileageBatchRateForm form) {
        return service.batchRateMileage(form).getBody();
    }

    @Override
    public ResponseWrapper<String> createMileageExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        // Export calls return a String body, which the method name describes as an asset URL for
        // the generated data.
        return service.createMileageExportDataAndGetAssetUrl(dataExportRequest).getBody();
    }

    @Override
    public ResponseListWrapper<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> searchCharges(CeragemMileageChargeSearchForm searchForm) {
        return service.searchCharges(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CeragemMileageChargeDTO> viewCharge(Long id) {
        return service.viewCharge(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createCharge(CeragemMileageChargeForm form) {
        return service.createCharge(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateCharge(CeragemMileageChargeUpdateForm form) {
        return service.updateCharge(form).getBody();
    }

    @Override
    public ResponseWrapper<String> createChargeExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        return service.createChargeExportDataAndGetAssetUrl(dataExportRequest).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> batchProcessCharge(MultipleIdForm form) {
        // Batch process and rollback both take a MultipleIdForm, so which records are acted on is
        // decided entirely by the ids the caller supplies.
        return service.batchProcessCharge(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> batchRollbackCharge(MultipleIdForm form) {
        return service.batchRollbackCharge(form).getBody();
    }

    @Override
    public ResponseWrapper<DataImportResult> batchUploadMileageRate(CeragemMileageRateHistoryRequest request) {
        // Rate uploads report a DataImportResult rather than a Boolean, passed back unchanged from
        // the manage service.
        return service.batchUploadMileageRate(request).getBody();
    }
}
