/*
 * Manages mileage records and the charges that group them. It covers search, view, create and
 * update, Excel export, batch rate assignment, rate upload, and charge calculation with its later
 * processing or rollback. Search forms become QueryDSL predicates and pages through
 * QueryDslSearchContext, rows are fetched and saved through the injected CeragemMileageService,
 * and the two build overloads map entities to DTOs. A mileage moves from RATED to CALCULATED when
 * createCharge records its id in a new charge; a ROLLBACK update on that charge returns it to
 * RATED, and a PROCESSED update passes the charge to the extension handler. The public methods
 * report failures inside the returned ResponseData instead of throwing, and most writes run in
 * transactions opened by hand and finalized with a flag that is true on failure paths.
 */
package io.lanrara.commerce.ceragem.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.ceragem.domain.CeragemMileage;
import io.lanrara.commerce.ceragem.domain.CeragemMileageCharge;
import io.lanrara.commerce.ceragem.domain.CeragemMileageRateHistory;
import io.lanrara.commerce.ceragem.domain.QCeragemMileage;
import io.lanrara.commerce.ceragem.domain.QCeragemMileageCharge;
import io.lanrara.commerce.ceragem.service.extension.CeragemMileageExtensionHandler;
import io.lanrara.commerce.ceragem.service.extension.CeragemMileageExtensionManager;
import io.lanrara.commerce.order.data.CeragemMileageBatchRateForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageChargeForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeUpdateForm;
import io.lanrara.commerce.order.data.CeragemMileageCreateForm;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.data.CeragemMileageRateHistoryDTO;
import io.lanrara.commerce.order.data.CeragemMileageRateHistoryRequest;
import io.lanrara.commerce.order.data.CeragemMileageSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageUpdateForm;
import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.jpa.transaction.TransactionHelper;
import io.lanrara.common.money.Money;
import io.lanrara.common.search.data.QueryDslSearchContext;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.endpoint.asset.AssetUploadHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.dhatim.fastexcel.BorderSide;
import org.dhatim.fastexcel.BorderStyle;
import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Registered under an explicit bean name; Lombok's RequiredArgsConstructor generates the
 * constructor that injects both final fields.
 */
@Service("rcmCeragemMileageManageService")
@RequiredArgsConstructor
public class CeragemMileageManageServiceImpl implements CeragemMileageManageService {

    /**
     * Every read and write of mileages, charges and rate histories in this class goes through this
     * service; no repository is used directly.
     */
    protected final CeragemMileageService service;
    /**
     * getProxy() is cast to CeragemMileageExtensionHandler at each use, giving the hooks called
     * after a mileage is created and after a charge is marked PROCESSED.
     */
    protected final CeragemMileageExtensionManager extensionManager;



    /* ************************************************** Mileage ************************************************** */
    @Override
    public ResponseListData<CeragemMileageDTO, CeragemMileageSearchForm> searchMileages(CeragemMileageSearchForm searchForm) {
        // The wrapper keeps the search form, so the response echoes the paging and filter values
        // that produced it.
        ResponseListWrapper<CeragemMileageDTO, CeragemMileageSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);

        // Failures are stored on the wrapper rather than thrown, which is why the export loop
        // checks response.isError() instead of catching.
        try {
            QueryDslSearchContext context = new QueryDslSearchContext(QCeragemMileage.ceragemMileage,
                    CeragemMileage.class, searchForm, "phoneNumber", "productName", "orderNumber");

            // The id filter is added only when ids are present, so an empty or null id list means
            // "no id restriction" rather than "match nothing".
            if (CollectionUtils.isNotEmpty(searchForm.getIds())) {
                context.addSearchPredicate(ConditionOperatorType.AND, "id", QueryConditionType.IN, searchForm.getIds());
            }

            // A null status leaves every status in the result; a set status is ANDed with the
            // other predicates.
            if (searchForm.getStatus() != null) {
                context.addSearchPredicate(ConditionOperatorType.AND, "status", QueryConditionType.EQUAL, searchForm.getStatus());
            }

            Predicate predicate = context.getSearchPredicate();
            Pageable pageable = context.getPageable();

            // The page index and size come from the search form through the context, so the caller
            // drives paging by changing the form's page.
            Page<CeragemMileage> page = service.getCeragemMileages(predicate, pageable);
            listWrapper.setTotalCount(page.getTotalElements());
            listWrapper.setTotalPage(page.getTotalPages());

            // emptyIfNull lets a page with null content yield an empty list with the totals still
            // set.
            for (CeragemMileage ceragemMileage : CollectionUtils.emptyIfNull(page.getContent())) {
                listWrapper.addListItem(build(ceragemMileage));
            }
        }
        catch (Exception e) {
            listWrapper.setError(new ErrorDTO(e));

        }

        return ResponseHelper.resultList(listWrapper);
    }

    /**
     * Used for both list items and single views, so a field added to CeragemMileageDTO shows up in
     * both places only if it is mapped here.
     */
    protected CeragemMileageDTO build(CeragemMileage ceragemMileage) {
        return new CeragemMileageDTO().withAmount(ceragemMileage.getAmount()).withFee(ceragemMileage.getFee())
                .withOrderNumber(ceragemMileage.getOrderNumber()).withPhoneNumber(ceragemMileage.getPhoneNumber())
                .withProductName(ceragemMileage.getProductName()).withStatus(ceragemMileage.getStatus())
                .withPurchasedAt(ceragemMileage.getPurchasedAt()).withRate(ceragemMileage.getRate())
                .withTotalAmount(ceragemMileage.getTotalAmount()).withTransactionNumber(ceragemMileage.getTransactionNumber())
                .withAudit(ceragemMileage.getAudit()).withId(ceragemMileage.getId())
                .withUser(ceragemMileage.getUser())
                ;
    }

    /**
     * A missing id surfaces as the NOT_FOUND error from getCeragemMileage and comes back inside
     * the response, not as an exception.
     */
    @Override
    public ResponseData<CeragemMileageDTO> viewMileage(Long id) {
        try {
            CeragemMileage ceragemMileage = getCeragemMileage(id);
            return ResponseHelper.result(build(ceragemMileage));
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Turns an empty Optional into a CeragemMileageException with NOT_FOUND, so callers can rely
     * on a non-null entity or an exception.
     */
    protected CeragemMileage getCeragemMileage(Long id) throws CeragemMileageException {
        Optional<CeragemMileage> optional = service.findCeragemMileageById(id);
        if (optional.isEmpty()) {
            throw new CeragemMileageException(CeragemMileageErrorType.NOT_FOUND);
        }

        return optional.get();
    }

    @Override
    public ResponseData<Long> createMileage(CeragemMileageCreateForm form) {
        try {
            // The entity is built before any transaction opens, so a form that
            // CeragemMileage.create rejects reaches the outer catch without opening or finalizing
            // a transaction.
            CeragemMileage ceragemMileage = CeragemMileage.create(form);
            // The extension hook runs in the same transaction as the save. If the save or the hook
            // throws, the new mileage is rolled back and the error is returned instead of the id.
            TransactionStatus transactionStatus = TransactionHelper.createTransaction("CREATE_CERAGEM_MILEAGE", 0);

            try {
                // The DTO is built from the entity that save returns, so the extension hook sees
                // the persisted state rather than the unsaved form values.
                ceragemMileage = service.save(ceragemMileage);
                CeragemMileageDTO dto = build(ceragemMileage);

                ((CeragemMileageExtensionHandler) extensionManager.getProxy()).postProcessMileagePlaced(dto);
                // The flag false is passed only after both the save and the hook have returned;
                // the catch below passes true.
                TransactionHelper.finalizeTransaction(transactionStatus, false);
            }
            catch (Exception e) {
                TransactionHelper.finalizeTransaction(transactionStatus, true);
                return ResponseHelper.result(e);
            }

            // The id is read only after the transaction has been finalized without error.
            return ResponseHelper.result(ceragemMileage.getId());
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Unlike createMileage, this method relies on Spring's declarative transaction rather than
     * TransactionHelper, so the catch below has to mark rollback explicitly.
     */
    @Transactional
    @Override
    public ResponseData<Boolean> updateMileage(CeragemMileageUpdateForm form) {
        try {
            // A missing id throws NOT_FOUND here and lands in the catch, so a bad id also marks
            // the transaction rollback-only.
            CeragemMileage ceragemMileage = getCeragemMileage(form.getId());

            // The entity decides which form fields it copies; this method only loads, updates and
            // saves.
            ceragemMileage.update(form);
            ceragemMileage = service.save(ceragemMileage);
            return ResponseHelper.result(true);
        }
        catch (Exception e) {
            // The error is answered, not thrown, so the changes made before it are rolled back here.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<String> createMileageExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        // These two reads sit outside the try, so a search form of another type fails with a
        // ClassCastException instead of returning an error response.
        CeragemMileageSearchForm searchForm = (CeragemMileageSearchForm) dataExportRequest.getSearchForm();
        // A LinkedHashMap keeps insertion order, so header cell k takes the k-th value of the
        // request's properties.
        LinkedHashMap<String, String> properties = dataExportRequest.getProperties();

        try {
            List<String> propertyNames = new ArrayList<>(properties.keySet());
            List<String> names = new ArrayList<>(properties.values());
            // The timestamp makes each export's workbook and temp-file name distinct.
            String fileName = "export-ceragem-mileage-" + LocalDateTime.now();

            // The whole workbook is built in memory in this stream before anything is written to
            // disk.
            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
                Workbook wb = new Workbook(os, fileName, "1.0");
                Worksheet ws = wb.newWorksheet(LocalDate.now().toString());

                // Styles only the header row, from column 0 to the last property column.
                ws.range(0, 0, 0, propertyNames.size() - 1 )
                        .style()
                        .horizontalAlignment("center")
                        .bold()
                        .borderColor("000000")
                        .borderStyle(BorderSide.DIAGONAL, BorderStyle.THICK)
                        .shadeRows("555555", 1)
                        .fontColor("FFFFFF")
                        .set();

                // Writes the header labels into row 0 and sets each column's width; the data rows
                // below start at row 1.
                int i = 0;
                for (String name : names) {
                    int number = i++;

                    ws.value( 0, number, name);
                    ws.width(number, 10.0);
                    ws.rowHeight(number, 24.0);
                }

                // The caller's search form is reused and its page is overwritten on each pass,
                // starting at 0 and using the form's own page size.
                int page = 0;
                int rowNumber = 1;

                // Stops at the first page with no data; for example, 250 matching rows with a page
                // size of 100 take pages 0, 1 and 2, and the empty page 3 ends the loop.
                while (true) {
                    searchForm.setPage(page++);
                    ResponseListData<CeragemMileageDTO, CeragemMileageSearchForm> response = searchMileages(searchForm);

                    // A search failure is rethrown with its ErrorDTO attached, so the export
                    // returns that error instead of a partial file.
                    if (response.isError()) {
                        throw new CeragemMileageException(response.getError().getMessage(), response.getError());
                    }

                    if (CollectionUtils.isEmpty(response.getData())) {
                        break;
                    }

                    // The twelve data columns are written in a fixed order that does not read the
                    // requested properties, so the header labels line up only if the request lists
                    // its properties in this same order.
                    for (CeragemMileageDTO dto : response.getData()) {
                        int number = 0;

                        ws.value( rowNumber, number++, dto.getUserName());
                        ws.value( rowNumber, number++, dto.getLoginName());
                        ws.value( rowNumber, number++, dto.getPhoneNumber());
                        ws.value( rowNumber, number++, dto.getPurchasedAt());
                        ws.value( rowNumber, number++, dto.getProductName());
                        ws.value( rowNumber, number++, dto.getAmount());
                        ws.value( rowNumber, number++, dto.getRate());
                        ws.value( rowNumber, number++, dto.getFee());
                        ws.value( rowNumber, number++, dto.getTotalAmount());
                        ws.value( rowNumber, number++, dto.getOrderNumber());
                        ws.value( rowNumber, number++, dto.getTransactionNumber());
                        // The status column shows the translated label of the status type rather
                        // than its enum name.
                        ws.value( rowNumber, number++, dto.getStatus().getTranslatedType());

                        rowNumber++;
                    }
                }

                // finish() completes the workbook in the byte stream; only then are the bytes
                // copied out.
                wb.finish();

                InputStream is = new ByteArrayInputStream(os.toByteArray());
                // A temp file is used because AssetUploadHelper.uploadAsset takes a File.
                Path path = Files.createTempFile(fileName, ".xls");

                FileUtils.copyInputStreamToFile(is, path.toFile());

                String uploadFileName = AssetUploadHelper.uploadAsset(path.toFile());
                // The temp file is deleted after the upload returns, and the uploaded asset name
                // is what the caller receives.
                Files.delete(path);

                return ResponseHelper.result(uploadFileName);
            }
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }



    /* ************************************************** Mileage Charge ************************************************** */
    @Override
    public ResponseListData<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> searchCharges(CeragemMileageChargeSearchForm searchForm) {
        // Same flow as searchMileages, but for charges and without an id filter.
        ResponseListWrapper<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);

        try {
            QueryDslSearchContext context = new QueryDslSearchContext(QCeragemMileageCharge.ceragemMileageCharge,
                    CeragemMileageCharge.class, searchForm, "phoneNumber", "productName", "orderNumber");

            // Only the status filter is added explicitly; the other filters are left to the
            // context built from the form.
            if (searchForm.getStatus() != null) {
                context.addSearchPredicate(ConditionOperatorType.AND, "status", QueryConditionType.EQUAL, searchForm.getStatus());
            }

            Predicate predicate = context.getSearchPredicate();
            Pageable pageable = context.getPageable();

            Page<CeragemMileageCharge> page = service.getCeragemMileageCharges(predicate, pageable);
            listWrapper.setTotalCount(page.getTotalElements());
            listWrapper.setTotalPage(page.getTotalPages());

            // Each charge is mapped by the charge overload of build, chosen by the argument type.
            for (CeragemMileageCharge charge : CollectionUtils.emptyIfNull(page.getContent())) {
                listWrapper.addListItem(build(charge));
            }
        }
        catch (Exception e) {
            listWrapper.setError(new ErrorDTO(e));

        }

        return ResponseHelper.resultList(listWrapper);
    }

    /**
     * The charge's createdAt is exposed as ratedAt, calculateTotal as calculatedTotal, and the
     * stored sub-mileage id list as subMileageIds.
     */
    protected CeragemMileageChargeDTO build(CeragemMileageCharge charge) {
        return new CeragemMileageChargeDTO().withCount(charge.getCount()).withCalculatedTotal(charge.getCalculateTotal())
                .withMileageTotal(charge.getMileageTotal()).withRatedAt(charge.getCreatedAt())
                .withStatus(charge.getStatus()).withAmount(charge.getAmount()).withAudit(charge.getAudit())
                .withId(charge.getId()).withSubMileageIds(charge.getSubMileageIdList());
    }

    /**
     * Same pattern as viewMileage: NOT_FOUND and mapping errors come back inside the response.
     */
    @Override
    public ResponseData<CeragemMileageChargeDTO> viewCharge(Long id) {
        try {
            CeragemMileageCharge charge = getCeragemMileageCharge(id);
            return ResponseHelper.result(build(charge));
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Like getCeragemMileage, turns an empty Optional into a NOT_FOUND exception so callers never
     * get null.
     */
    protected CeragemMileageCharge getCeragemMileageCharge(Long id) throws CeragemMileageException {
        Optional<CeragemMileageCharge> optional = service.findCeragemMileageChargeById(id);
        if (optional.isEmpty()) {
            throw new CeragemMileageException(CeragemMileageErrorType.NOT_FOUND);
        }

        return optional.get();
    }

    @Override
    public ResponseData<Long> createCharge(CeragemMileageChargeForm form) {
        try {
            // A charge needs at least one requested mileage id; null and empty lists both fail
            // with NO_CALCULATE_TARGET.
            if (CollectionUtils.isEmpty(form.getMileageIds())) {
                throw new CeragemMileageException(CeragemMileageErrorType.NO_CALCULATE_TARGET);
            }

            int page = 0;
            // Reads that moved rows to CALCULATED; those rows leave the RATED filter, so each such
            // read is followed by a read of the same page.
            int rereads = 0;
            // Collects the ids moved to CALCULATED; they become the new charge's sub-mileage list
            // and their count becomes its count.
            List<Long> subMileageIds = new ArrayList<>();
            // Money values are reassigned with the result of add, and amount and mileageTotal both
            // add each mileage's amount, so the two end with the same sum.
            Money amount = new Money();
            Money mileageTotal = new Money();
            Money calculatedTotal = new Money();
            // The status changes commit in this first transaction, separate from the one that
            // saves the charge below.
            TransactionStatus status = TransactionHelper.createTransaction("UPDATE_MILEAGE_CALCULATED", 0);

            try {
                // Reads at most 101 pages of 100 rows. It stops earlier at the first empty page,
                // so up to 10,100 matching mileages can be gathered.
                while (page <= 100) {
                    // The page index is the loop counter minus the rereads made so far; with 250
                    // eligible ids, page 0 is read four times: 100, 100 and 50 rows are moved, and
                    // the fourth read is empty and ends the loop.
                    CeragemMileageSearchForm searchForm = new CeragemMileageSearchForm().withIds(form.getMileageIds())
                            .withStatus(CeragemMileageStatusType.RATED).withPage(page++ - rereads).withPageSize(100);
                    QueryDslSearchContext context = new QueryDslSearchContext(QCeragemMileage.ceragemMileage,
                            CeragemMileage.class, searchForm);
                    // The ids and the RATED status are added as explicit predicates, so only rows
                    // that are still RATED are read and counted.
                    context.addSearchPredicate(ConditionOperatorType.AND, "id", QueryConditionType.IN, form.getMileageIds());
                    context.addSearchPredicate(ConditionOperatorType.AND, "status", QueryConditionType.EQUAL, CeragemMileageStatusType.RATED);

                    Predicate predicate = context.getSearchPredicate();
                    Pageable pageable = context.getPageable();

                    Page<CeragemMileage> pages = service.getCeragemMileages(predicate, pageable);
                    // An empty page means no RATED rows are left among the ids at this index,
                    // which ends the scan.
                    if (pages.isEmpty()) {
                        break;
                    }

                    List<CeragemMileage> updated = new ArrayList<>();

                    for (CeragemMileage ceragemMileage : pages.getContent()) {
                        // Rows failing isEnableCalculated stay RATED and are not counted, and
                        // because they don't raise rereads, the next read moves past their page.
                        if (ceragemMileage.isEnableCalculated()) {
                            ceragemMileage.setStatus(CeragemMileageStatusType.CALCULATED);
                            updated.add(ceragemMileage);
                            subMileageIds.add(ceragemMileage.getId());

                            amount = amount.add(new Money(ceragemMileage.getAmount()));
                            mileageTotal = mileageTotal.add(new Money(ceragemMileage.getAmount()));
                            // calculatedTotal sums each mileage's totalAmount, while the other two
                            // accumulators sum its amount.
                            calculatedTotal = calculatedTotal.add(new Money(ceragemMileage.getTotalAmount()));
                        }
                    }

                    // rereads grows only when this page had rows moved out of RATED, since only
                    // then do later rows shift toward lower page indexes.
                    if (CollectionUtils.isNotEmpty(updated)) {
                        service.saveAll(updated);
                        rereads++;
                    }
                }

                TransactionHelper.finalizeTransaction(status, false);
            }
            catch (Exception e) {
                // The collected ids are cleared and the transaction is finalized with true before
                // the exception is rethrown to the outer catch, which turns it into the error
                // response.
                e.printStackTrace();
                subMileageIds.clear();
                TransactionHelper.finalizeTransaction(status, true);
                throw e;
            }

            // Reached when every RATED mileage failed isEnableCalculated(), or when none of the
            // ids matched.
            if (CollectionUtils.isEmpty(subMileageIds)) {
                throw new CeragemMileageException(CeragemMileageErrorType.NO_ENABLE_CALCULATE_TARGET);
            }

            // Rolling back this second transaction undoes only the charge insert; the CALCULATED
            // statuses were already committed by the first.
            status = TransactionHelper.createTransaction("CREATE_MILEAGE_CHARGE_CALCULATED", 0);
            try {
                CeragemMileageCharge charge = new CeragemMileageCharge();
                charge.setAmount(amount.getAmount());
                charge.setCount(subMileageIds.size());
                charge.setMileageTotal(mileageTotal.getAmount());
                charge.setCalculateTotal(calculatedTotal.getAmount());
                // A new charge always starts in CALCULATED, whatever the request held.
                charge.setStatus(CeragemMileageChargeStatusType.CALCULATED);
                charge.setSubMileageIdList(subMileageIds);

                charge = service.save(charge);

                TransactionHelper.finalizeTransaction(status, false);
                // The response carries the id of the saved charge.
                return ResponseHelper.result(charge.getId());
            }
            catch (Exception e) {
                TransactionHelper.finalizeTransaction(status, true);
                throw e;
            }
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<Boolean> updateCharge(CeragemMileageChargeUpdateForm form) {
        try {
            // Validation runs before any lookup or transaction, so an invalid form never opens a
            // transaction.
            form.validate();

            CeragemMileageCharge charge = getCeragemMileageCharge(form.getId());
            // The entity is changed before the transaction opens, but it is saved only inside it.
            charge.update(form);

            TransactionStatus transactionStatus = TransactionHelper.createTransaction("UPDATE_CERAGEM_MILEAGE_CHARGE", 0);

            try {
                charge = service.save(charge);

                // ROLLBACK returns the charge's sub-mileages to RATED, which lets a later
                // createCharge pick them up again.
                if (form.getStatus().equals(CeragemMileageChargeStatusType.ROLLBACK)) {
                    service.rollbackMileageStatus(charge.getSubMileageIdList(), CeragemMileageStatusType.RATED);
                }
                else if (form.getStatus().equals(CeragemMileageChargeStatusType.PROCESSED)) {
                    CeragemMileageChargeDTO dto = build(charge);
                    ((CeragemMileageExtensionHandler) extensionManager.getProxy()).sendProcessedChargeData(dto);
                }

                // Any status other than ROLLBACK or PROCESSED is only saved, with no side effect
                // on mileages or the extension.
                TransactionHelper.finalizeTransaction(transactionStatus, false);
            }
            catch (Exception e) {
                TransactionHelper.finalizeTransaction(transactionStatus, true);
                return ResponseHelper.result(e);
            }

            // true is returned only after the transaction has been finalized with false.
            return ResponseHelper.result(true);
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<String> createChargeExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        // Same flow as the mileage export, with the same rules: the caller's form is paged from 0
        // and the header labels follow the property order.
        CeragemMileageChargeSearchForm searchForm = (CeragemMileageChargeSearchForm) dataExportRequest.getSearchForm();
        LinkedHashMap<String, String> properties = dataExportRequest.getProperties();

        try {
            List<String> propertyNames = new ArrayList<>(properties.keySet());
            List<String> names = new ArrayList<>(properties.values());
            // The name differs from the mileage export only by its prefix.
            String fileName = "export-ceragem-mileage-charge-" + LocalDateTime.now();

            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
                Workbook wb = new Workbook(os, fileName, "1.0");
                Worksheet ws = wb.newWorksheet(LocalDate.now().toString());

                // Header styling matches the mileage export.
                ws.range(0, 0, 0, propertyNames.size() - 1 )
                        .style()
                        .horizontalAlignment("center")
                        .bold()
                        .borderColor("000000")
                        .borderStyle(BorderSide.DIAGONAL, BorderStyle.THICK)
                        .shadeRows("555555", 1)
                        .fontColor("FFFFFF")
                        .set();

                // Header labels go in row 0, one column per property value.
                int i = 0;
                for (String name : names) {
                    int number = i++;

                    ws.value( 0, number, name);
                    ws.width(number, 10.0);
                    ws.rowHeight(number, 24.0);
                }

                int page = 0;
                int rowNumber = 1;

                // Paging stops at the first empty page, and a search error aborts the export with
                // that error.
                while (true) {
                    searchForm.setPage(page++);
                    ResponseListData<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> response = searchCharges(searchForm);

                    if (response.isError()) {
                        throw new CeragemMileageException(response.getError().getMessage(), response.getError());
                    }

                    if (CollectionUtils.isEmpty(response.getData())) {
                        break;
                    }

                    // The six charge columns are fixed: rated time, count, mileage total, amount,
                    // calculated total and translated status.
                    for (CeragemMileageChargeDTO dto : response.getData()) {
                        int number = 0;

                        ws.value(rowNumber, number++, dto.getRatedAt());
                        ws.value(rowNumber, number++, dto.getCount());
                        ws.value(rowNumber, number++, dto.getMileageTotal());
                        ws.value(rowNumber, number++, dto.getAmount());
                        ws.value(rowNumber, number++, dto.getCalculatedTotal());
                        ws.value(rowNumber, number++, dto.getStatus().getTranslatedType());

                        rowNumber++;
                    }
                }

                // Serialization, temp file, upload and delete follow the same order as the mileage
                // export.
                wb.finish();

                InputStream is = new ByteArrayInputStream(os.toByteArray());
                Path path = Files.createTempFile(fileName, ".xls");

                FileUtils.copyInputStreamToFile(is, path.toFile());

                String uploadFileName = AssetUploadHelper.uploadAsset(path.toFile());
                Files.delete(path);

                return ResponseHelper.result(uploadFileName);
            }
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /* *
     *
     *  RATED 인 건중에, mileageID 중에,
     *  rate 가 없는 건은 기본 rate 넣기.
     *
     * **/
    @Override
    public ResponseData<Boolean> batchRateMileage(CeragemMileageBatchRateForm form) {
        // No explicit transaction is opened; the batch relies on whatever transaction
        // service.saveAll itself uses.
        try {
            // An empty id form fails with ID_REQUIRED before any query runs.
            if (form.isEmpty()) {
                throw new CeragemMileageException(CeragemMileageErrorType.ID_REQUIRED);
            }

            // The page size equals the number of ids, so page 0 can hold every matching row in one
            // read.
            CeragemMileageSearchForm searchForm = new CeragemMileageSearchForm().withIds(form.getIds())
                    .withStatus(CeragemMileageStatusType.RATED).withPage(0).withPageSize(form.getIds().size());
            QueryDslSearchContext context = new QueryDslSearchContext(QCeragemMileage.ceragemMileage,
                    CeragemMileage.class, searchForm);
            // For ids [5, 6, 7] where 6 is not RATED, the page holds only 5 and 7.
            context.addSearchPredicate(ConditionOperatorType.AND, "id", QueryConditionType.IN, searchForm.getIds());
            context.addSearchPredicate(ConditionOperatorType.AND, "status", QueryConditionType.EQUAL, CeragemMileageStatusType.RATED);

            Predicate predicate = context.getSearchPredicate();
            Pageable pageable = context.getPageable();

            Page<CeragemMileage> pages = service.getCeragemMileages(predicate, pageable);
            // If none of the ids is RATED, the batch fails with NO_RATE_TARGET and nothing is
            // saved.
            if (pages.isEmpty()) {
                throw new CeragemMileageException(CeragemMileageErrorType.NO_RATE_TARGET);
            }

            List<CeragemMileage> mileages = new ArrayList<>();

            for (CeragemMileage ceragemMileage : pages.getContent()) {
                // Only a missing rate is filled in with the form's default; an existing rate is
                // kept, so in the example above mileage 7 keeps its own rate if it has one.
                if (ceragemMileage.getRate() == null) {
                    ceragemMileage.setRate(form.getDefaultRate());
                }

                // Each loaded row is RATED here already, because the query filters on that status.
                ceragemMileage.setStatus(CeragemMileageStatusType.RATED);
                mileages.add(ceragemMileage);
            }

            if (CollectionUtils.isNotEmpty(mileages)) {
                service.saveAll(mileages);
            }
            
            return ResponseHelper.result(true);
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Marks each charge PROCESSED through updateCharge, so each one is validated, saved and sent
     * to the extension handler on its own.
     */
    @Override
    public ResponseData<Boolean> batchProcessCharge(MultipleIdForm form) {
        try {
            // An empty id form fails before any charge is touched.
            if (form.isEmpty()) {
                throw new CeragemMileageException(CeragemMileageErrorType.ID_REQUIRED);
            }

            // Each id runs through updateCharge in its own transaction. One failing id does not
            // stop the rest, and the batch answers the error of the last failing id.
            ResponseData<Boolean> result = ResponseHelper.result(true);
            for (Long id : form.getIds()) {
                CeragemMileageChargeUpdateForm chargeUpdateForm = new CeragemMileageChargeUpdateForm().withId(id)
                        .withStatus(CeragemMileageChargeStatusType.PROCESSED);

                // updateCharge returns errors instead of throwing, so the loop always reaches the
                // remaining ids.
                ResponseData<Boolean> updated = updateCharge(chargeUpdateForm);
                if (updated.isError()) {
                    // With ids [1, 2, 3] where 2 and 3 fail, 1 stays PROCESSED and the response
                    // carries 3's error.
                    result = updated;
                }
            }

            // true only when no id failed.
            return result;
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Each charge goes through updateCharge with ROLLBACK, which saves the status and returns its
     * sub-mileages to RATED.
     */
    @Override
    public ResponseData<Boolean> batchRollbackCharge(MultipleIdForm form) {
        try {
            // An empty id form fails with ID_REQUIRED before any charge is read.
            if (form.isEmpty()) {
                throw new CeragemMileageException(CeragemMileageErrorType.ID_REQUIRED);
            }

            // Each id is rolled back separately through updateCharge, as in batchProcessCharge,
            // which also answers the error of the last failing id.
            ResponseData<Boolean> result = ResponseHelper.result(true);
            for (Long id : form.getIds()) {
                CeragemMileageChargeUpdateForm chargeUpdateForm = new CeragemMileageChargeUpdateForm().withId(id)
                        .withStatus(CeragemMileageChargeStatusType.ROLLBACK);

                // A charge that fails is rolled back in its own transaction without undoing
                // charges handled earlier in the loop.
                ResponseData<Boolean> updated = updateCharge(chargeUpdateForm);
                if (updated.isError()) {
                    result = updated;
                }
            }

            // Returns true only when every id succeeded, otherwise the last failure.
            return result;
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * Applies uploaded rates in one transaction, keeping a rate history row for every uploaded
     * line, whether it matched a mileage or not.
     */
    @Override
    public ResponseData<DataImportResult> batchUploadMileageRate(CeragemMileageRateHistoryRequest request) {
        try {
            // A null or empty request fails with NO_UPLOADED_RATES before the transaction opens.
            if (request == null || request.isEmpty()) {
                throw new CeragemMileageException(CeragemMileageErrorType.NO_UPLOADED_RATES);
            }

            List<CeragemMileage> mileages = new ArrayList<>();
            List<CeragemMileageRateHistory> mileageRateHistories = new ArrayList<>();
            TransactionStatus status = TransactionHelper.createTransaction("MODIFY_CERAGEM_MILEAGE_RATE", 0);
            int success = 0;
            int failed = 0;
            // Keyed by the row's sequence in upload order; a repeated sequence overwrites the
            // earlier message.
            Map<String, String> errorMessages = new LinkedHashMap<>();

            try {
                for (CeragemMileageRateHistoryDTO history : request.getHistories()) {
                    String orderNumber = history.getOrderNumber();
                    String transactionNumber = history.getTransactionNumber();

                    // Matches by order number or transaction number; no match counts the row as
                    // failed, with a fixed description, but still records its history.
                    CeragemMileage mileage = service.findCeragemMileageByOrderNumberOrTransactionNumber(orderNumber, transactionNumber);
                    if (mileage == null) {
                        history.setUploadDescription("연동 대상 마일리지 데이터가 없습니다");
                        failed++;
                        errorMessages.put(history.getSequence(), history.getUploadDescription());
                    }
                    else {
                        // The mileage id is set before the rate change so the history row links to
                        // the mileage even when the change fails.
                        history.setMileageId(mileage.getId());

                        try {
                            // The entity applies the rate and returns the description stored on
                            // the history; if it throws, the exception message is stored instead
                            // and the row counts as failed.
                            String description = mileage.modifyRateAndReturnDescription(history);
                            history.setUploadDescription(description);
                            success++;
                        }
                        catch (Exception e) {
                            failed++;
                            history.setUploadDescription(e.getMessage());
                            errorMessages.put(history.getSequence(), history.getUploadDescription());
                        }

                        // A found mileage is queued for saving whether its rate change succeeded
                        // or threw.
                        mileages.add(mileage);
                    }

                    mileageRateHistories.add(CeragemMileageRateHistory.create(history));
                }

                // If no row matched a mileage, nothing is worth saving, and the whole upload,
                // histories included, is rolled back with NO_MODIFIABLE_RATE_TARGET.
                if (CollectionUtils.isEmpty(mileages)) {
                    throw new CeragemMileageException(CeragemMileageErrorType.NO_MODIFIABLE_RATE_TARGET);
                }

                // Mileages are saved before the rate histories, and both are committed together by
                // the same finalize call.
                service.saveAll(mileages);
                service.saveRateHistories(mileageRateHistories);
                TransactionHelper.finalizeTransaction(status, false);
            }
            catch (Exception e) {
                TransactionHelper.finalizeTransaction(status, true);
                e.printStackTrace();
                throw e;
            }

            // The total is the number of uploaded rows; for example, 3 rows with one unmatched and
            // one throwing give total 3, created 1 and failed 2, with two error messages.
            DataImportResult result = new DataImportResult(mileageRateHistories.size()).withCreated(success)
                    .withFailed(failed).withErrors(errorMessages);
            return ResponseHelper.result(result);
        }
        catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

}
