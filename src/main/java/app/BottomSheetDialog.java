/*
 * Dialog that places its content inside a bottom sheet managed by a BottomSheetBehavior. Every
 * setContentView variant passes through wrapInBottomSheet, which inflates the container layout,
 * creates the behavior once and attaches outside-tap, accessibility and touch-consuming handlers.
 * The cancelable flag is shared by the behavior's hideable setting, the outside-tap handler and
 * the accessibility dismiss action, so setCancelable keeps them in step. Cancelling either ends
 * the dialog at once or, with dismissWithAnimation set, slides the sheet to the hidden state and
 * lets the state callback call cancel again to finish.
 */
package app;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import o.ViewListeners;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class BottomSheetDialog extends AppCompatDialog {
    
    /**
     * Created together with container in ensureContainerAndBehavior; null until content is set or
     * getBehavior is called, which is why setCancelable and onStart check for null.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    private FrameLayout container;

    /**
     * Besides the dialog's own state, this drives the behavior's hideable flag and whether outside
     * taps and the accessibility dismiss action cancel.
     */
    boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Stays false until a value is set or read from the theme, so the theme attribute is read at
     * most once.
     */
    private boolean canceledOnTouchOutsideSet;
    /**
     * When true, cancel first animates the sheet to the hidden state instead of ending the dialog
     * directly.
     */
    boolean dismissWithAnimation;
    
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5: hidden state
            if (newState == 5) {
                // Reaching hidden, by swipe or by cancel's animated path, ends the dialog; in the
                // animated path this second cancel sees state 5 and calls super.cancel.
                cancel();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    public BottomSheetDialog(Context context) {
        // Theme 0 makes resolveTheme pick the bottomSheetDialogTheme attribute or the default
        // light theme.
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        // The theme is resolved by a static helper because it must be known before the super
        // constructor runs.
        super(context, resolveTheme(context, theme));
        // Hide the title bar (1: Window.FEATURE_NO_TITLE).
        supportRequestWindowFeature(1);
    }

    @Override
    public void setContentView(int layoutResId) {
        // The layout id is inflated later, against the coordinator, inside wrapInBottomSheet.
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // From API 21 the window draws its own system bar backgrounds instead of using a
            // translucent status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // A full-size window lets the coordinator cover the whole screen, so taps beside the
            // sheet land on touch_outside.
            window.setLayout(MATCH_PARENT, MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a change is pushed to the behavior; if no behavior exists yet,
        // ensureContainerAndBehavior applies the stored value when it creates one.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 5: hidden state, 4: collapsed state
        if (behavior != null && behavior.getState() == 5) {
            // Showing again after a hide starts the sheet collapsed rather than still hidden.
            behavior.setState(4);
        }
    }

    @Override
    public void cancel() {
        // getBehavior creates the container when needed, so the behavior is not null here.
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();

        // 5: hidden state
        if (!dismissWithAnimation || behavior.getState() == 5) {
            super.cancel();
        } else {
            behavior.setState(5);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing outside cancel also turns the local cancelable flag on, since the outside-tap
        // handler checks both.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        // Marks the value as explicit, so getCanceledOnTouchOutside no longer consults the theme.
        canceledOnTouchOutsideSet = true;
    }

    /**
     * Returns the current {@link BottomSheetBehavior} attached to the bottom sheet container.
     *
     * @return a {@link BottomSheetBehavior}
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior == null) {
            // The content hasn't been set, so the behavior doesn't exist yet. Let's create it.
            ensureContainerAndBehavior();
        }
        return behavior;
    }

    /**
     * Returns whether dismissing this dialog with swiping down will be animated or not.
     */
    public boolean getDismissWithAnimation() {
        return dismissWithAnimation;
    }

    private FrameLayout ensureContainerAndBehavior() {
        // Inflation and behavior setup run once; later calls reuse the same container and
        // behavior.
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(),
                    R.layout.design_bottom_sheet_dialog, null);

            behavior = BottomSheetBehavior.from(
                    (FrameLayout) container.findViewById(R.id.design_bottom_sheet));
            behavior.addBottomSheetCallback(bottomSheetCallback);
            // Applies any cancelable value that was set before the container existed.
            behavior.setHideable(cancelable);
        }
        return container;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        // An explicit view wins over a layout id; inflating with the coordinator as parent but not
        // attaching gives the view layout params without adding it there.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = container.findViewById(
                R.id.design_bottom_sheet);

        // Clears earlier content so repeated setContentView calls leave a single child in the
        // sheet.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        ViewListeners.setOnClickListener(
                coordinator.findViewById(R.id.touch_outside),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancels only when cancelable, showing, and outside cancel is allowed by
                        // the explicit setting or the theme.
                        if (cancelable && isShowing() && getCanceledOnTouchOutside()) {
                            cancel();
                        }
                    }
                });
        // Handle accessibility events
        ViewCompat
                .setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                            AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Dismissability follows cancelable as it stands when the node info is
                        // built.
                        if (cancelable) {
                            // 1048576: dismiss action
                            info.addAction(1048576);
                            info.setDismissable(true);
                        } else {
                            info.setDismissable(false);
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        // 1048576: dismiss action
                        if (action == 1048576 && cancelable) {
                            // A handled dismiss reports true; other actions, and dismiss while not
                            // cancelable, fall to the default handling.
                            cancel();
                            return true;
                        }
                        return super.performAccessibilityAction(host, action, args);
                    }
                });
        // Taps on the sheet itself are consumed so they do not reach the touch_outside view behind
        // it and cancel the dialog.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Consume the event and prevent it from falling through
                return true;
            }
        });
        return container;
    }

    boolean getCanceledOnTouchOutside() {
        // Reads android:windowCloseOnTouchOutside from the theme, defaulting to true, and caches
        // it in the fields.
        if (!canceledOnTouchOutsideSet) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            canceledOnTouchOutsideSet =  true;
        }
        return canceledOnTouchOutside;
    }

    private static int resolveTheme(Context context, int theme) {
        if (theme == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme,
                    outValue, true)) {
                // Uses the style resource that the theme attribute points to.
                theme = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                theme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return theme;
    }

    void removeDefaultCallback() {
        // Detaches the hide-to-cancel callback, so swiping the sheet hidden no longer cancels; the
        // behavior must already exist, through setContentView or getBehavior.
        behavior.removeBottomSheetCallback(bottomSheetCallback);
    }
}
