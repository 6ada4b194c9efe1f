package o;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.Collections;
import java.util.List;
import androidx.core.content.ContextCompat;
import common.BaseFragment;
import android.view.View;

public class PaymentWarningContigencyActivity extends BaseFragment {

    NestedScrollView scrollView;
    TextView cardLabel;
    TextView cardTitle;
    TextView cardDetail;

    @Override
    public void onResume() {
        int state = stateSeed + 23;
        stateIndex = state % 128;
        super.onResume();
        ActivityMonitor.instance.start(getActivity());
        applyThemeFromArgs();
        showDetail();
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public String gaScreenName() {
        int state = stateSeed + 15;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateSeed + 67;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        int state = stateIndex + 73;
        stateSeed = state % 128;
        List<String> list = Collections.emptyList();
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateIndex + 101;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    @Override
    public void onPause() {
        int state = stateSeed + 79;
        stateIndex = state % 128;
        super.onPause();
        ActivityMonitor.instance.stop();
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public String tag() {
        stateSeed = (stateIndex + 75) % 128;
        String simpleName = QrCodeNotRecognizedActivity.class.getSimpleName();
        stateSeed = (stateIndex + 41) % 128;
        return simpleName;
    }

    public void showDetail() {
        int state = stateIndex + 9;
        stateSeed = state % 128;
        Bundle bundle = getArguments();
        if (state % 2 == 0) {
            if (getContext() == null) {
                return;
            }
        } else {
            Context context = getContext();
            int length = ((Object[]) null).length;
            if (context == null) {
                return;
            }
        }
        if (bundle != null) {
            int next = stateIndex + 35;
            stateSeed = next % 128;
            String str;
            if (next % 2 == 0) {
                str = bundle.getString(decodeString(new byte[]{}, false, new int[]{}).intern());
            } else {
                str = bundle.getString(decodeString(new byte[]{}, true, new int[]{}).intern());
            }
            if (str != null) {
                cardDetail.setText(TextFormatter.valueOf(getString(R.string.payment_warning_contigency_activity_text, str)));
                return;
            }
            cardDetail.setVisibility(View.GONE);
        }
    }

    private void applyThemeFromArgs() {
        Bundle bundle = getArguments();

        Context blockContext = getContext();

        if (blockContext == null) {
            return;
        }
        int state = stateIndex + 57;
        stateSeed = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (bundle == null) {
            return;
        }
        boolean darkTheme = bundle.getBoolean(decodeString(new byte[]{}, false, new int[]{}).intern());

        if (darkTheme) {
            applyDarkTheme(blockContext);
        } else {
            applyWhiteTheme(blockContext);
            stateSeed = (stateIndex + 75) % 128;
        }
    }

    private void applyWhiteTheme(Context blockContext) {
        stateSeed = (stateIndex + 47) % 128;

        scrollView.setBackgroundColor(ContextCompat.getColor(blockContext, R.color.date_picker_view_simulate_accent_color));

        cardLabel.setTextColor(ContextCompat.getColor(blockContext,
                br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff));
        cardTitle.setTextColor(ContextCompat.getColor(blockContext,
                br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff));
        cardDetail.setTextColor(ContextCompat.getColor(blockContext,
                br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff));

        stateSeed = (stateIndex + 45) % 128;
    }

    private void applyDarkTheme(Context blockContext) {
        stateIndex = (stateSeed + 89) % 128;
        scrollView.setBackgroundColor(ContextCompat.getColor(blockContext, R.color.amount_formatter_color));

        cardLabel.setTextColor(ContextCompat.getColor(blockContext, R.color.payment_warning_contigency_activity_text_color));
        cardTitle.setTextColor(ContextCompat.getColor(blockContext, R.color.payment_warning_contigency_activity_text_color));
        cardDetail.setTextColor(ContextCompat.getColor(blockContext, R.color.payment_warning_contigency_activity_text_color));

        int state = stateIndex + 13;
        stateSeed = state % 128;
        if (state % 2 != 0) {
            int fault = 88 / 0;
        }
    }

    // Decodes a slice of encodedChars: params hold start, length, offset and rotation;
    // flags choose the bit appended to each char, reverse flips the result.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        stateIndex = (stateSeed + 15) % 128;
        final int start = params[0];
        final int length = params[1];
        final int offset = params[2];
        final int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        if (flags != null) {
            int state = stateIndex + 43;
            stateSeed = state % 128;
            final char[] decoded = new char[length];
            int index;
            char previous;
            if (state % 2 == 0) {
                index = 0;
                previous = '\0';
            } else {
                index = 1;
                previous = '\u0001';
            }
            for (; index < length; index++) {
                int step = stateIndex + 51;
                stateSeed = step % 128;
                boolean even = step % 2 == 0;
                if (even ? flags[index] == 1 : flags[index] == 0) {
                    stateSeed = (stateIndex + 119) % 128;
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            stateIndex = (stateSeed + 31) % 128;
            chars = decoded;
        }
        if (rotation > 0) {
            final char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            final char[] reversed = new char[length];
            stateSeed = (stateIndex + 15) % 128;
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (offset > 0) {
            stateIndex = (stateSeed + 87) % 128;
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }


    private static char[] encodedChars = new char[]{};
    // Parity counters steering the deliberate fault branches.
    private static int stateIndex = 1;
    private static int stateSeed = 0;
}
