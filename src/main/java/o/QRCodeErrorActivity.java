package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class QRCodeErrorActivity extends QrCodeConfirmationActivity_ implements ViewFinder, ViewChangeListener {
    // Branch counters of the obfuscation; some parities deliberately fault
    private static int flowCounter = 1;
    private static long stringKey = -3957351808337553141L;
    private static int flowState;
    private final AdOverlayInfoParcel parcelHelper;
    private final Map<Class<?>, Object> injectors;
    private View rootView;

    public QRCodeErrorActivity() {
        this.parcelHelper = new AdOverlayInfoParcel();
        this.injectors = new HashMap<Class<?>, Object>();
    }

    static void runShowLoadingDialog(final QRCodeErrorActivity activity) {
        int step = flowState + 1;
        flowCounter = step % 128;
        activity.super$showLoadingDialog();
        step = flowState + 43;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runHideLoadingDialog(final QRCodeErrorActivity activity) {
        int step = flowState + 59;
        flowCounter = step % 128;
        activity.super$hideLoadingDialog();
        if (step % 2 == 0) {
            ((QRCodeErrorActivity) null).super$hashCode();
        }
        step = flowCounter + 49;
        flowState = step % 128;
        if (step % 2 != 0) {
            int fault = 34 / 0;
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        int step = flowState + 49;
        flowCounter = step % 128;
        final AdOverlayInfoParcel previousParcel = AdOverlayInfoParcel.replaceNotifier(this.parcelHelper);
        this.initialize(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousParcel);
        step = flowState + 103;
        flowCounter = step % 128;
    }

    @Override
    public <T extends View> T internalFindViewById(final int n) {
        int step = flowCounter + 101;
        flowState = step % 128;
        final View view = (this.rootView == null) ? null : this.rootView.findViewById(n);
        step = flowCounter + 115;
        flowState = step % 128;
        if (step % 2 != 0) {
            int fault = 90 / 0;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if ((this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle)) == null) {
            int step = flowState + 121;
            flowCounter = step % 128;
            this.rootView = layoutInflater.inflate(R.layout.activity_qr_code_error_2, viewGroup, false);
        }
        int step = flowCounter + 37;
        flowState = step % 128;
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int step = flowState + 119;
        flowCounter = step % 128;
        super.onDestroyView();
        this.rootView = null;
        super.titleView = null;
        super.subtitleView = null;
        super.typefacedText = null;
        super.submitButton = null;
        super.actionButton = null;
        super.container = null;
        super.imageView = null;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void initialize(final Bundle bundle) {
        int step = flowState + 97;
        flowCounter = step % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.readArguments();
        this.application = CustomApplication_.getInstance();
        this.restoreState(bundle);
        this.afterInjectBaseLoggedFragment();
        this.afterInject();
        if (step % 2 == 0) {
            ((QRCodeErrorActivity) null).super$hashCode();
        }
        step = flowState + 7;
        flowCounter = step % 128;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        int step = flowState + 9;
        flowCounter = step % 128;
        super.onViewCreated(view, bundle);
        this.parcelHelper.notifyViewChanged(this);
        if (step % 2 == 0) {
            int fault = 5 / 0;
        }
    }

    public static Builder builder() {
        final Builder builder = new Builder();
        int step = flowState + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 42 / 0;
        }
        return builder;
    }

    @Override
    public void onViewChanged(final ViewFinder viewFinder) {
        int step = flowCounter + 53;
        flowState = step % 128;
        this.titleView = (TextView)viewFinder.internalFindViewById(R.id.title_view_16);
        this.subtitleView = (TextView)viewFinder.internalFindViewById(R.id.subtitle_view_6);
        this.typefacedText = (TypefacedTextView)viewFinder.internalFindViewById(R.id.typefaced_text);
        this.submitButton = (Button)viewFinder.internalFindViewById(R.id.submit_button_4);
        this.actionButton = (TypefacedButtonView)viewFinder.internalFindViewById(R.id.action_button_9);
        this.container = (ConstraintLayout)viewFinder.internalFindViewById(R.id.container_25);
        this.imageView = (ImageView)viewFinder.internalFindViewById(R.id.image_view_2);
        if (this.submitButton != null) {
            ViewListeners.setOnClickListener(this.submitButton, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    QRCodeErrorActivity.this.onSubmitButtonClick();
                }
            });
        }
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    QRCodeErrorActivity.this.onActionButtonClick();
                }
            });
            step = flowCounter + 61;
            flowState = step % 128;
        }
        this.afterViews();
    }

    private void readArguments() {
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey(decrypt(new char[0], 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                int step = flowState + 79;
                flowCounter = step % 128;
                this.flag = arguments.getBoolean((step % 2 == 0
                        ? decrypt(new char[0], (ViewConfiguration.getScrollBarFadeDuration() << 96) * 1)
                        : decrypt(new char[0], 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern());
                step = flowState + 101;
                flowCounter = step % 128;
            }
            if (arguments.containsKey(decrypt(new char[0], KeyEvent.normalizeMetaState(0) + 1).intern())) {
                int step = flowState + 57;
                flowCounter = step % 128;
                super.statement = (TimeLineViewEvents$OnPFMStatementSuccess)arguments.getSerializable((step % 2 == 0
                        ? decrypt(new char[0], 1 << KeyEvent.normalizeMetaState(0))
                        : decrypt(new char[0], KeyEvent.normalizeMetaState(0) + 1)).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        int step = flowCounter + 33;
        flowState = step % 128;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decrypt(new char[0], Color.red(0) + 1).intern(), super.user);
        bundle.putParcelable(decrypt(new char[0], 1 - Drawable.resolveOpacity(0, 0)).intern(), super.authenticationResponse);
        bundle.putParcelable(decrypt(new char[0], TextUtils.getOffsetBefore("", 0) + 1).intern(), super.managerContactDetailsForManager);
        step = flowState + 75;
        flowCounter = step % 128;
    }

    private void restoreState(final Bundle bundle) {
        int step = flowState + 95;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 30 / 0;
        }
        if (bundle != null) {
            final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            super.user = (User)bundle.getParcelable(decrypt(new char[0], (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern());
            super.authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decrypt(new char[0], (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern());
            final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            super.managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decrypt(new char[0], 1 - ((fraction > 0.0f) ? 1 : ((fraction == 0.0f) ? 0 : -1))).intern());
            step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                QRCodeErrorActivity.runShowLoadingDialog(QRCodeErrorActivity.this);
            }
        }, 0L);
        int step = flowCounter + 1;
        flowState = step % 128;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                QRCodeErrorActivity.runHideLoadingDialog(QRCodeErrorActivity.this);
            }
        }, 0L);
        int step = flowCounter + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((QRCodeErrorActivity) null).super$hashCode();
        }
    }

    // Decodes an obfuscated string constant
    private static String decrypt(final char[] array, final int n) {
        int step = flowState + 93;
        flowCounter = step % 128;
        final char[] array2 = CharCipher.decode(stringKey, array, n);
        for (int n2 = 4; n2 < array2.length; ++n2) {
            int next = flowCounter + 113;
            flowState = next % 128;
            array2[n2] = (char) ((long) (array2[n2] ^ array2[n2 % 4]) ^ (long) (n2 - 4) * stringKey);
            next = flowState + 89;
            flowCounter = next % 128;
        }
        final String result = new String(array2, 4, array2.length - 4);
        step = flowCounter + 75;
        flowState = step % 128;
        return result;
    }

    private void super$showLoadingDialog() {
        super.showLoadingDialog();
    }

    private void super$hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    public static class Builder extends FragmentBuilder {
        private static int builderState;
        private static int builderCounter = 1;
        private static char[] keyChars = {};

        @Override
        public Object build() {
            int step = builderState + 109;
            builderCounter = step % 128;
            final QrCodeConfirmationActivity_ fragment = this.create();
            if (step % 2 == 0) {
                int fault = 31 / 0;
            }
            return fragment;
        }

        public QrCodeConfirmationActivity_ create() {
            final QRCodeErrorActivity qrCodeErrorActivity = new QRCodeErrorActivity();
            qrCodeErrorActivity.setArguments(this.args);
            int step = builderCounter + 81;
            builderState = step % 128;
            return qrCodeErrorActivity;
        }

        public Builder putFlag(final boolean b) {
            int step = builderCounter + 99;
            builderState = step % 128;
            this.args.putBoolean(decrypt(new byte[0], step % 2 == 0, new int[0]).intern(), b);
            return this;
        }

        public Builder putStatement(final TimeLineViewEvents$OnPFMStatementSuccess timeLineViewEvents$OnPFMStatementSuccess) {
            int step = builderState + 15;
            builderCounter = step % 128;
            this.args.putSerializable(decrypt(new byte[0], true, new int[0]).intern(), timeLineViewEvents$OnPFMStatementSuccess);
            step = builderCounter + 121;
            builderState = step % 128;
            return this;
        }

        private static String decrypt(final byte[] array, final boolean b, final int[] array2) {
            final int n = array2[0];
            final int n2 = array2[1];
            final int n3 = array2[2];
            final int n4 = array2[3];
            final char[] array3 = keyChars;
            final char[] array4 = new char[n2];
            System.arraycopy(array3, n, array4, 0, n2);
            char[] array5;
            if (array != null) {
                int step = builderCounter + 51;
                builderState = step % 128;
                final char[] array6 = new char[n2];
                char c = '\0';
                for (int i = 0; i < n2; c = array6[i], ++i) {
                    step = builderCounter + 115;
                    builderState = step % 128;
                    if (array[i] == 1) {
                        array6[i] = (char)(array4[i] * '\u0002' + '\u0001' - c);
                    }
                    else {
                        array6[i] = (char)(array4[i] * '\u0002' - c);
                    }
                }
                array5 = array6;
            }
            else {
                array5 = array4;
            }
            if (n4 > 0) {
                int step = builderCounter + 3;
                builderState = step % 128;
                final char[] array7 = new char[n2];
                if (step % 2 != 0) {
                    System.arraycopy(array5, 1, array7, 0, n2);
                    System.arraycopy(array7, 1, array5, n2 >> n4, n4);
                    System.arraycopy(array7, n4, array5, 1, n2 >>> n4);
                }
                else {
                    System.arraycopy(array5, 0, array7, 0, n2);
                    final int n5 = n2 - n4;
                    System.arraycopy(array7, 0, array5, n5, n4);
                    System.arraycopy(array7, n4, array5, 0, n5);
                }
            }
            if (b) {
                final char[] array8 = new char[n2];
                for (int j = 0; j < n2; ++j) {
                    array8[j] = array5[n2 - j - 1];
                }
                array5 = array8;
            }
            if (n3 > 0) {
                for (int k = 0; k < n2; ++k) {
                    int step = builderState + 19;
                    builderCounter = step % 128;
                    array5[k] -= (char)array2[2];
                }
            }
            return new String(array5);
        }
    }
}
