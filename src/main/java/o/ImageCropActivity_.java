/*
 * A fragment subclass that builds the image-crop screen and wires it to the view-binding machinery
 * in AdOverlayInfoParcel. onCreate swaps this instance's AdOverlayInfoParcel in with
 * replaceNotifier and runs setUp, which registers the instance as a view-change listener, injects
 * dependencies and restores saved state. It then calls super.onCreate and hands the value
 * replaceNotifier returned back to it. onCreateView keeps the root view in rootView. onViewCreated
 * then fires notifyViewChanged, which reaches onViewChanged, and that method looks up every widget
 * through internalFindViewById and attaches the click handlers. onSaveInstanceState and
 * restoreState move the same three fields (user, authenticationResponse,
 * managerContactDetailsForManager) in and out of the Bundle, under keys built by transform.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ImageCropActivity_ extends ITokenInstalledOtherDeviceActivity_ implements ViewFinder, ViewChangeListener {
    /**
     * Per-instance notifier; onCreate swaps it in while setUp registers listeners, and
     * onViewCreated uses it to trigger onViewChanged.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    /**
     * Set by onCreateView and cleared by onDestroyView; internalFindViewById depends on it.
     */
    private View rootView;
    private final Map<Class<?>, Object> classCache = new HashMap<>();
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * Subtracted from every shifted char in transform, so it takes part in producing every Bundle
     * key.
     */
    private static int charOffset = 104;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 != 0) {
            // The notifier has to be swapped in before setUp, so that
            // registerOnViewChangedListener inside setUp attaches this fragment to this instance's
            // overlayInfo.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
            setUp(savedInstanceState);
            super.onCreate(savedInstanceState);
            // Passes back the value replaceNotifier returned, so other fragments created
            // afterwards register with their own notifier.
            AdOverlayInfoParcel.replaceNotifier(previous);
        } else {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
            setUp(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(previous);
            int trap = 1 / 0;
        }
        int i2 = stateB + 53;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view;
        View root = this.rootView;
        if (root != null) {
            view = root.findViewById(id);
        } else {
            int i = stateB + 35;
            stateA = i % 128;
            int i1 = i % 2;
            view = null;
        }
        int i2 = stateB + 29;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateB + 87;
        stateA = i % 128;
        int i1 = i % 2;
        // A view returned by the superclass is used as is; the layout below is inflated only when
        // the superclass returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            this.rootView = inflater.inflate(R.layout.activity_image_crop_2, container, false);
            int i2 = stateA + 21;
            stateB = i2 % 128;
            int i3 = i2 % 2;
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int i = stateB + 39;
        stateA = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        // Clearing rootView makes internalFindViewById return null from here on; the field clears
        // below drop the references to the destroyed widgets.
        this.rootView = null;
        this.asInterface = null;
        this.Data_5 = null;
        this.write = null;
        this.GradientCard1 = null;
        this.BaseActivity = null;
        this.setDefaultImpl = null;
        this.TextIconView = null;
        this.INotificationSideChannel$Stub$Proxy = null;
        this.PasswordRecoveryOfflineParameters = null;
        this.valueOf = null;
        this.setTextAccentColor = null;
        this.RecoveryActivity = null;
        this.INotificationSideChannel$Stub = null;
        this.notify = null;
        this.PasswordRecoveryParameters = null;
        this.onTransact = null;
        this.cancelAll = null;
        this.CardSelected = null;
        this.PasswordRecovery = null;
        this.INotificationSideChannel = null;
        int i2 = stateB + 11;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    /**
     * Runs during onCreate while overlayInfo is the active notifier. It registers for view
     * changes, fills application and CardListActivity, and reloads saved fields before the
     * after-inject hooks run, so those hooks already see the restored user and responses.
     */
    private void setUp(Bundle savedInstanceState) {
        int i = stateB + 69;
        stateA = i % 128;
        if (i % 2 != 0) {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.RecoveryActivity();
            this.CardListActivity = hasNoDataToLoad.CardSelected(getActivity(), this);
            // State is restored before afterInjectBaseLoggedFragment and GradientCard1 run, so
            // both see restored values rather than nulls on recreation.
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            GradientCard1();
            ((ImageCropActivity_) null).hashCode();
        } else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.RecoveryActivity();
            this.CardListActivity = hasNoDataToLoad.CardSelected(getActivity(), this);
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            GradientCard1();
        }
        int i1 = stateA + 17;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = stateB + 13;
        stateA = i % 128;
        if (i % 2 == 0) {
            super.onViewCreated(view, savedInstanceState);
            // Makes the notifier call onViewChanged with this fragment as the finder, so binding
            // happens only once the view exists.
            this.overlayInfo.notifyViewChanged(this);
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.overlayInfo.notifyViewChanged(this);
            ((ImageCropActivity_) null).hashCode();
        }
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int i = stateA + 121;
        stateB = i % 128;
        int i1 = i % 2;
        this.asInterface = (MaterialEditText) finder.internalFindViewById(R.id.subtitleTextView);
        this.Data_5 = (MaterialEditText) finder.internalFindViewById(R.id.messageTextView);
        this.write = (TypefacedButtonView) finder.internalFindViewById(R.id.write);
        this.GradientCard1 = (MaterialEditText) finder.internalFindViewById(R.id.detail_text_view);
        this.BaseActivity = (MaterialEditText) finder.internalFindViewById(R.id.footer_text_view);
        this.setDefaultImpl = (MaterialEditText) finder.internalFindViewById(R.id.set_default_impl_2);
        this.TextIconView = (MaterialEditText) finder.internalFindViewById(R.id.text_icon_view_2);
        this.INotificationSideChannel$Stub$Proxy = (SwitchCompat) finder.internalFindViewById(R.id.proxy_2);
        this.PasswordRecoveryOfflineParameters = (MaterialEditText) finder.internalFindViewById(R.id.password_recovery_offline_parameters);
        this.valueOf = (TypefacedButtonView) finder.internalFindViewById(R.id.data_view);
        this.setTextAccentColor = (MaterialEditText) finder.internalFindViewById(R.id.set_text_accent_color);
        this.RecoveryActivity = (MaterialEditText) finder.internalFindViewById(R.id.recovery_activity_2);
        this.INotificationSideChannel$Stub = (CustomItauFontTextView) finder.internalFindViewById(R.id.label_one);
        this.notify = (CustomItauFontTextView) finder.internalFindViewById(R.id.notify_2);
        this.PasswordRecoveryParameters = (CustomItauFontTextView) finder.internalFindViewById(R.id.label_two);
        this.onTransact = (TextView) finder.internalFindViewById(R.id.input_seven);
        this.cancelAll = (ScrollView) finder.internalFindViewById(R.id.cancel_all_2);
        this.CardSelected = (TypefacedTextView) finder.internalFindViewById(R.id.card_selected_2);
        this.PasswordRecovery = (TypefacedTextView) finder.internalFindViewById(R.id.password_recovery_2);
        this.INotificationSideChannel = (CustomItauFontTextView) finder.internalFindViewById(R.id.i_notification_side_channel);
        // These two clickables are kept only as locals because they need nothing beyond a click
        // handler.
        View firstClickable = finder.internalFindViewById(R.id.first_clickable);
        View secondClickable = finder.internalFindViewById(R.id.confirm_button_5);
        if (firstClickable != null) {
            // A click on first_clickable calls PasswordRecovery(); each handler below likewise
            // forwards to one method of this fragment.
            ViewListeners.setOnClickListener(firstClickable, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.PasswordRecovery();
                }
            });
        }
        if (this.valueOf != null) {
            ViewListeners.setOnClickListener(this.valueOf, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.GradientCard0();
                }
            });
        }
        if (this.write != null) {
            ViewListeners.setOnClickListener(this.write, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.RecoveryActivity();
                }
            });
        }
        if (this.INotificationSideChannel$Stub != null) {
            ViewListeners.setOnClickListener(this.INotificationSideChannel$Stub, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.CardListActivity();
                }
            });
        }
        if (this.PasswordRecoveryParameters != null) {
            ViewListeners.setOnClickListener(this.PasswordRecoveryParameters, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.Phones();
                }
            });
            int i2 = stateA + 9;
            stateB = i2 % 128;
            int i3 = i2 % 2;
        }
        if (this.notify != null) {
            ViewListeners.setOnClickListener(this.notify, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.setTextAccentColor();
                }
            });
            int i2 = stateA + 7;
            stateB = i2 % 128;
            int i3 = i2 % 2;
        }
        if (this.INotificationSideChannel != null) {
            ViewListeners.setOnClickListener(this.INotificationSideChannel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.TextIconView();
                }
            });
        }
        if (secondClickable != null) {
            ViewListeners.setOnClickListener(secondClickable, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.GradientDnsDTO();
                }
            });
        }
        // Called only after every field and listener is in place, so it can rely on the bound
        // widgets.
        CardSelected();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int i = stateB + 9;
        stateA = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(savedInstanceState);
        // Each key is rebuilt and interned on every save rather than stored in a field.
        savedInstanceState.putParcelable(transform(new char[0], 214 - TextUtils.lastIndexOf("", '0', 0), 4 - Color.alpha(0), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true).intern(), this.user);
        savedInstanceState.putParcelable(transform(new char[0], (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 210, TextUtils.getCapsMode("", 0, 0) + 22, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, true).intern(), this.authenticationResponse);
        char[] cArr = new char[0];
        int minimumFlingVelocity = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        savedInstanceState.putParcelable(transform(cArr, minimumFlingVelocity, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32, 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false).intern(), this.managerContactDetailsForManager);
        int i3 = stateA + 83;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A null Bundle means a first creation, so nothing is read and the fields keep their current
     * values. Otherwise each field is replaced by the Bundle's value, which is null when the key
     * is absent.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = stateB + 65;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((ImageCropActivity_) null).hashCode();
            if (savedInstanceState == null) {
                int i1 = stateB + 121;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else if (savedInstanceState == null) {
            int i1 = stateB + 121;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        char[] cArr = new char[0];
        int alpha = Color.alpha(0) + 215;
        int keyCodeFromString = 4 - KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        this.user = (User) savedInstanceState.getParcelable(transform(cArr, alpha, keyCodeFromString, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5, true).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(transform(new char[0], (byte) KeyEvent.getModifierMetaStateMask() + 211, (ViewConfiguration.getTapTimeout() >> 16) + 22, KeyEvent.keyCodeFromString("") + 5, true).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(transform(new char[0], 205 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0') + 32, 18 - TextUtils.getCapsMode("", 0, 0), false).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The superclass dialog call runs inside the posted Runnable with zero delay, not directly
        // in this method.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = stateA + 97;
                stateB = i % 128;
                int i1 = i % 2 == 0 ? 0 : 1;
                ImageCropActivity_.super.showLoadingDialog();
                if (i1 != 1) {
                    int length = ((Object[]) null).length;
                }
                int i2 = stateB + 93;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            }
        }, 0L);
        int i = stateA + 117;
        stateB = i % 128;
        if (i % 2 == 0) {
            int trap = 24 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Uses the same UiThreadRunner posting as showLoadingDialog, so a hide is queued behind
        // any show that was posted earlier through the runner.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = stateB + 61;
                stateA = i % 128;
                int i1 = i % 2;
                ImageCropActivity_.super.hideLoadingDialog();
                int i2 = stateA + 119;
                stateB = i2 % 128;
                int i3 = i2 % 2;
            }
        }, 0L);
        int i = stateA + 85;
        stateB = i % 128;
        int i1 = i % 2;
    }

    // Shifts each char, rotates the result left by the given count and optionally reverses it.
    private static String transform(char[] encoded, int shift, int length, int rotation, boolean reverse) {
        char[] chars = new char[length];
        int index = 0;
        for (int i = 0; i < length; i++) {
            int counter = stateA + 37;
            stateB = counter % 128;
            int parity = counter % 2;
            chars[i] = (char) (encoded[i] + shift);
            chars[i] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            while (index < length) {
                int counter = stateB + 71;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    reversed[index] = chars[(length + index) / 1];
                    index += 98;
                    continue;
                }
                // Mirrors the array index for index: with length 5, slot 0 takes chars[4] and slot
                // 4 takes chars[0].
                reversed[index] = chars[length - index - 1];
                index++;
            }
            int counter = stateB + 15;
            stateA = counter % 128;
            int parity = counter % 2;
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Builder for this fragment.
     */
    public static class GradientCard0 extends FragmentBuilder {
        @Override
        public Object build() {
            return GradientCard0();
        }

        /**
         * Creates a fresh fragment and passes on the collected arguments, so each build call
         * yields a separate instance.
         */
        public ITokenInstalledOtherDeviceActivity_ GradientCard0() {
            ImageCropActivity_ fragment = new ImageCropActivity_();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
