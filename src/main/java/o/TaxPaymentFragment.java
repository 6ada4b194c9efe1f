package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class TaxPaymentFragment extends BaseFragment implements ViewFinder, ViewChangeListener {

    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private View mRootView;
    private final Map<Class<?>, Object> services = new HashMap<>();
    // Encoded character table read by buildKey
    private static char[] encodedChars = {};
    // Branch state shuffled on every call; odd/even results pick the path taken
    private static int flowCounter = 0;
    private static int flowState = 1;

    static void runShowLoadingDialog(TaxPaymentFragment fragment) {
        int next = flowCounter + 79;
        flowState = next % 128;
        int parity = next % 2;
        fragment.superShowLoadingDialog();
        next = flowCounter + 13;
        flowState = next % 128;
        if ((next % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runHideLoadingDialog(TaxPaymentFragment fragment) {
        int next = flowState + 33;
        flowCounter = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        fragment.superHideLoadingDialog();
        if (parity != 0) {
            ((TaxPaymentFragment) null).superHashCode();
        }
        next = flowState + 13;
        flowCounter = next % 128;
        parity = next % 2;
    }

    // Decodes a slice of the character table: bit unfolding, rotation, reversal and shift
    private static String buildKey(byte[] bits, boolean reverse, int[] params) {
        int next = flowState + 113;
        flowCounter = next % 128;
        int parity = next % 2;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            next = flowCounter + 37;
            flowState = next % 128;
            char[] decoded;
            char previous;
            int index;
            if ((next % 2) != 0) {
                decoded = new char[length];
                previous = '\0';
                index = 0;
            } else {
                decoded = new char[length];
                previous = '\u0001';
                index = 1;
            }
            for (; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            next = flowState + 31;
            flowCounter = next % 128;
            parity = next % 2;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            next = flowCounter + 43;
            flowState = next % 128;
            parity = next % 2;
            int i = 0;
            while (i < length) {
                next = flowState + 43;
                flowCounter = next % 128;
                if ((next % 2) != 0) {
                    chars[i] += shift;
                    i += 22;
                    continue;
                }
                chars[i] -= shift;
                i++;
            }
        }
        String result = new String(chars);
        next = flowState + 99;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            ((TaxPaymentFragment) null).superHashCode();
        }
        return result;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = flowCounter + 95;
        flowState = next % 128;
        int parity = next % 2;
        this.phonesLayout = hasViews.internalFindViewById(R.id.phones_layout_2);
        this.recyclerView = hasViews.internalFindViewById(R.id.recycler_view_11);
        this.titleView = hasViews.internalFindViewById(R.id.title_text_14);
        this.contentLayout = hasViews.internalFindViewById(R.id.content_layout_17);
        this.headerLayout = hasViews.internalFindViewById(R.id.header_layout_6);
        this.footerLayout = hasViews.internalFindViewById(R.id.footer_layout);
        this.progressBar = hasViews.internalFindViewById(R.id.progress_bar_9);
        this.bindViews();
        next = flowCounter + 109;
        flowState = next % 128;
        parity = next % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = flowState + 101;
        flowCounter = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(outState);
        outState.putParcelable(TaxPaymentFragment.buildKey(null, true, new int[0]).intern(), this.user);
        outState.putParcelable(TaxPaymentFragment.buildKey(new byte[0], false, new int[0]).intern(), this.authenticationResponse);
        outState.putParcelable(TaxPaymentFragment.buildKey(new byte[0], false, new int[0]).intern(), this.managerContactDetailsForManager);
        next = flowState + 3;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            int failure = 32 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                TaxPaymentFragment.runShowLoadingDialog(TaxPaymentFragment.this);
            }
        }, 0L);
        int next = flowState + 95;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                TaxPaymentFragment.runHideLoadingDialog(TaxPaymentFragment.this);
            }
        }, 0L);
        int next = flowState + 39;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            int failure = 35 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int next = flowState + 9;
        flowCounter = next % 128;
        int parity = next % 2;
        super.onViewCreated(view, savedInstanceState);
        this.helper.notifyViewChanged(this);
        next = flowState + 119;
        flowCounter = next % 128;
        parity = next % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = flowCounter + 121;
        flowState = next % 128;
        int parity = next % 2;
        AdOverlayInfoParcel previousHelper = AdOverlayInfoParcel.replaceNotifier(this.helper);
        this.initHelpers(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousHelper);
        next = flowCounter + 87;
        flowState = next % 128;
        parity = next % 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mRootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.mRootView == null) {
            int next = flowCounter + 95;
            flowState = next % 128;
            int parity = next % 2;
            this.mRootView = inflater.inflate(R.layout.fragment_tax_payment, container, false);
        }
        View rootView = this.mRootView;
        int next = flowCounter + 63;
        flowState = next % 128;
        int parity = next % 2;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        int next = flowCounter + 77;
        flowState = next % 128;
        int parity = next % 2;
        super.onDestroyView();
        this.mRootView = null;
        this.phonesLayout = null;
        this.recyclerView = null;
        this.titleView = null;
        this.contentLayout = null;
        this.headerLayout = null;
        this.footerLayout = null;
        this.progressBar = null;
        next = flowState + 79;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            int failure = 81 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        T view = null;
        int next = flowState + 73;
        flowCounter = next % 128;
        if ((next % 2) != 0) {
            int length = ((Object[]) null).length;
        }
        if (this.mRootView != null) {
            view = this.mRootView.findViewById(id);
            next = flowState + 19;
            flowCounter = next % 128;
            int parity = next % 2;
            return view;
        }
        next = flowState + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        next = flowState + 113;
        flowCounter = next % 128;
        parity = next % 2;
        next = flowState + 19;
        flowCounter = next % 128;
        parity = next % 2;
        return view;
    }

    private void initHelpers(Bundle savedInstanceState) {
        try {
            int next = flowState + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            this.barcodeHelper = BarcodeHelper.getInstance(this.getActivity(), this);
            this.guarantorHelper = GuarantorHelper.getInstance(this.getActivity(), this);
            this.groupLimitHelper = GroupLimitHelper.getInstance(this.getActivity(), this);
            this.restoreState(savedInstanceState);
            this.afterInjectBaseLoggedFragment();
            next = flowCounter + 119;
            flowState = next % 128;
            parity = next % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Builder newBuilder() {
        Builder builder = new Builder();
        int next = flowState + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        return builder;
    }

    private void restoreState(Bundle savedInstanceState) {
        int next = flowState + 119;
        flowCounter = next % 128;
        int parity = next % 2;
        if (savedInstanceState == null) {
            return;
        }
        this.user = savedInstanceState.getParcelable(TaxPaymentFragment.buildKey(null, true, new int[0]).intern());
        this.authenticationResponse = savedInstanceState.getParcelable(TaxPaymentFragment.buildKey(new byte[0], false, new int[0]).intern());
        this.managerContactDetailsForManager = savedInstanceState.getParcelable(TaxPaymentFragment.buildKey(new byte[0], false, new int[0]).intern());
        next = flowCounter + 19;
        flowState = next % 128;
        parity = next % 2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Builder extends FragmentBuilder {

        public Builder() {
        }

        @Override
        public Object build() {
            return this.createFragment();
        }

        public BaseFragment createFragment() {
            TaxPaymentFragment fragment = new TaxPaymentFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
