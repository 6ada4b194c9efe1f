/*
 * Turns a Lis, a balance response and an optional error response into one Result: a color
 * resource, a title, a highlighted flag and a status string. The constructor does all the
 * deciding, and the bind and apply methods only push the stored Result onto card, text and
 * currency views. Every method also steps two shared static counters, index and nextIndex, by a
 * constant modulo 128. Their parity picks between branches that set the same values. Encoded
 * constants are turned back into strings by decode, with a length taken from a platform call at
 * run time.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.Lis;

public class LisStatusBinder {

    /**
     * Shared by all instances and all threads; every method rewrites one counter from the other,
     * so the values depend on the order of calls.
     */
    private static int index;
    private static int nextIndex;
    /**
     * Key material for CharBlockCipher; decode hands it a fresh clone on each call.
     */
    private static int[] keys = new int[0];

    static {
        index = 0;
        nextIndex = 1;
    }

    /**
     * Built once by the constructor through createResult and only read afterwards.
     */
    private Result model;

    public LisStatusBinder(Context context, Lis lis, BalanceAccountResponse balanceAccountResponse,
            br.com.daldadex.pf.api.model.LisErrorResponse errorResponse) {
        int resId = R.color.lis_status_binder_res_id;
        boolean highlighted = false;
        String title;
        String status;

        // An error with a message wins over the resolved status, and balanceAccountResponse must
        // then be non-null, since its balance is read.
        if (errorResponse != null && errorResponse.getMessage() != null) {
            // Highlighting happens in the error path only for a negative balance; for example a
            // balance of -10.0 gives 40 and sets highlighted, while 0.0 leaves it false.
            if ((balanceAccountResponse.getBalance().doubleValue() < 0.0 ? 40 : 9) == 40) {
                int step = nextIndex + 5;
                index = step % 128;
                int parity = step % 2;
                highlighted = true;
            }
            title = context.getString(R.string.lis_status_binder_title_3);
            status = errorResponse.getMessage();
            int step = index + 39;
            nextIndex = step % 128;
            int parity = step % 2;
        } else {
            // The resolved status is dereferenced by hashCode below, so it must be non-null; title
            // starts as the Lis display text, or an empty string when lis is null.
            status = LisStatusResolver.resolveStatus(balanceAccountResponse, lis);
            boolean isUpdatedAnnually = LisStatusResolver.isUpdatedAnnually(lis);
            if ((lis != null ? 22 : 96) != 22) {
                title = "";
            } else {
                title = lis.getDisplayText();
            }
            // The status values are compared by hash first, then against the decoded constants
            int caseIndex = -1;
            // The cheap hash check runs before the string comparison, and caseIndex stays -1 when
            // no decoded constant matches.
            int statusHash = status.hashCode();
            if (statusHash != 65) {
                if (statusHash != 69) {
                    if (statusHash != 76) {
                        if (statusHash == 78 && status.equals(decode(new int[]{2009098861, 1288386680},
                                -(byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            caseIndex = 3;
                        }
                    } else if (!status.equals(decode(new int[]{-2053408743, 560776240},
                            1 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        int step = index + 91;
                        nextIndex = step % 128;
                        int parity = step % 2;
                    } else {
                        caseIndex = 2;
                    }
                } else {
                    int[] encoded = {412039768, 1908688949};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (status.equals(decode(encoded,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern())) {
                        caseIndex = 1;
                    }
                }
            } else if (status.equals(decode(new int[]{-472031362, -25653096}, -android.os.Process.getGidForName(""))
                    .intern())) {
                caseIndex = 0;
            }
            // Cases 0 to 2 highlight and choose a title through pickText, with case 2 also
            // switching to its own color. Case 3 shows the status itself in green without
            // highlighting. The default keeps the Lis display text and uses the hint text color.
            if (caseIndex != 0) {
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (lis != null) {
                                title = lis.getDisplayText();
                                int step = index + 41;
                                nextIndex = step % 128;
                                int parity = step % 2;
                            }
                            resId = R.color.base_search_toolbar_activity_hint_text_color;
                        } else {
                            title = status;
                            resId = R.color.voucher_detail_view_green;
                        }
                    } else {
                        resId = R.color.amount_formatter_color_2;
                        title = pickText(title, getStringFrom(context, R.string.lis_status_binder_title_2), isUpdatedAnnually);
                        highlighted = true;
                    }
                } else {
                    title = pickText(title, getStringFrom(context, R.string.lis_status_binder_title), isUpdatedAnnually);
                    highlighted = true;
                }
            } else {
                title = pickText(title, getStringFrom(context, R.string.lis_status_binder_title_3), isUpdatedAnnually);
                highlighted = true;
            }
        }

        model = createResult(resId, title, highlighted, status);
    }

    /**
     * A highlighted model shows its title on a colored status badge with white text; otherwise the
     * badge is hidden.
     */
    public void bind(br.com.daldadex.pf.ui.view.home.CardNotificationView cardNotification) {
        int step = index + 21;
        nextIndex = step % 128;
        int parity = step % 2;
        if ((model.highlighted ? 52 : 6) != 6) {
            int step2 = index + 33;
            nextIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 20 : 32) != 32) {
                cardNotification.setStatusText(model.title);
                cardNotification.setStatusColor(model.code);
                cardNotification.setStatusTextColor(org.fenberex.dialmyapp.webview.R.color.white);
                cardNotification.showStatus();
                try {
                    ((LisStatusBinder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cardNotification.setStatusText(model.title);
                cardNotification.setStatusColor(model.code);
                cardNotification.setStatusTextColor(org.fenberex.dialmyapp.webview.R.color.white);
                cardNotification.showStatus();
            }
        } else {
            cardNotification.hideStatus();
        }
    }

    /**
     * Unlike bind, nothing is hidden for an unhighlighted model or a null view; the status is only
     * shown.
     */
    public void bindNotification(br.com.daldadex.pf.feature.lis.redesign.view.card.LisCardNotification cardNotification) {
        int current;
        try {
            current = nextIndex;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 75;
        int wrapped = step % 128;
        try {
            index = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity = step % 2;
        if ((model.highlighted ? 0 : 1) == 0) {
            int step2 = nextIndex + 7;
            index = step2 % 128;
            int parity2 = step2 % 2;
            if ((cardNotification != null ? 79 : 54) == 79) {
                cardNotification.setStatusText(model.title);
                cardNotification.setStatusColor(model.code);
                cardNotification.setStatusVisible(true);
            }
        }
    }

    /**
     * Draws a dashed stroke in the model color, with dimensions read in pixels, and then colors
     * the text to match through applyTextColor.
     */
    public void applyBackground(TextView tvStatus) {
        int step = nextIndex + 55;
        index = step % 128;
        int parity = step % 2;
        Context context = tvStatus.getContext();
        Resources res = context.getResources();
        int strokeWidth = res.getDimensionPixelSize(R.dimen.card_notification_view_stroke_width);
        int strokeDashWidth = res.getDimensionPixelSize(R.dimen.lis_status_binder_stroke_dash_width);
        int strokeDashGap = res.getDimensionPixelSize(R.dimen.lis_status_binder_stroke_dash_gap);

        GradientDrawable background = createBackground(context);
        background.setStroke(strokeWidth, ResourceUtils.getColor(context, model.code), strokeDashWidth, strokeDashGap);
        tvStatus.setBackground(background);

        applyTextColor(tvStatus);
        int step2 = index + 77;
        nextIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 84 : 49) != 49) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The drawable resource must be a GradientDrawable, or the cast throws ClassCastException.
     */
    public GradientDrawable createBackground(Context context) {
        int step = index + 83;
        nextIndex = step % 128;
        int parity = step % 2;
        GradientDrawable result = (GradientDrawable) ResourceUtils.getDrawable(context, R.drawable.lis_status_binder_result);
        int step2 = nextIndex + 35;
        index = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Both branches set the same text color from model.code; checked exceptions from the inner
     * blocks are rethrown unchecked through sneakyThrow.
     */
    public void applyTextColor(TextView tvStatus) {
        try {
            int current;
            Exception error;
            try {
                current = nextIndex;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = current + 15;
            int wrapped = step % 128;
            try {
                index = wrapped;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                tvStatus.setTextColor(ResourceUtils.getColor(tvStatus.getContext(), model.code));
                try {
                    int quotient = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                tvStatus.setTextColor(ResourceUtils.getColor(tvStatus.getContext(), model.code));
            }
            int step2 = nextIndex + 5;
            index = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyValueColor(br.com.daldadex.pf.ui.view.custom.CurrencyValueView currencyView) {
        try {
            int step = nextIndex + 101;
            index = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        currencyView.setTextColor(ResourceUtils.getColor(currencyView.getContext(), model.code));
        int step = nextIndex + 95;
        index = step % 128;
        int parity = step % 2;
    }

    /**
     * The subtitle slot receives the status string, which matchesFirst and matchesSecond compare
     * against later.
     */
    private Result createResult(int code, String title, boolean highlighted, String subtitle) {
        Result result = new Result(code, title, highlighted, subtitle);
        int step = nextIndex + 43;
        index = step % 128;
        if ((step % 2 != 0 ? 22 : 54) != 22) {
            return result;
        }
        try {
            ((LisStatusBinder) null).baseHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the stored status with the same encoded array the constructor uses for caseIndex 3,
     * though the decoded length here comes from a different platform call.
     */
    public boolean matchesFirst() {
        int step = index + 31;
        nextIndex = step % 128;
        String subtitle;
        String expected;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            subtitle = model.subtitle;
            int[] encoded = {2009098861, 1288386680};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
            expected = decode(encoded, 0 << (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1));
        } else {
            subtitle = model.subtitle;
            int[] encoded = {2009098861, 1288386680};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            expected = decode(encoded, 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
        }
        return subtitle.equals(expected.intern());
    }

    /**
     * Compares the stored status with an encoded constant that the constructor never checks
     * against.
     */
    public boolean matchesSecond() {
        int step = index + 21;
        nextIndex = step % 128;
        String subtitle;
        String expected;
        if ((step % 2 == 0 ? 33 : 21) != 21) {
            subtitle = model.subtitle;
            int[] encoded = {1929818653, 649623082};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            expected = decode(encoded, -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        } else {
            subtitle = model.subtitle;
            int[] encoded = {1929818653, 649623082};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            expected = decode(encoded, -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        }
        boolean equals = subtitle.equals(expected.intern());
        int step2 = nextIndex + 15;
        index = step2 % 128;
        int parity = step2 % 2;
        return equals;
    }

    /**
     * Returns the resource text info unless isUpdatedAnnually is true and infoValue is not blank.
     * For example, true with the display text "Plan" yields "Plan", while true with an empty
     * display text, or false with any text, yields info.
     */
    private String pickText(String infoValue, String info, boolean isUpdatedAnnually) {
        int step = nextIndex + 51;
        index = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity != 0) {
            int notUpdated;
            try {
                int length = ((Object[]) null).length;
                notUpdated = isUpdatedAnnually ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (notUpdated == 1) {
                return info;
            }
        } else if (!isUpdatedAnnually) {
            return info;
        }
        int step2 = nextIndex + 113;
        index = step2 % 128;
        int odd = step2 % 2 != 0 ? 1 : zero;
        boolean blank = StringChecks.isBlank(infoValue);
        if (odd != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (blank) {
                return info;
            }
        } else if (blank) {
            return info;
        }
        int current;
        try {
            current = nextIndex;
        } catch (Exception e) {
            throw e;
        }
        int step3 = current + 31;
        int wrapped = step3 % 128;
        try {
            index = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity3 = step3 % 2;
        return infoValue;
    }

    /**
     * Returns context.getString(resId) from either branch; the counters move before and after the
     * lookup.
     */
    private String getStringFrom(Context context, int resId) {
        int step = index + 5;
        nextIndex = step % 128;
        String string;
        if ((step % 2 == 0 ? 12 : 16) != 16) {
            string = context.getString(resId);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            string = context.getString(resId);
        }
        int step2 = index + 121;
        nextIndex = step2 % 128;
        int parity = step2 % 2;
        return string;
    }

    /**
     * Each int yields two chars, its high and low 16 bits, and each pair of ints forms a four-char
     * block processed with the key clone. The output holds 2 × array.length chars and only the
     * first length are kept. The array length must be even, since array[count + 1] is read.
     */
    private static String decode(int[] array, int length) {
        try {
            char[] a = new char[4];
            int arrayLength = array.length;
            int one = 1;
            char[] b = new char[arrayLength << 1];
            int[] keyCopy;
            int count;
            Exception error;
            try {
                keyCopy = keys.clone();
                count = 0;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            while (true) {
                if ((count < array.length ? 0 : 1) != 0) {
                    String result = new String(b, 0, length);
                    int step = index + 73;
                    nextIndex = step % 128;
                    if ((step % 2 == 0 ? 0 : one) != 0) {
                        return result;
                    }
                    try {
                        int quotient = 82 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    int step = nextIndex + 55;
                    index = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                a[0] = (char) (array[count] >> 16);
                a[1] = (char) array[count];
                int next = count + 1;
                a[2] = (char) (array[next] >> 16);
                a[3] = (char) array[next];
                CharBlockCipher.process(a, keyCopy, false);
                int bIndex = count << 1;
                b[bIndex] = a[0];
                b[bIndex + 1] = a[1];
                b[bIndex + 2] = a[2];
                b[bIndex + 3] = a[3];
                count += 2;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure lets a checked Throwable leave without a throws clause; the RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * code holds a color resource id, highlighted decides whether the status is shown, and
     * subtitle carries the status string.
     */
    public static class Result {
        int code;
        String title;
        boolean highlighted;
        String subtitle;

        Result(int code, String title, boolean highlighted, String subtitle) {
            this.code = code;
            this.title = title;
            this.highlighted = highlighted;
            this.subtitle = subtitle;
        }
    }

    /**
     * Calls the Object identity hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
