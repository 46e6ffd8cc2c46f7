/*
 * Drives CeragemMileageClientService in-process in the order application and checks mileages
 * through their statuses, their charges, rate uploads and exports. Before each test the charge,
 * history and mileage tables and the users are emptied in that order, and one user is saved whose
 * id the form helper puts on every mileage. The helpers go through the service itself: create
 * makes a PLACED mileage, rate moves it to RATED with a rate, and charge gathers RATED mileages
 * into a charge that marks them CALCULATED. Side effects are read from the credit service's
 * balance, the spied handler's calls, repository rows and spreadsheet files in the upload
 * directory.
 */
package io.lanrara.commerce.ceragem;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import io.lanrara.MicroOrderApplication;
import io.lanrara.commerce.ceragem.dao.CeragemMileageDao;
import io.lanrara.commerce.ceragem.domain.CeragemMileage;
import io.lanrara.commerce.ceragem.domain.CeragemMileageRateHistory;
import io.lanrara.commerce.ceragem.service.extension.CeragemSendSapDataExtensionHandler;
import io.lanrara.commerce.order.config.OrderEntityManagerSetting;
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
import io.lanrara.commerce.order.type.PickingStatusType;
import io.lanrara.common.jpa.domain.type.CreditType;
import io.lanrara.common.user.dao.UserRepository;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.SearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.asset.AssetUploadHelper;
import io.lanrara.endpoint.ceragem.CeragemMileageClientService;
import io.lanrara.stubs.payment.InMemoryCreditClientService;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;

import javax.sql.DataSource;

import jakarta.persistence.EntityManagerFactory;
import jakarta.servlet.Filter;

import org.dhatim.fastexcel.reader.ReadableWorkbook;
import org.dhatim.fastexcel.reader.Row;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.orm.jpa.EntityManagerFactoryInfo;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.test.context.bean.override.mockito.MockitoSpyBean;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The in-process mileage calls of the running order service, on its database. The SAP handler is
 * spied on, so a test can make it fail or see that it was called; the credit it lowers is the
 * payment stand-in's.
 */
@SpringBootTest(classes = MicroOrderApplication.class)
class CeragemMileageClientServiceTest {

    @Autowired
    CeragemMileageClientService service;

    @Autowired
    CeragemMileageDao dao;

    @Autowired
    UserRepository users;

    @Autowired
    InMemoryCreditClientService credit;

    /**
     * A spy runs the real handler unless a test stubs it, as the create test does with doThrow.
     * Spring resets the spy after each test, so stubs and counted calls stay within one test.
     */
    @MockitoSpyBean
    CeragemSendSapDataExtensionHandler sapHandler;

    /**
     * The bean named springSecurityFilterChain, called directly with mock requests to see how it
     * answers without a server.
     */
    @Autowired
    @Qualifier("springSecurityFilterChain")
    Filter securityFilterChain;

    @Autowired
    JpaTransactionManager transactionManager;

    /**
     * The order unit's factory and data source, picked by qualifier; the wiring test compares them
     * with what the transaction manager uses.
     */
    @Autowired
    @Qualifier(OrderEntityManagerSetting.ENTITY_MANAGER)
    EntityManagerFactory entityManagerFactory;

    @Autowired
    @Qualifier(OrderEntityManagerSetting.DATA_SOURCE_NAME)
    DataSource dataSource;

    @Value("${" + AssetUploadHelper.UPLOAD_DIR + "}")
    String uploadDir;

    User user;

    @BeforeEach
    void cleanTablesAndAddAUser() {
        // Charges, then histories, then mileages, then users are emptied before each test, so
        // counts and searches see only that test's rows.
        dao.getChargeRepository().deleteAllInBatch();
        dao.getHistoryRepository().deleteAllInBatch();
        dao.getMileageRepository().deleteAllInBatch();
        users.deleteAllInBatch();
        user = new User();
        user.setName("Kim");
        user.setLoginName("kim");
        user.setSiteType("FRONT");
        // Keep the returned entity, whose id the forms and credit checks use.
        user = users.save(user);
    }

    @Test
    void createLowersTheCreditAndRollsBackWhenAHandlerFails() throws Exception {
        // The spy must carry the real bean's injected mileageService field, since the handler's
        // real methods run on the spy.
        assertThat(ReflectionTestUtils.getField(sapHandler, "mileageService")).as("@Resource injected").isNotNull();

        Long id = create("O-1", 10000);
        CeragemMileageDTO view = service.viewMileage(id).getData();
        assertThat(view.getStatus()).isEqualTo(CeragemMileageStatusType.PLACED);
        // A new mileage has fee 0 and a total equal to its amount, 10000. That amount was taken
        // from the user's MILEAGE credit, hence the balance of -10000.
        assertThat(view.getFee()).isEqualByComparingTo("0");
        assertThat(view.getTotalAmount()).isEqualByComparingTo("10000");
        assertThat(view.getUserId()).isEqualTo(user.getId());
        assertThat(credit.getBalance(user.getId(), CreditType.MILEAGE)).isEqualByComparingTo("-10000");

        // Duplicates are found both ways: a reused order number, and a new order whose transaction
        // number equals T-O-1, the one the helper gave O-1.
        assertThat(error(service.createMileage(form("O-1", 5).withTransactionNumber("T-new")))).isEqualTo("DUPLICATED_ORDER_NUMBER");
        assertThat(error(service.createMileage(form("O-new", 5).withTransactionNumber("T-O-1")))).isEqualTo("DUPLICATED_ORDER_NUMBER");
        // The table holds only this user, so the next id belongs to no one.
        assertThat(error(service.createMileage(form("O-2", 5).withUserId(user.getId() + 1)))).isEqualTo("USER_NOT_FOUND");

        // Chair repeated 60 times is 300 characters. The failure comes back as an error response,
        // and no transaction may stay bound to the test thread afterwards.
        assertThat(service.createMileage(form("O-4", 5).withProductName("Chair".repeat(60))).isError()).as("too long for its column").isTrue();
        assertThat(TransactionSynchronizationManager.isActualTransactionActive()).as("transaction left open").isFalse();

        // With the handler made to fail after placement, its error type is what the caller gets,
        // and nothing of O-3 is kept, so the search finds no row.
        doThrow(new CeragemMileageException(CeragemMileageErrorType.AMOUNT_IS_ZERO)).when(sapHandler).postProcessMileagePlaced(any());
        assertThat(error(service.createMileage(form("O-3", 5)))).isEqualTo("AMOUNT_IS_ZERO");
        assertThat(service.searchMileages(new CeragemMileageSearchForm().withOrderNumber("O-3")).getTotalCount()).isZero();
    }

    @Test
    void searchFiltersByStatusIdsAndKeywordsWithPaging() {
        Long first = create("S-1", 100);
        Long second = create("S-2", 200);
        Long third = create("S-3", 300);
        create("X-4", 400);
        // S-3 is now RATED, while the other three stay PLACED.
        rate(third, 1.0);

        // The order number S- matches S-1 to S-3 but not X-4; page 1 of size 2 is the second page,
        // holding the third match.
        ResponseListWrapper<CeragemMileageDTO, CeragemMileageSearchForm> page =
                service.searchMileages(new CeragemMileageSearchForm().withOrderNumber("S-").withPage(1).withPageSize(2));
        assertThat(page.getTotalCount()).isEqualTo(3);
        assertThat(page.getTotalPage()).isEqualTo(2);
        assertThat(page.getList()).hasSize(1);

        // PLACED drops the rated S-3, while the product name holds for all.
        assertThat(orderNumbers(new CeragemMileageSearchForm().withStatus(CeragemMileageStatusType.PLACED).withProductName("Chair")))
                .containsExactlyInAnyOrder("S-1", "S-2", "X-4");
        // The phone number 01012345678 matches by its fragment 0101234, and the ids narrow the
        // rows to the first two.
        assertThat(orderNumbers(new CeragemMileageSearchForm().withIds(List.of(first, second)).withPhoneNumber("0101234"))).containsExactlyInAnyOrder("S-1", "S-2");
        assertThat(error(service.viewMileage(0L))).isEqualTo("NOT_FOUND");
    }

    @Test
    void updateRecomputesTheFeeAndMovesOnlyBetweenPlacedAndRated() {
        Long id = create("U-1", 10000);
        // The fee is the amount times the rate as a percent: 10000 × 3.0 / 100 = 300.
        assertThat(service.updateMileage(new CeragemMileageUpdateForm().withId(id).withRate(3.0).withStatus(CeragemMileageStatusType.RATED)).getData()).isTrue();
        CeragemMileageDTO view = service.viewMileage(id).getData();
        assertThat(view.getFee()).isEqualByComparingTo("300");
        assertThat(view.getStatus()).isEqualTo(CeragemMileageStatusType.RATED);

        // An update cannot move RATED to CALCULATED, with or without a new rate, and a refused
        // update leaves the fee at 300. Going back to PLACED is allowed.
        assertThat(error(service.updateMileage(new CeragemMileageUpdateForm().withId(id).withStatus(CeragemMileageStatusType.CALCULATED)))).isEqualTo("STATUS_MISMATCHED");
        assertThat(error(service.updateMileage(new CeragemMileageUpdateForm().withId(id).withRate(5.0).withStatus(CeragemMileageStatusType.CALCULATED)))).isEqualTo("STATUS_MISMATCHED");
        assertThat(service.viewMileage(id).getData().getFee()).as("a refused update saves nothing").isEqualByComparingTo("300");
        assertThat(service.updateMileage(new CeragemMileageUpdateForm().withId(id).withStatus(CeragemMileageStatusType.PLACED)).getData()).isTrue();
        assertThat(service.viewMileage(id).getData().getStatus()).isEqualTo(CeragemMileageStatusType.PLACED);
    }

    @Test
    void batchRateGivesRatedMileagesWithoutARateTheDefaultRate() {
        Long unrated = create("B-1", 10000);
        Long rated = create("B-2", 10000);
        Long placed = create("B-3", 10000);
        rate(unrated, 3.0);
        rate(rated, 5.0);
        CeragemMileage mileage = dao.getMileageRepository().findById(unrated).orElseThrow();
        // The service sets a rate together with RATED, so a rated row without a rate is made by
        // clearing the rate through the repository.
        mileage.setRate(null);
        dao.getMileageRepository().save(mileage);

        // Only the RATED mileage without a rate takes the default 2.0, giving a fee of 10000 × 2.0
        // / 100 = 200. The one rated 5.0 keeps its rate, and the PLACED one is left alone.
        assertThat(service.batchRateMileage(new CeragemMileageBatchRateForm().withIds(List.of(unrated, rated, placed)).withDefaultRate(2.0)).getData()).isTrue();
        assertThat(service.viewMileage(unrated).getData().getRate()).isEqualTo(2.0);
        assertThat(service.viewMileage(unrated).getData().getFee()).isEqualByComparingTo("200");
        assertThat(service.viewMileage(rated).getData().getRate()).isEqualTo(5.0);

        // A list holding only a PLACED mileage has nothing to rate, and a form with no ids is
        // refused first.
        assertThat(error(service.batchRateMileage(new CeragemMileageBatchRateForm().withIds(List.of(placed))))).isEqualTo("NO_RATE_TARGET");
        assertThat(error(service.batchRateMileage(new CeragemMileageBatchRateForm()))).isEqualTo("ID_REQUIRED");
    }

    @Test
    void createChargeGathersTheRatedMileagesWithTheirTotals() {
        Long first = create("C-1", 10000);
        Long second = create("C-2", 5000);
        Long placed = create("C-3", 7000);
        rate(first, 3.0);
        // The second is rated 2.0 and its total raised to 5100, so total and amount differ in the
        // sums below.
        service.updateMileage(new CeragemMileageUpdateForm().withId(second).withRate(2.0).withTotalAmount(new BigDecimal("5100"))
                .withStatus(CeragemMileageStatusType.RATED));

        // The PLACED mileage is skipped. The charge holds the two rated ones, with amount 10000 +
        // 5000 = 15000 and calculated total 10000 + 5100 = 15100 from their totals.
        Long chargeId = charge(first, second, placed);
        CeragemMileageChargeDTO charge = service.viewCharge(chargeId).getData();
        assertThat(charge.getStatus()).isEqualTo(CeragemMileageChargeStatusType.CALCULATED);
        assertThat(charge.getCount()).isEqualTo(2);
        assertThat(charge.getSubMileageIds()).containsExactlyInAnyOrder(first, second);
        assertThat(charge.getAmount()).isEqualByComparingTo("15000");
        assertThat(charge.getMileageTotal()).isEqualByComparingTo("15000");
        assertThat(charge.getCalculatedTotal()).isEqualByComparingTo("15100");
        // Charged mileages turn CALCULATED, and the skipped one stays PLACED.
        assertThat(service.viewMileage(first).getData().getStatus()).isEqualTo(CeragemMileageStatusType.CALCULATED);
        assertThat(service.viewMileage(placed).getData().getStatus()).isEqualTo(CeragemMileageStatusType.PLACED);

        assertThat(service.searchCharges(new CeragemMileageChargeSearchForm().withStatus(CeragemMileageChargeStatusType.CALCULATED)).getList())
                .extracting(CeragemMileageChargeDTO::getId).containsExactly(chargeId);
        assertThat(service.searchCharges(new CeragemMileageChargeSearchForm().withStatus(CeragemMileageChargeStatusType.PROCESSED)).getTotalCount()).isZero();
        // Once charged, first is CALCULATED, so together with placed there is nothing RATED left
        // to charge.
        assertThat(error(service.createCharge(new CeragemMileageChargeForm().addMileageIds(first, placed)))).isEqualTo("NO_ENABLE_CALCULATE_TARGET");
        assertThat(error(service.viewCharge(0L))).isEqualTo("NOT_FOUND");

        // 150 rated mileages of 100 each go into one charge, so the gathering must read past its
        // first 100 rows.
        Long[] many = new Long[150];
        for (int i = 0; i < many.length; i++) {
            many[i] = create("M-" + i, 100);
            rate(many[i], 1.0);
        }
        assertThat(service.viewCharge(charge(many)).getData().getCount()).as("more than one page of 100").isEqualTo(150);
    }

    @Test
    void updateChargeRollsBackToRatedOrProcessesThroughTheHandlers() throws Exception {
        Long mileage = create("R-1", 10000);
        rate(mileage, 3.0);
        Long rolledBack = charge(mileage);

        // Rolling a charge back returns its mileage to RATED, and a rolled-back charge cannot then
        // be processed.
        assertThat(service.updateCharge(new CeragemMileageChargeUpdateForm().withId(rolledBack).withStatus(CeragemMileageChargeStatusType.ROLLBACK)).getData()).isTrue();
        assertThat(service.viewMileage(mileage).getData().getStatus()).isEqualTo(CeragemMileageStatusType.RATED);
        assertThat(error(service.updateCharge(new CeragemMileageChargeUpdateForm().withId(rolledBack).withStatus(CeragemMileageChargeStatusType.PROCESSED)))).isEqualTo("CHARGE_STATUS_IS_NOT_CHANGEABLE");

        // The mileage, RATED again, can go into a new charge, and processing that charge calls the
        // handler with the charge's DTO.
        Long processed = charge(mileage);
        assertThat(service.updateCharge(new CeragemMileageChargeUpdateForm().withId(processed).withStatus(CeragemMileageChargeStatusType.PROCESSED)).getData()).isTrue();
        assertThat(service.viewCharge(processed).getData().getStatus()).isEqualTo(CeragemMileageChargeStatusType.PROCESSED);
        verify(sapHandler).sendProcessedChargeData(argThat(dto -> processed.equals(dto.getId())));
    }

    @Test
    void batchProcessAndRollbackApplyToEveryId() throws Exception {
        // Four mileages, each rated and charged alone, give four single-mileage charges; the first
        // two are rolled back and the last two processed in batch.
        Long[] mileages = {create("P-1", 100), create("P-2", 200), create("P-3", 300), create("P-4", 400)};
        Long[] charges = new Long[4];
        for (int i = 0; i < 4; i++) {
            rate(mileages[i], 1.0);
            charges[i] = charge(mileages[i]);
        }

        assertThat(service.batchRollbackCharge(ids(charges[0], charges[1])).getData()).isTrue();
        assertThat(service.batchProcessCharge(ids(charges[2], charges[3])).getData()).isTrue();
        assertThat(service.viewMileage(mileages[1]).getData().getStatus()).isEqualTo(CeragemMileageStatusType.RATED);
        assertThat(service.viewMileage(mileages[2]).getData().getStatus()).isEqualTo(CeragemMileageStatusType.CALCULATED);
        assertThat(service.searchCharges(new CeragemMileageChargeSearchForm().withStatus(CeragemMileageChargeStatusType.ROLLBACK)).getList())
                .extracting(CeragemMileageChargeDTO::getId).containsExactlyInAnyOrder(charges[0], charges[1]);
        assertThat(service.searchCharges(new CeragemMileageChargeSearchForm().withStatus(CeragemMileageChargeStatusType.PROCESSED)).getList())
                .extracting(CeragemMileageChargeDTO::getId).containsExactlyInAnyOrder(charges[2], charges[3]);
        // Two processed charges mean two calls to the handler; the rollbacks don't call it.
        verify(sapHandler, times(2)).sendProcessedChargeData(any());

        assertThat(error(service.batchProcessCharge(ids()))).isEqualTo("ID_REQUIRED");
        assertThat(error(service.batchRollbackCharge(ids()))).isEqualTo("ID_REQUIRED");
    }

    @Test
    void uploadRatesMatchedRowsAndKeepsAHistoryOfEveryRow() {
        Long byOrder = create("UP-1", 10000);
        Long byTransaction = create("UP-2", 10000);
        // Row 1 matches by order number only, row 2 only by transaction number (the helper's
        // T-UP-2), and row 3 by neither.
        CeragemMileageRateHistoryRequest request = new CeragemMileageRateHistoryRequest().addHistories(
                row("1", "UP-1", "no-such-transaction"), row("2", "no-such-order", "T-UP-2"), row("3", "no-such-order", "no-such-transaction"));

        DataImportResult result = service.batchUploadMileageRate(request).getData();
        assertThat(result.getTotal()).isEqualTo(3);
        assertThat(result.getCreated()).isEqualTo(2);
        assertThat(result.getFailed()).isEqualTo(1);
        // Three rows give two applied and one failed; errors are keyed by the row's sequence, here
        // 3.
        assertThat(result.getErrors()).containsOnlyKeys("3");

        for (Long id : List.of(byOrder, byTransaction)) {
            CeragemMileageDTO view = service.viewMileage(id).getData();
            assertThat(view.getStatus()).isEqualTo(CeragemMileageStatusType.RATED);
            // Matched rows take the row's values: rate 2.5, fee 500 and amount 20000, so the total
            // is 20000 + 500 = 20500. The purchase time is parsed from the yyyy-MM-dd HH:mm:ss
            // text.
            assertThat(view.getRate()).isEqualTo(2.5);
            assertThat(view.getFee()).isEqualByComparingTo("500");
            assertThat(view.getTotalAmount()).isEqualByComparingTo("20500");
            assertThat(view.getProductName()).isEqualTo("Massage bed");
            assertThat(view.getPurchasedAt()).isEqualTo(LocalDateTime.of(2026, 1, 2, 10, 0));
        }
        // A history row is kept for each uploaded row, with a null mileage id for the one that
        // matched nothing.
        assertThat(dao.getHistoryRepository().findAll()).extracting(CeragemMileageRateHistory::getMileageId)
                .containsExactlyInAnyOrder(byOrder, byTransaction, null);
    }

    @Test
    void exportsStoreSpreadsheetsOfTheSearchedRows() throws Exception {
        Long rated = create("E-1", 10000);
        create("E-2", 20000);
        rate(rated, 3.0);
        Long chargeId = charge(rated);

        // Properties give userName then orderNumber, and the title row carries their titles in
        // that order.
        String mileages = service.createMileageExportDataAndGetAssetUrl(export(new CeragemMileageSearchForm().withOrderNumber("E-"),
                "userName", "Name", "orderNumber", "Order number")).getData();
        List<Row> rows = read(mileages);
        assertThat(rows).hasSize(3);
        assertThat(rows.get(0).getCellText(1)).isEqualTo("Order number");
        // Both E- mileages are listed: the charged E-1 and the placed E-2.
        assertThat(rows.subList(1, 3)).extracting(row -> row.getCellText(0) + "/" + row.getCellText(9)).containsExactlyInAnyOrder("Kim/E-1", "Kim/E-2");

        // Only the one CALCULATED charge, made from E-1, is exported, giving a title row and one
        // data row.
        String charges = service.createChargeExportDataAndGetAssetUrl(export(new CeragemMileageChargeSearchForm()
                .withStatus(CeragemMileageChargeStatusType.CALCULATED), "count", "Count", "calculatedTotal", "Total")).getData();
        rows = read(charges);
        assertThat(rows).hasSize(2);
        assertThat(rows.get(1).getCellText(1)).isEqualTo("1");
        assertThat(new BigDecimal(rows.get(1).getCellText(4))).isEqualByComparingTo(service.viewCharge(chargeId).getData().getCalculatedTotal());
    }

    @Test
    void theServiceRunsOnOneEntityManagerAndItsSecurityChain() throws Exception {
        // The transaction manager must work on the qualified order factory, and that factory on
        // the qualified data source.
        assertThat(transactionManager.getEntityManagerFactory()).isSameAs(entityManagerFactory);
        assertThat(((EntityManagerFactoryInfo) entityManagerFactory).getDataSource()).isSameAs(dataSource);

        MockHttpServletResponse response = new MockHttpServletResponse();
        // A request without credentials passes the chain and the mock response keeps its default
        // 200, while a malformed bearer token is stopped with 401.
        securityFilterChain.doFilter(new MockHttpServletRequest("GET", "/commerce/order/unknown"), response, new MockFilterChain());
        assertThat(response.getStatus()).isEqualTo(200);

        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/commerce/order/unknown");
        request.addHeader("Authorization", "Bearer not-a-token");
        response = new MockHttpServletResponse();
        securityFilterChain.doFilter(request, response, new MockFilterChain());
        assertThat(response.getStatus()).isEqualTo(401);
    }

    @Test
    void theErrorPickingStatusIsFoundByItsKey() {
        // HAS_ERROR is looked up as a key and must give the same constant.
        assertThat(EnumTypeUtil.getEnumType(PickingStatusType.class, "HAS_ERROR")).isSameAs(PickingStatusType.HAS_ERROR);
    }

    Long create(String orderNumber, int amount) {
        Long id = service.createMileage(form(orderNumber, amount)).getData();
        // A null id means creation failed; the message names the order number.
        assertThat(id).as("created " + orderNumber).isNotNull();
        return id;
    }

    CeragemMileageCreateForm form(String orderNumber, int amount) {
        // The transaction number is T- plus the order number, which the duplicate checks and the
        // upload rows rely on.
        return new CeragemMileageCreateForm().withUserId(user.getId()).withOrderNumber(orderNumber).withTransactionNumber("T-" + orderNumber)
                .withPhoneNumber("01012345678").withProductName("Chair").withAmount(BigDecimal.valueOf(amount));
    }

    void rate(Long id, double rate) {
        // Sets the rate and moves the mileage to RATED in one update, failing the test if the
        // update is refused.
        assertThat(service.updateMileage(new CeragemMileageUpdateForm().withId(id).withRate(rate).withStatus(CeragemMileageStatusType.RATED)).getData()).isTrue();
    }

    Long charge(Long... mileageIds) {
        return service.createCharge(new CeragemMileageChargeForm().addMileageIds(mileageIds)).getData();
    }

    List<String> orderNumbers(CeragemMileageSearchForm form) {
        return service.searchMileages(form).getList().stream().map(CeragemMileageDTO::getOrderNumber).toList();
    }

    /**
     * Every row carries the same purchase time, product, amount, rate and fee; only the sequence
     * and the two numbers vary.
     */
    static CeragemMileageRateHistoryDTO row(String sequence, String orderNumber, String transactionNumber) {
        return new CeragemMileageRateHistoryDTO().withSequence(sequence).withOrderNumber(orderNumber).withTransactionNumber(transactionNumber)
                .withPurchasedAt("2026-01-02 10:00:00").withProductName("Massage bed").withAmount("20000").withRate("2.5").withFee("500");
    }

    static MultipleIdForm ids(Long... ids) {
        MultipleIdForm form = new MultipleIdForm();
        form.setIds(ids);
        return form;
    }

    /**
     * Columns come in pairs of property name and title, and the LinkedHashMap keeps their order,
     * which sets the column order. An odd count makes the last read run past the array.
     */
    static DataExportRequest export(SearchForm<?> form, String... columns) {
        LinkedHashMap<String, String> properties = new LinkedHashMap<>();
        for (int i = 0; i < columns.length; i += 2) {
            properties.put(columns[i], columns[i + 1]);
        }
        return new DataExportRequest().withSearchForm(form).withProperties(properties);
    }

    List<Row> read(String storedName) throws Exception {
        // Reads every row of the first sheet of the stored file under the upload directory.
        try (InputStream in = Files.newInputStream(Path.of(uploadDir, storedName)); ReadableWorkbook workbook = new ReadableWorkbook(in)) {
            return workbook.getFirstSheet().read();
        }
    }

    static String error(ResponseWrapper<?> response) {
        return response.getError().getType();
    }
}
