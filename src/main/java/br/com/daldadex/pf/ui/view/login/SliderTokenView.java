package br.com.daldadex.pf.ui.view.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.security.token.model.OTPModel;

import androidx.core.view.ViewCompat;
import app.AppLogger;
import support.GridCipher;
import support.ViewListeners;
import shared.DrawableLoader;
import shared.OtpProvider;
import shared.TrackedScreen;
import shared.Tracker;
import shared.ViewTransitions;
import br.com.daldadex.pf.R;
import android.view.accessibility.AccessibilityEvent;

public class SliderTokenView extends LinearLayout {

    // Lookup table and key for decoding the animated property name
    private static char[] cipherTable = {};
    private static char cipherKey = '\u0003';

    // Lookup table, key and mode flags for decoding the log message
    private static char[] logTable = {};
    private static int logKey = 206;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private View containerView;
    private View maskView;

    RelativeLayout layoutTop;
    RelativeLayout layoutBottom;

    RelativeLayout layoutDefault;
    RelativeLayout layoutStub;
    RelativeLayout layoutNotInstalled;

    RelativeLayout layoutRightFrame;
    RelativeLayout layoutRight;

    ImageView ivLeft;
    ImageView ivRight;
    ImageView ivCenter;

    RelativeLayout layoutMiddle;

    boolean highlighted;
    View cardSelected;

    View dividerView;

    ImageView ivProgressCursor;
    TextView tvToken;
    TextView tvSerial;
    TextView tvTitle;
    ProgressBar progressBar;

    TextView tvVersion;

    private int width1;
    private int width2;
    private int width3;
    private int width4;
    private int padding;
    int offset;

    private boolean expanded = false;
    private int pendingId;

    LinearLayout container;

    public interface Listener {

        void onData();

        void onRefresh();

        void onSelected();

        void onCenter();

        void onReset();

        void onClose();

        void onText();

        void onPhones();
    }

    private final Handler mainHandler = new Handler();
    private Listener listener;
    private OTPModel otpModel;

    private int progress;

    public SliderTokenView(final Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public SliderTokenView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public SliderTokenView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    void applyStyle() {
        int id;
        if (highlighted) {
            id = R.drawable.slider_token_view_id_2;
        } else {
            id = R.drawable.slider_token_view_id;
        }
        progressBar.setProgressDrawable(DrawableLoader.load(getContext(), id));

        ViewCompat.setImportantForAccessibility(layoutBottom, 2);

        otpModel = OtpProvider.current();

        if (otpModel != null) {
            startTokenRefresh(false);
        }
    }

    void alignBottom() {
        if (otpModel != null) {
            Tracker.instance.track(TrackedScreen.HOME_ITOKEN_INSTALLED);
            cancel();
            return;
        }
        measureWidths();
        ((ViewGroup.MarginLayoutParams) ivCenter.getLayoutParams()).leftMargin = width1 / 2 - padding;
        setState(layoutTop.getId());
        if (listener != null) {
            listener.onText();
        }
    }

    void alignCenter() {
        measureWidths();
        ((RelativeLayout.LayoutParams) ivLeft.getLayoutParams()).leftMargin = width1 + width2 / 2 - padding;
        setState(layoutMiddle.getId());
    }

    void alignRight() {
        measureWidths();
        ((RelativeLayout.LayoutParams) ivRight.getLayoutParams()).leftMargin = width1 + width2 + width3 + width4 / 2
                - padding;
        setState(layoutRight.getId());
    }

    void hideToken() {
        hideTokenLayout();
    }

    void notifyCenter() {
        if (listener != null) {
            listener.onCenter();
        }
    }

    void notifyData() {
        if (listener != null) {
            listener.onClose();
        }
    }

    void notifyReset() {
        if (listener == null) {
            return;
        }
        listener.onReset();
    }

    void postData() {
        tick();
        if (listener != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onData();
                }
            }, 250L);
        }
    }

    void postPhones() {
        tick();
        if (listener != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onPhones();
                }
            }, 500L);
        }
    }

    void postSelected() {
        tick();
        if (listener != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSelected();
                }
            }, 250L);
        }
    }

    void stopTicking() {
        tick();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    // Collapses the container back if it is expanded
    public void tick() {
        if (!expanded) {
            return;
        }
        animateOffset(containerView, -offset, 0);
        setMaskVisibility(View.GONE);
        expanded = false;
    }

    private void cancel() {
        ViewTransitions.swap(layoutTop, layoutBottom);
        layoutBottom.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void hideTokenLayout() {
        ViewTransitions.swap(layoutBottom, layoutTop);
        layoutTop.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void startTokenRefresh(final boolean isAutomatic) {
        if (isAutomatic) {
            this.otpModel = OtpProvider.current();
        }
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (otpModel != null) {
                    ViewCompat.setImportantForAccessibility(layoutBottom, 2);
                    progress = (int) otpModel.timeRemaining();
                    progressBar.setMax((int) otpModel.timeInterval());
                    progressBar.setProgress(progress);
                    tvToken.setText(otpModel.token());
                    tvSerial.setText(String.format(getContext().getString(R.string.slider_token_view_text), otpModel.serialNumber()));
                    ViewCompat.setImportantForAccessibility(layoutBottom, 1);
                    layoutBottom.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    startProgressThread();
                }
            }
        });
    }

    // Counts the remaining token time down once per second, then loads the next token
    private void startProgressThread() {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                final Handler handler = new Handler();
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        handler.removeCallbacks(this);
                        Looper.myLooper().quit();
                        while (progress >= 0) {
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                                AppLogger.error(e,
                                        decodeLogMessage(new byte[]{}, null, null,
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127).intern(),
                                        new Object[0]);
                            }
                            progressBar.setProgress(progress);
                            progress--;
                        }
                        startTokenRefresh(true);
                    }
                });
                Looper.loop();
            }
        }.start();
    }

    private void measureWidths() {
        if (width1 == 0) {
            width1 = layoutTop.getWidth();
        }
        if (width2 == 0) {
            width2 = layoutMiddle.getWidth();
        }
        if (width3 == 0) {
            width3 = layoutRightFrame.getWidth();
        }
        if (width4 == 0) {
            width4 = layoutRight.getWidth();
        }
        if (padding == 0) {
            padding = getResources().getDimensionPixelSize(R.dimen.slider_token_view_padding);
        }
    }

    private void setState(int id) {
        if (!expanded) {
            applyVisibility(id);
            togglePanel();
            setPendingId(id);
            return;
        }
        if (pendingId != id) {
            applyVisibility(id);
        } else {
            togglePanel();
        }
        setPendingId(id);
    }

    private void togglePanel() {
        if (expanded) {
            tick();
            return;
        }
        toggleExpanded();
    }

    private void toggleExpanded() {
        animateOffset(containerView, 0, -offset);
        setMaskVisibility(View.VISIBLE);
        expanded = true;
    }

    private void animateOffset(View view, int start, int end) {
        float[] values = {start, end};
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                decodePropertyName(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (byte) (TextUtils.indexOf("", '0') + 20),
                        new char[]{}).intern(), values);
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void applyVisibility(int id) {
        switch (id) {
            case R.id.slider_token_view_item_15:
                layoutDefault.setVisibility(View.GONE);
                layoutNotInstalled.setVisibility(View.GONE);
                layoutStub.setVisibility(View.VISIBLE);
                layoutStub.requestLayout();
                break;
            case R.id.slider_token_view_item_16:
                layoutNotInstalled.setVisibility(View.GONE);
                layoutStub.setVisibility(View.GONE);
                layoutDefault.setVisibility(View.VISIBLE);
                layoutDefault.requestLayout();
                break;
            case R.id.slider_token_view_item_17:
                showNotInstalled();
                break;
            default:
                break;
        }
    }

    private void showNotInstalled() {
        Tracker.instance.track(TrackedScreen.HOME_ITOKEN_NOT_INSTALLED);
        layoutDefault.setVisibility(View.GONE);
        layoutStub.setVisibility(View.GONE);
        layoutNotInstalled.setVisibility(View.VISIBLE);
        layoutNotInstalled.requestLayout();
    }

    private void setMaskVisibility(int flag) {
        maskView.setVisibility(flag);
    }

    public void setContainerView(View containerView) {
        this.containerView = containerView;
    }

    private void setPendingId(int id) {
        this.pendingId = id;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public void setMaskView(View maskView) {
        this.maskView = maskView;
        ViewListeners.setOnClickListener(
                maskView, new OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        tick();
                    }
                });
    }

    public void setTextLoginVersionName(final String text) {
        tvVersion.setText(text);
    }

    // Decodes an obfuscated string by character pairs on a lookup grid
    private static String decodePropertyName(int length, byte shift, char[] input) {
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = GridCipher.rowOf(first, key);
                int firstColumn = GridCipher.columnOf(first, key);
                int secondRow = GridCipher.rowOf(second, key);
                int secondColumn = GridCipher.columnOf(second, key);
                if (firstColumn == secondColumn) {
                    int nextFirstRow = GridCipher.shift(firstRow, key);
                    int nextSecondRow = GridCipher.shift(secondRow, key);
                    result[i] = table[GridCipher.cellIndex(nextFirstRow, firstColumn, key)];
                    result[i + 1] = table[GridCipher.cellIndex(nextSecondRow, secondColumn, key)];
                    continue;
                }
                if (firstRow == secondRow) {
                    int nextFirstColumn = GridCipher.shift(firstColumn, key);
                    int nextSecondColumn = GridCipher.shift(secondColumn, key);
                    result[i] = table[GridCipher.cellIndex(firstRow, nextFirstColumn, key)];
                    result[i + 1] = table[GridCipher.cellIndex(secondRow, nextSecondColumn, key)];
                    continue;
                }
                result[i] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                result[i + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
            }
        }
        return new String(result);
    }

    // Decodes an obfuscated string from bytes, chars or ints, read in reverse order
    private static String decodeLogMessage(byte[] bytes, char[] chars, int[] ints, int shift) {
        char[] table = logTable;
        int key = logKey;
        if (!decodeFromBytes) {
            if (!decodeFromChars) {
                int length = ints.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[ints[length - 1 - i] - shift] - key);
                }
                return new String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - shift] - key);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[bytes[length - 1 - i] + shift] - key);
        }
        return new String(result);
    }
}
