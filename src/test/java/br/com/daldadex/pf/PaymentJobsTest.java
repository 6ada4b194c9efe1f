package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel;
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel;
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel;
import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel;
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel;
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel;
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel;
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.BaseReceiptDuplicateActivity;
import br.com.daldadex.feature.wire.transfer.app.confirm.respository.request.ConfirmOperationRequest;
import br.com.daldadex.pf.adapter.CoachmarkChequeAcompanheAdapter;
import br.com.daldadex.pf.api.model.AccountDetailsForManager;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.CarrierDetail;
import br.com.daldadex.pf.api.model.InvestmentBase;
import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardGenerateSimulationParam;
import core.MobileCarriersState;
import o.PhoneRechargeInjector;
import o.MobileCarriersViewModel;
import o.ReceiptItemResponse;
import o.ReceiptListRequest;
import o.ReceiverResponse;
import o.RechargeItemModel;
import shared.SegmentProvider;
import util.BankCheckItem;

/** Payment jobs and the mobile recharge, through the first commit's own code. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
        PhoneRechargeInjector.Companion.setListRequest(null);
        SegmentProvider.Companion.getInstance().setSegment("");
    }

    /**
     * The recharge's carriers step as MobileCarriersActivity.bindViews builds it: the recharge's repository that the
     * host registers (PhoneRechargeInjector.listRequest), the interactor o.RechargeItemModel and the
     * view model o.MobileCarriersViewModel from its factory o.ReceiptModel. The backend's answer is made up.
     */
    @Test
    public void rechargeCarriersStepListsTheCarriersAndAsksForARegionOnlyWhereThereAreSeveral() {
        Carriers backend = new Carriers(Arrays.asList(
                new CarrierModel("Claro", Arrays.asList(new RegionModel("SP"), new RegionModel("RJ"))),
                new CarrierModel("Vivo", Collections.singletonList(new RegionModel("SP"))),
                new CarrierModel("Tim", Collections.<RegionModel>emptyList())));
        MobileCarriersViewModel carriers = carriersStep(backend);

        carriers.loadCarriers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, backend.calls);
        assertSame("the loading ends", ReceiptItemResponse.Data.INSTANCE, carriers.getItems().getValue());
        MobileCarriersState.Loaded loaded = (MobileCarriersState.Loaded) carriers.getState().getValue();
        System.out.println("Carriers shown: " + loaded.getCarriers());
        assertEquals(Arrays.asList("Claro", "Vivo", "Tim"), loaded.getCarriers());

        // A carrier with two regions: the step asks for the region.
        carriers.selectCarrier("Claro");
        MobileCarriersState.ShowRegions regions = (MobileCarriersState.ShowRegions) carriers.getState().getValue();
        System.out.println("Regions of Claro: " + regions.getRegions().size());
        assertEquals(Arrays.asList(new RegionModel("SP"), new RegionModel("RJ")), regions.getRegions());
        // One region, or none: it goes on to the value.
        carriers.selectCarrier("Vivo");
        assertSame(MobileCarriersState.NoRegions.INSTANCE, carriers.getState().getValue());
        carriers.selectCarrier("Tim");
        assertSame(MobileCarriersState.NoRegions.INSTANCE, carriers.getState().getValue());
    }

    /** The backend refuses the carriers: a token failure and any other failure get their own messages. */
    @Test
    public void rechargeCarriersStepTellsWhyTheCarriersDidNotLoad() {
        int[] shown = new int[2];
        BackendException.ErrorType[] types = {BackendException.ErrorType.TOKEN, BackendException.ErrorType.NETWORK};
        for (int i = 0; i < types.length; i++) {
            MobileCarriersViewModel carriers = carriersStep(
                    new Carriers(new BackendException(types[i], 401, "refused", null)));
            carriers.loadCarriers();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(ReceiptItemResponse.Data.INSTANCE, carriers.getItems().getValue());
            shown[i] = ((MobileCarriersState.Error) carriers.getState().getValue()).getMessage();
        }
        assertEquals(o.R.string.module_recharge_error_text_itoken, shown[0]);
        assertEquals(o.R.string.module_recharge_error_unexpected, shown[1]);
    }

    /** The second-copy receipt screens take the brand theme of the client's segment (its first character). */
    @Test
    public void receiptScreensTakeTheClientSegmentsTheme() throws Exception {
        String[] segments = {"4PF", "7", "L1", "X", ""};
        int[] themes = {shared.R.style.Itau_Theme_Personnalite, shared.R.style.Itau_Theme_Private,
                shared.R.style.Itau_Theme_Uniclass, shared.R.style.Itau_Theme, shared.R.style.Itau_Theme};
        Method themeOf = ContextThemeWrapper.class.getMethod("getThemeResId");
        for (int i = 0; i < segments.length; i++) {
            SegmentProvider.Companion.getInstance().setSegment(segments[i]);
            BaseReceiptDuplicateActivity screen =
                    Robolectric.buildActivity(BaseReceiptDuplicateActivity.class).setup().get();
            assertFalse(screen.isFinishing());
            assertEquals("segment '" + segments[i] + "'", themes[i], themeOf.invoke(screen));
        }
    }

    /** A barcode's validation without interest or discount, as the backend may answer it, goes on to the next screen. */
    @Test
    public void barcodeValidationWithoutInterestCrossesToTheNextScreen() {
        BarcodeValidationResponse answer = new Gson().fromJson(
                "{\"valor_documento\":100.0,\"valor_total\":100.0}", BarcodeValidationResponse.class);
        BarcodeValidationResponse carried = throughAParcel(answer);
        assertEquals(100.0, carried.getDocumentValue(), 0);
        assertNull(carried.getInterestValue());
    }

    /**
     * Models that screens hand on in a parcel come back whole: a carrier's detail nested under "data" keeps its
     * range and recharges, the payment calendar's account details come back as themselves, and a plain investment balance as a plain InvestmentBase. A cheque without an amount compares
     * with a list item as an amount of 0.0.
     */
    @Test
    public void modelsHandedOnInAParcelComeBackWhole() {
        CarrierDetail carrier = new Gson().fromJson("{\"nome_empresa\":\"Vivo\",\"data\":{\"valor_minimo\":10.0,"
                + "\"valor_maximo\":100.0,\"valores\":[{\"valor_recarga\":20.0}]}}", CarrierDetail.class);
        CarrierDetail carrierBack = throughAParcel(carrier);
        assertEquals(Double.valueOf(10.0), carrierBack.getMinValue());
        assertEquals(Double.valueOf(100.0), carrierBack.getMaxValue());
        assertEquals(1, carrierBack.getRechargeList().size());

        AccountDetailsForManager details = new AccountDetailsForManager();
        details.setDigitalAccount(true);
        AccountDetailsForManager detailsBack = throughAParcel(details);
        assertTrue(detailsBack.isDigitalAccount());

        InvestmentBase investment = throughAParcel(new InvestmentBase(1500.0));
        assertEquals(InvestmentBase.class, investment.getClass());
        assertEquals(1500.0, investment.getTotalBalance(), 0);

        BankCheckItem item = new Gson().fromJson("{\"name\":\"\",\"amount\":\"0.0\",\"issueDate\":\"\","
                + "\"dueDate\":\"\",\"expiryDate\":\"\"}", BankCheckItem.class);
        assertTrue(new BankCheck("Cheques").equals(item));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T throughAParcel(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        T back = (T) parcel.readParcelable(model.getClass().getClassLoader());
        parcel.recycle();
        return back;
    }

    /** The cheque follow-up tour as its pager adapter hands out the pages: each one opens in the host screen. */
    @Test
    public void chequeFollowTourOpensEachPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoachmarkChequeAcompanheAdapter tour = new CoachmarkChequeAcompanheAdapter(host.getSupportFragmentManager());
        for (int page = 0; page < tour.getCount(); page++) {
            Fragment shown = tour.getItem(page);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown).commitNow();
            assertTrue("page " + page, shown.isAdded());
        }
    }

    /** The recharge's logged user and the requests that carry a password print it nowhere (logs, crash reports). */
    @Test
    public void printedModelsLeaveThePasswordOut() {
        LoggedUserPhoneRechargeModel user = new LoggedUserPhoneRechargeModel();
        user.setPassword("864213");
        ConfirmOperationRequest transfer = new ConfirmOperationRequest("", "", "", "864213", 10.0, "", "", "", "", "", "", "");
        for (Object printed : new Object[] {user, transfer, new VirtualCardGenerateSimulationParam("864213")}) {
            assertFalse(printed.getClass().getSimpleName(), printed.toString().contains("864213"));
        }
    }

    private static MobileCarriersViewModel carriersStep(ReceiptListRequest backend) {
        PhoneRechargeInjector.Companion.setListRequest(backend);
        return new o.ReceiptModel(new RechargeItemModel(PhoneRechargeInjector.Companion.getListRequest()))
                .create(MobileCarriersViewModel.class);
    }

    /** The recharge backend's answer to the carriers request, made up; the other requests are not this step's. */
    static class Carriers implements ReceiptListRequest {
        final List<CarrierModel> carriers;
        final RuntimeException failure;
        int calls;

        Carriers(List<CarrierModel> carriers) {
            this.carriers = carriers;
            this.failure = null;
        }

        Carriers(RuntimeException failure) {
            this.carriers = null;
            this.failure = failure;
        }

        @Override
        public Object requestCarriers(Continuation<? super List<CarrierModel>> c) {
            calls++;
            if (failure != null) {
                throw failure;
            }
            return carriers;
        }

        @Override
        public Object requestReceivers(LoggedUserPhoneRechargeModel u, Continuation<? super ArrayList<ReceiverResponse>> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object requestReceivers(String phone, Continuation<? super ArrayList<ReceiverResponse>> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object requestReceiver(LoggedUserPhoneRechargeModel u, PhoneRechargeModel p,
                Continuation<? super ReceiverResponse> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object requestCarrierDetail(LoggedUserPhoneRechargeModel u, PhoneRechargeModel p,
                Continuation<? super CarrierDetailModel> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object requestReview(LoggedUserPhoneRechargeModel u, PhoneRechargeModel p,
                Continuation<? super ReviewModel> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object requestReceipt(LoggedUserPhoneRechargeModel u, PhoneRechargeModel p, ReviewModel r,
                Continuation<? super ReceiptModel> c) {
            throw new UnsupportedOperationException();
        }
    }
}
