/*
 * Static helpers for the automatic payment screens. They build request objects from a NextPayment
 * or AutomaticPayment, launch the confirmation, detail and receipt activities for a result, and
 * route a returned Intent to the matching receipt screen by checking which parcelable extra it
 * carries. They also run a permission-gated flow that fills a BaseDetailTemplate and starts an
 * activity. Nearly every method steps the two shared static counters, keeping each in 0..127 with
 * % 128, and in several methods the parity of the new value picks a branch. Extra keys and some
 * text come from decodeString at run time, and each such result is interned.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.feature.payment.automatic.activity.AutomaticPaymentConfirmationActivity_;
import br.com.daldadex.pf.feature.payment.automatic.activity.AutomaticPaymentDetailActivity_;
import br.com.daldadex.pf.feature.payment.automatic.activity.AutomaticPaymentReceiptActivity_;
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateCancelAutomaticPaymentContractResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentResponse;
import o.ViewFinder;

public class AutomaticPaymentHelper {
    // Counters driving the obfuscated control flow.
    private static int branchState;
    /**
     * Starts at 1 while branchState starts at 0. A typical step reads one counter, adds an odd
     * constant and stores the sum mod 128 in the other, so both stay in 0..127 and change on every
     * helper call.
     */
    private static int branchStateAlt = 1;
    // Table and key used by decodeString.
    private static char[] encodedChars = {};
    /**
     * Mixed into each output character by decodeString. In the usual branch the character at
     * position index is XORed with index * decodeKey and with the caller's key, then truncated to
     * 16 bits.
     */
    private static long decodeKey = 1594190445278444726L;

    /**
     * Copies each field of the given NextPayment into a new SuspendAutomaticPaymentRequest, one
     * setter per getter, and returns it after stepping the counters. nextPayment must be non-null
     * because its getters are called directly.
     */
    public static SuspendAutomaticPaymentRequest buildSuspendRequest(NextPayment nextPayment) {
        try {
            SuspendAutomaticPaymentRequest request = new SuspendAutomaticPaymentRequest();
            Exception failure;
            try {
                request.setContractId(nextPayment.getContractId());
                request.setCompanyId(nextPayment.getCompanyId());
                request.setCompanyName(nextPayment.getCompanyName());
                request.setAgency(nextPayment.getAgency());
                request.setAccount(nextPayment.getAccount());
                request.setAccountDigit(nextPayment.getAccountDigit());
                request.setAmount(nextPayment.getAmount());
                request.setDate(nextPayment.getDueDate());
                request.setDate(nextPayment.getPaymentDate());
                request.setBarcode(nextPayment.getBarcode());
                request.setCategory(nextPayment.getCategory());
                request.setIdentifier(nextPayment.getIdentifier());
                request.setDescription(nextPayment.getDescription());
                request.setStatus(nextPayment.getStatus());
                request.setPaymentType(nextPayment.getPaymentType());
                request.setConsumerCode(nextPayment.getConsumerCode());
                request.setReference(nextPayment.getReference());
            } catch (Exception ex) {
                failure = ex;
                // Any exception from a getter or setter leaves the method here; the outer catch
                // hands it to sneakyThrow, which rethrows it unchanged.
                throw failure;
            }
            int i;
            try {
                i = branchState;
            } catch (Exception ex) {
                throw ex;
            }
            // Worked number: with branchState at 0 this gives 109, so branchStateAlt becomes 109 %
            // 128 = 109.
            int i1 = i + 109;
            int i2 = i1 % 128;
            try {
                branchStateAlt = i2;
                int i3 = i1 % 2;
                return request;
            } catch (Exception ex) {
                failure = ex;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword here only satisfies the compiler;
            // the original Throwable propagates without being wrapped, even if it is a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The account text is run through BankCheckFollowFragment_.parse before it is stored. The
     * company id, consumer code and company name come from automaticPayment, and the token is
     * stored exactly as passed.
     */
    public static CreateAutomaticPaymentContractRequest buildCreateContractRequest(AutomaticPayment automaticPayment, String account, String token) {
        CreateAutomaticPaymentContractRequest request = new CreateAutomaticPaymentContractRequest();
        request.setAccount(BankCheckFollowFragment_.parse(account));
        request.setCompanyId(automaticPayment.getCompanyId());
        request.setConsumerCode(automaticPayment.getConsumerCode());
        request.setCompanyName(automaticPayment.getCompanyName());
        request.setToken(token);
        int i = branchState + 39;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * Chooses the text that goes into the automatic_payment_helper_string format resource. When
     * info's type equals a decoded string, the info's own description is used. Otherwise a second
     * decoded pattern is formatted with info's date via BankCheckListFollowFragment_.format.
     * info.getType() must be non-null, since equals is called on it.
     */
    public static String getPaymentDescription(Context context, AutomaticPaymentInfo info) {
        int i = branchState + 83;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        String type = info.getType();
        // Only the sign of this packed position is used; it shifts the key argument passed to
        // decodeString below.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String description;
        // The 91/89 pair only encodes the equals result. The condition is true, and the date
        // branch taken, when the type does not match.
        if ((type.equals(decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                10 - TextUtils.getOffsetAfter("", 0), View.resolveSizeAndState(0, 0, 0) + 107).intern()) ? 91 : 89)
                != 91) {
            description = BankCheckListFollowFragment_.format(decodeString((char) (android.os.Process.myPid() >> 22), Color.red(0) + 10,
                    Drawable.resolveOpacity(0, 0) + 107).intern(), info.getDate());
            int i2 = branchStateAlt + 57;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        } else {
            description = info.getDescription();
        }
        // The chosen description fills the placeholder in the localized resource pattern read from
        // context.
        return String.format(context.getString(R.string.automatic_payment_helper_string), description);
    }

    /**
     * Dispatches a returned Intent to one receipt screen. Suspend is checked first, then cancel,
     * then create-cancel, so an Intent carrying several of these extras opens only the first
     * match. A null Intent, or one with none of them, does nothing.
     */
    public static void handleActivityResult(Context context, Intent intent) {
        if ((intent != null ? 70 : 48) != 48) {
            if (hasSuspendResponse(intent)) {
                int i = branchState + 7;
                branchStateAlt = i % 128;
                // Both arms read the suspend response extra and pass it to openReceipt; the
                // counter's parity only changes how the decodeString arguments are computed.
                if (i % 2 == 0) {
                    try {
                        char key = (char) (1 >> TextUtils.lastIndexOf("", 'M', 0, 1));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        openReceipt(context,
                                (SuspendAutomaticPaymentResponse) intent.getParcelableExtra(decodeString(key,
                                24 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                android.os.Process.myPid() % 60).intern()));
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
                    // adding 1 gives a key of 0 here.
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    openReceipt(context,
                            (SuspendAutomaticPaymentResponse) intent.getParcelableExtra(decodeString(key,
                            32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            android.os.Process.myPid() >> 22).intern()));
                }
                int i1 = branchStateAlt + 39;
                branchState = i1 % 128;
                int i2 = i1 % 2;
            } else if ((hasCancelResponse(intent) ? 1 : 0) != 0) {
                int i = branchStateAlt + 27;
                branchState = i % 128;
                char key;
                int length;
                int offset;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The same key, length and offset expressions appear in hasCancelResponse, so
                    // the extra found there is the one read here.
                    key = (char) (11284 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    length = 38 - TextUtils.getTrimmedLength("");
                    offset = 31 - Drawable.resolveOpacity(0, 0);
                } else {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    key = (char) (14480 - (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1));
                    length = 21 / TextUtils.getTrimmedLength("");
                    offset = 13 - Drawable.resolveOpacity(1, 0);
                }
                // The Intent itself is also passed on, because openCancelReceipt reads a title
                // string extra from it.
                openCancelReceipt(context, intent,
                        (CancelAutomaticPaymentResponse) intent.getParcelableExtra(decodeString(key,
                        length, offset).intern()));
            } else if (hasCreateCancelResponse(intent)) {
                int i = branchState + 35;
                branchStateAlt = i % 128;
                int i1 = i % 2;
                // View.MeasureSpec.getSize(0) is 0, so the key is 19089.
                char key = (char) (19089 - View.MeasureSpec.getSize(0));
                float minVolume = AudioTrack.getMinVolume();
                // PointF.length(0, 0) is the length of a zero vector, 0, so its sign term is 0 and
                // the offset passed is 69.
                float length = PointF.length(0.0F, 0.0F);
                openCreateCancelReceipt(context, intent,
                        (CreateCancelAutomaticPaymentContractResponse) intent.getParcelableExtra(decodeString(key,
                        38 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 69).intern()));
            }
        }
    }

    /**
     * True only when the suspend response extra is non-null and (branchState + 113) is odd. Any
     * other case falls through to the initial false.
     */
    private static boolean hasSuspendResponse(Intent intent) {
        int i = branchState + 97;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        boolean result = false;
        // Color.rgb(0, 0, 0) packs to opaque black, 0xFF000000, which as an int is -16777216.
        // Subtracting it from -16777216 therefore gives a key of 0.
        if (((SuspendAutomaticPaymentResponse) intent.getParcelableExtra(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)),
                31 - View.MeasureSpec.getSize(0), ViewConfiguration.getTapTimeout() >> 16).intern()) == null ? 44 : 31)
                != 44) {
            int i2 = branchState + 113;
            branchStateAlt = i2 % 128;
            if ((i2 % 2 == 0 ? 76 : 43) != 76) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts the receipt activity with the suspend response attached. The counter's parity picks
     * request code 2365 or 6590, so the caller's result handling can receive either code from this
     * screen.
     */
    private static void openReceipt(Context context, SuspendAutomaticPaymentResponse suspendAutomaticPaymentResponse) {
        int i;
        try {
            int i1 = branchState + 1;
            branchStateAlt = i1 % 128;
            i = i1 % 2 == 0 ? 54 : 84;
        } catch (Exception e) {
            throw e;
        }
        AutomaticPaymentReceiptActivity_.IntentBuilder_ builder;
        int requestCode;
        if (i != 54) {
            builder = AutomaticPaymentReceiptActivity_.intent(context)
                    .suspendResponse(suspendAutomaticPaymentResponse);
            requestCode = 2365;
        } else {
            builder = AutomaticPaymentReceiptActivity_.intent(context)
                    .suspendResponse(suspendAutomaticPaymentResponse);
            requestCode = 6590;
        }
        // The builder is fully configured in both branches before this single start call; only the
        // request code differs.
        builder.startForResult(requestCode);
        int i2 = branchState + 115;
        branchStateAlt = i2 % 128;
        if ((i2 % 2 == 0 ? 8 : 45) != 45) {
            try {
                int i3 = 32 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns true exactly when the cancel response extra, looked up under the decoded key, is
     * non-null. The counter steps do not affect the result.
     */
    private static boolean hasCancelResponse(Intent intent) {
        int i;
        try {
            i = branchStateAlt;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 5;
        int i2 = i1 % 128;
        try {
            branchState = i2;
            int i3 = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        boolean result = false;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The 15/75 pair encodes a non-null check: a present extra yields 15, which differs from
        // 75 and sets result to true.
        if (((CancelAutomaticPaymentResponse) intent.getParcelableExtra(decodeString((char) (11284
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                38 - (ViewConfiguration.getPressedStateDuration() >> 16), (android.os.Process.myPid() >> 22) + 31)
                .intern()) != null ? 15 : 75) != 75) {
            int i3 = branchState + 21;
            branchStateAlt = i3 % 128;
            int i4 = i3 % 2;
            result = true;
        }
        return result;
    }

    /**
     * Opens the receipt in non-creation mode with the cancel response. The screen title is read
     * from a string extra of the same Intent, and the activity is started for result with code
     * 2368.
     */
    private static void openCancelReceipt(Context context, Intent intent, CancelAutomaticPaymentResponse cancelAutomaticPaymentResponse) {
        int i = branchStateAlt + 35;
        branchState = i % 128;
        int i1 = i % 2;
        float length = PointF.length(0.0F, 0.0F);
        // A missing title extra gives null from getStringExtra, and that null is passed on to
        // title() as is.
        String stringExtra = intent.getStringExtra(decodeString((char) (14979 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                116 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        AutomaticPaymentReceiptActivity_.intent(context)
                .cancelResponse(cancelAutomaticPaymentResponse).isCreation(false).title(stringExtra).startForResult(2368);
        int i2 = branchState + 79;
        branchStateAlt = i2 % 128;
        if ((i2 % 2 == 0 ? 42 : 82) != 82) {
            try {
                ((AutomaticPaymentHelper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The counter's parity chooses which of two decoded keys is used to look up the create-cancel
     * response. The method returns true when the extra under the chosen key is present and false
     * when it is null.
     */
    private static boolean hasCreateCancelResponse(Intent intent) {
        int i = branchState + 111;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        boolean result;
        // When i1 is 0 the first lookup is used and the condition is "extra is null". Otherwise
        // the second lookup's 0/1 mapping expresses the same null test.
        if ((i1 == 0 ? 1 : 0) != 0
                ? (CreateCancelAutomaticPaymentContractResponse) intent.getParcelableExtra(decodeString((char) (5599
                / (ViewConfiguration.getFadingEdgeLength() % 11)), 100 << TextUtils.indexOf("", 'g', 1),
                111 / (ViewConfiguration.getFadingEdgeLength() * 64)).intern()) == null
                : ((CreateCancelAutomaticPaymentContractResponse) intent.getParcelableExtra(decodeString((char) (19089
                - (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.indexOf("", '0', 0) + 39,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 69).intern()) != null ? 0 : 1) != 0) {
            result = false;
        } else {
            try {
                int i3 = branchStateAlt + 25;
                branchState = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
            int i3 = branchStateAlt + 103;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            result = true;
        }
        // These steps only advance the counters; result is already fixed at this point.
        int i3 = branchStateAlt + 57;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Opens the receipt in creation mode with the create-cancel response. Both title and subtitle
     * come from string extras of the Intent under two decoded keys, and the activity is started
     * with request code 2369.
     */
    private static void openCreateCancelReceipt(Context context, Intent intent, CreateCancelAutomaticPaymentContractResponse createCancelAutomaticPaymentContractResponse) {
        int i = branchState + 5;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        // TextUtils.indexOf on an empty string returns -1, so the key is 14979, the same value
        // openCancelReceipt derives for its title key.
        char key = (char) (TextUtils.indexOf("", '0') + 14980);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String stringExtra = intent.getStringExtra(decodeString(key,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11,
                TextUtils.indexOf("", '0', 0) + 118).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPositionForChildSecond = ExpandableListView.getPackedPositionForChild(0, 0);
        String stringExtra2 = intent.getStringExtra(decodeString((char) (1
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                127 - (packedPositionForChildSecond < 0L ? -1 : packedPositionForChildSecond == 0L ? 0 : 1)).intern());
        // Creation mode is signalled with isCreation(true); openCancelReceipt passes false for the
        // same receipt activity.
        AutomaticPaymentReceiptActivity_.intent(context)
                .createCancelResponse(createCancelAutomaticPaymentContractResponse).isCreation(true).title(stringExtra)
                .subtitle(stringExtra2).startForResult(2369);
        int i2 = branchState + 37;
        branchStateAlt = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Converts nextPayment into an AutomaticPaymentDetail with AutomaticPaymentDetailMapper, which
     * needs the context. It then starts the detail activity with both the mapped detail and the
     * raw NextPayment, using request code 2365.
     */
    public static void openDetail(Context context, NextPayment nextPayment) {
        int i = branchStateAlt + 101;
        branchState = i % 128;
        int i1 = i % 2;
        AutomaticPaymentDetail detail = AutomaticPaymentDetailMapper.map(nextPayment, context);
        AutomaticPaymentDetailActivity_.intent(context).paymentDetail(detail).nextPayment(nextPayment).startForResult(2365);
        int i2 = branchState + 89;
        branchStateAlt = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps nextPayment to its detail, takes the title from nextPayment and delegates to
     * openConfirmationWithDetail. The suspend request is passed through untouched.
     */
    public static void openConfirmation(Context context, NextPayment nextPayment, SuspendAutomaticPaymentRequest suspendAutomaticPaymentRequest) {
        int i = branchState + 37;
        branchStateAlt = i % 128;
        if ((i % 2 == 0 ? 35 : 71) != 35) {
            openConfirmationWithDetail(context, suspendAutomaticPaymentRequest, AutomaticPaymentDetailMapper.map(nextPayment, context),
                    nextPayment.getTitle());
        } else {
            openConfirmationWithDetail(context, suspendAutomaticPaymentRequest, AutomaticPaymentDetailMapper.map(nextPayment, context),
                    nextPayment.getTitle());
            try {
                int i1 = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Starts the confirmation activity with the suspend request, mapped detail and title. It uses
     * request code 2365, the same code as openDetail and one branch of openReceipt, so a result
     * handler cannot tell these screens apart by code alone.
     */
    public static void openConfirmationWithDetail(Context context, SuspendAutomaticPaymentRequest suspendAutomaticPaymentRequest, AutomaticPaymentDetail automaticPaymentDetail, String title) {
        int i = branchStateAlt + 5;
        branchState = i % 128;
        int i1 = i % 2;
        AutomaticPaymentConfirmationActivity_.intent(context).suspendRequest(suspendAutomaticPaymentRequest)
                .paymentDetail(automaticPaymentDetail).title(title).startForResult(2365);
        int i2 = branchState + 25;
        branchStateAlt = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Handles the result of a permission request. The counter's parity decides which request code
     * counts: odd matches 3, even matches 4. On a match, granted results show the call dialog and
     * denied ones show a snackbar; other codes only step the counters.
     */
    public static <T> void handlePermissionResult(int requestCode, Activity activity, int[] grantResults, BaseDetailTemplate<T> detailTemplate, T item, ViewGroup viewGroup) {
        int i = branchStateAlt + 61;
        branchState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0 ? requestCode == 3 : (requestCode == 4 ? 1 : 0) == 1) {
            // PermissionHelper.hasPermissions inspects the grant array delivered with the result.
            if (PermissionHelper.hasPermissions(grantResults)) {
                showCallDialog(activity, detailTemplate, item, viewGroup);
            } else {
                // The snackbar is anchored on the activity's content view, android.R.id.content,
                // and its text comes from the automatic_payment_helper_find resource.
                SnackbarHelper.showSnackbar(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                        activity.getResources().getString(R.string.automatic_payment_helper_find), ViewFinder.find(activity));
                int i2 = branchState + 73;
                branchStateAlt = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        int i2 = branchStateAlt + 43;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Puts item and container into the template, then starts an activity built by
     * IntentBuilder.build from two string resources and
     * ActivityNavigator.fromContainer(viewGroup). The template is updated before the Intent is
     * built, and the same work runs on either parity.
     */
    private static <T> void showCallDialog(Activity activity, BaseDetailTemplate<T> detailTemplate, T item, ViewGroup viewGroup) {
        int i = branchStateAlt + 113;
        branchState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            updateFragment(detailTemplate, item, viewGroup);
            activity.startActivity(IntentBuilder.build(activity, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.voucher_detail_activity_chooser,
                    ActivityNavigator.fromContainer(viewGroup)));
        } else {
            updateFragment(detailTemplate, item, viewGroup);
            activity.startActivity(IntentBuilder.build(activity, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.voucher_detail_activity_chooser,
                    ActivityNavigator.fromContainer(viewGroup)));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = branchState + 29;
        branchStateAlt = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            return;
        }
        try {
            ((AutomaticPaymentHelper) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The item is set first, then notifyFragment attaches the container, so the template already
     * holds its item when setContainer runs.
     */
    public static <T> void updateFragment(BaseDetailTemplate<T> detailTemplate, T item, ViewGroup viewGroup) {
        int i = branchState + 77;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        detailTemplate.setItem(item);
        notifyFragment(detailTemplate, viewGroup);
        try {
            int i2 = branchStateAlt + 69;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Attaches viewGroup to the template. setContainer may throw IllegalAccessException, which is
     * caught here and reported through ErrorLogger instead of propagating.
     */
    private static <T> void notifyFragment(BaseDetailTemplate<T> detailTemplate, ViewGroup viewGroup) {
        int i;
        try {
            int i1 = branchStateAlt + 69;
            branchState = i1 % 128;
            i = i1 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        // Leaving the done block skips the logging; leaving the failed block, reached only from a
        // caught IllegalAccessException, runs it.
        done: {
            IllegalAccessException failure;
            failed: {
                try {
                    if (i != 0) {
                        detailTemplate.setContainer(viewGroup);
                        break done;
                    }
                    detailTemplate.setContainer(viewGroup);
                } catch (IllegalAccessException ex) {
                    failure = ex;
                    break failed;
                }
                try {
                    try {
                        if (false) {
                            throw (IllegalAccessException) null;
                        }
                        int i1 = 95 / 0;
                        break done;
                    } catch (IllegalAccessException ex) {
                        failure = ex;
                    }
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            // failure is always assigned on this path, since the failed block is entered only from
            // a catch that sets it.
            ErrorLogger.logError(failure, failure.getMessage());
        }
        int i1 = branchStateAlt + 103;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 62 : 26) != 62) {
            return;
        }
        try {
            int i2 = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the call action. When PermissionHelper.shouldShow is true the dialog opens
     * at once. Otherwise, if PermissionHelper.request returns true, a snackbar pointing to app
     * settings is shown, and the permission is then requested with code 4 through ToastHelper.
     */
    public static <T> void checkAndShow(Activity activity, BaseDetailTemplate<T> detailTemplate, T item, ViewGroup viewGroup) {
        int i = branchState + 83;
        branchStateAlt = i % 128;
        int i1 = i % 2;
        if ((PermissionHelper.shouldShow(activity,
                PermissionHelper.getPermission()) ? 56 : 81) != 81) {
            int i2 = branchStateAlt + 21;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            showCallDialog(activity, detailTemplate, item, viewGroup);
            if (i3 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            // request is called only on the branch where shouldShow returned false; its true
            // result only adds the settings message before the request below.
            if ((PermissionHelper.request(activity,
                    PermissionHelper.getPermission()) ? 73 : 37) == 73) {
                int i2 = branchStateAlt + 115;
                branchState = i2 % 128;
                int i3 = i2 % 2;
                showSnackbarMessage(activity);
            }
            // Code 4 is the value handlePermissionResult accepts when its counter step is even.
            ToastHelper.requestPermission(activity,
                    PermissionHelper.getPermission(), 4);
        }
    }

    /**
     * Shows the transfer_receipt_details_activity_msg_app_settings text in a snackbar on the
     * activity's content view; both parity branches build the same snackbar.
     */
    private static void showSnackbarMessage(Activity activity) {
        int i = branchStateAlt + 57;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            SnackbarHelper.showSnackbar(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                    activity.getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings), ViewFinder.find(activity));
            try {
                ((AutomaticPaymentHelper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            SnackbarHelper.showSnackbar(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                    activity.getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings), ViewFinder.find(activity));
        }
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(char key, int length, int offset) {
        // Builds a string of length chars, taking each source character from encodedChars starting
        // at offset. Callers must pass an offset and length that stay inside the table.
        int branch;
        try {
            int i = branchStateAlt + 35;
            branchState = i % 128;
            branch = i % 2 != 0 ? 47 : 91;
        } catch (Exception e) {
            throw e;
        }
        char[] chars;
        int index;
        if (branch != 47) {
            // A length of 0 gives an empty array, and the method then returns an empty string.
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        // The 76/63 pair only encodes index < length; the loop writes one character per pass on
        // the usual path.
        while ((index < length ? 76 : 63) == 76) {
            int i = branchStateAlt + 11;
            branchState = i % 128;
            if (i % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset >>> index] - (index ^ decodeKey) & key);
                index += 111;
                continue;
            }
            // Each source character is XORed with index * decodeKey and with key, and the long
            // result is cut to a char. Worked number: for index 0 the middle term is 0, so the
            // first output char is encodedChars[offset] ^ key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        // The result is a new String on each call; the callers' intern() makes repeated lookups
        // share one instance.
        return new String(chars);
    }

    /**
     * The unchecked cast to the type variable T is erased at run time, so any Throwable, checked
     * or not, is thrown as is while the signature declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, bypassing any override, since super here is
     * Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
