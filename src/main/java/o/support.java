/*
 * Turns voucher, cancellation and scheduling API responses into VoucherDetail objects, and picks a
 * handler that takes a finished detail. Each public build method creates a VoucherDetail builder
 * and copies response values into it. It then runs private fill helpers that read the first
 * VoucherFields entry, format dates and cent amounts, and choose codes, payees and title
 * resources, before the builder's GradientCard1() builds the result. Nearly every method also
 * moves two shared static counters modulo 128, and their parity picks between paired branches.
 * Per-instance state is the handler list and the step counter that gives out six code/amount slots
 * in call order.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.Voucher;
import br.com.daldadex.pf.api.model.VoucherFields;
import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * One instance owns its own step counter and handler list, so slot assignment and handler order
 * are per instance. The two counters, the keys, the formatter and both transformers are static and
 * shared by every instance.
 */
public class support {

    // Index of the next amount slot filled by fillValueText (1..6).
    private int step = 1;
    /**
     * Filled by selectHandler. That method appends fourteen handler objects per call and returns
     * the first one, in insertion order, whose acceptance check passes for the detail's type and
     * operation.
     */
    private List<fetchCheques> handlers = new ArrayList<>();
    // Counters that drive the parity checks used throughout this class.
    private static int recoveryCounter;
    /**
     * Partner of recoveryCounter. Each update reads one counter, adds a fixed step and stores the
     * sum mod 128 in the other, so both stay in 0..127. Java starts this one at 0.
     */
    private static int cardCounter;
    /**
     * Shared DecimalFormat from BankCheckListFollowFragment_$FragmentBuilder_.BaseActivity().
     * Every amount, fee and rate string in this class goes through it, the six value slots
     * included, so a change to its pattern changes all of them at once.
     */
    private static final DecimalFormat amountFormat;
    /**
     * Second-choice transformer. composeCode and buildCancelledScheduledDetail consult it only
     * after primaryEvent.Data has rejected the value. When this one rejects the value too, the
     * value is kept unchanged.
     */
    private static final onHoverEvent fallbackEvent;
    /**
     * First-choice transformer. When its Data check accepts a value, its GradientCard1 result
     * replaces that value and fallbackEvent is never consulted.
     */
    private static final onHoverEvent primaryEvent;
    /**
     * The four cipher keys are written by initChars and passed, in the order key1, key2, key3,
     * key4, to CharPairCipher.decrypt for every character pair in unpack. They must be set before
     * any unpack call.
     */
    private static char key1;
    private static char key2;
    private static char key3;
    private static char key4;

    static {
        // This value is overwritten a few lines below by the cardCounter step, so the rest of the
        // class first sees the value computed there.
        recoveryCounter = 1;
        // The keys must exist before anything can call unpack, so this runs first in the static
        // initializer.
        initChars();
        amountFormat = BankCheckListFollowFragment_$FragmentBuilder_.BaseActivity();
        fallbackEvent = setContentInsetEndWithActions.CardListActivity;
        primaryEvent = onTouchEvent.Data_3;
        // cardCounter is still 0 here, so next is 17 and recoveryCounter becomes 17. Since 17 is
        // odd, the test below is false and class loading ends without entering the block.
        int next = cardCounter + 17;
        recoveryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                ((support) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Looks up the first handler that accepts the detail's type and operation, hands it the detail
     * through GradientCard1, and returns it. When no handler accepts, it returns null and nothing
     * else is called. The counter steps of +65 and +23 have no effect on which handler is chosen.
     */
    public BaseDetailTemplate buildFragment(Context context, br.com.daldadex.pf.model.VoucherDetail detail) {
        // Worked step: with recoveryCounter at 17 this gives 82, and cardCounter stores 82 % 128 =
        // 82. The parity is computed but not used for any choice in this method.
        int next = recoveryCounter + 65;
        cardCounter = next % 128;
        int parity = next % 2;
        BaseDetailTemplate fragment = selectHandler(context, detail);
        if ((fragment != null ? 1 : 0) == 1) {
            try {
                fragment.GradientCard1(detail);
            } catch (Exception e) {
                throw e;
            }
            int after = cardCounter + 23;
            recoveryCounter = after % 128;
            int afterParity = after % 2;
        }
        return fragment;
    }

    /**
     * Returns s when loadData.notify(s) passes and "" otherwise. This lets fillExtraFields join
     * three optional parts without extra checks. For example, parts "A", x and "C" give "AC" when
     * notify rejects x.
     */
    private String orEmpty(String s) {
        int current;
        try {
            current = cardCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 115;
        int wrapped = next % 128;
        try {
            recoveryCounter = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 0) {
            boolean hasText = loadData.notify(s);
            int missing;
            try {
                ((support) null).superHashCode();
                missing = !hasText ? 1 : zero;
            } catch (Throwable t) {
                throw t;
            }
            if (missing == 1) {
                return "";
            }
        } else if (!loadData.notify(s)) {
            return "";
        }
        // This point is reached only when s passed the check. Both exits below return s unchanged.
        int after = recoveryCounter + 111;
        cardCounter = after % 128;
        if (after % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    /**
     * Builds the cancellation detail for a scheduled payment. The type and operation are fixed to
     * SCHEDULED_PAYMENT and CANCELLATION, the header values come from the cancellation response,
     * and the date, amount and account values come from the NextPayment. fillCancelTexts adds both
     * description texts before GradientCard1() builds the detail.
     */
    public br.com.daldadex.pf.model.VoucherDetail buildCancelledScheduledDetail(
            br.com.daldadex.pf.api.model.CancelScheduledTransactionResponse detailResponse, NextPayment payment,
            Context context) {
        int next = recoveryCounter + 21;
        cardCounter = next % 128;
        int parity = next % 2;
        br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder = br.com.daldadex.pf.model.VoucherDetail.newBuilder();
        builder.GradientCard1(VoucherTypeEnum.SCHEDULED_PAYMENT);
        builder.CardSelected(VoucherOperationTypeEnum.CANCELLATION);
        // These four header setters are the same ones fillPrimaryTexts fills from a
        // VoucherDetailResponse for regular vouchers.
        builder.MediaBrowserCompat$MediaBrowserImplApi21(detailResponse.TextIconView());
        builder.GradientCard0(detailResponse.GradientCard1());
        builder.GradientCard1(detailResponse.Data());
        builder.PasswordRecoveryParameters(detailResponse.BaseActivity());
        // This runs only when payment.GradientCard1() passes loadData.notify, because the ternary
        // then yields 0, which differs from 38. Otherwise neither the label nor the value below is
        // set.
        if ((loadData.notify(payment.GradientCard1()) ? 0 : 38) != 38) {
            builder.MediaBrowserCompat$MediaBrowserImplApi21$6(context.getResources().getString(R.string.support_string_2));
            // Value cascade: primaryEvent's transform is used when it accepts. Otherwise
            // fallbackEvent's transform is used when it accepts. Otherwise the raw payment value
            // is stored.
            onHoverEvent event = primaryEvent;
            if (event.Data(payment.GradientCard1())) {
                int after = cardCounter + 9;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
                builder.isCurrent(event.GradientCard1(payment.GradientCard1()));
            } else {
                onHoverEvent fallback = fallbackEvent;
                // (… ? 95 : 96) != 95 holds when fallbackEvent rejects the value, and then the raw
                // value is stored. When it accepts, its GradientCard1 result is stored instead.
                if ((fallback.Data(payment.GradientCard1()) ? 95 : 96) != 95) {
                    builder.isCurrent(payment.GradientCard1());
                } else {
                    builder.isCurrent(fallback.GradientCard1(payment.GradientCard1()));
                }
            }
        }
        // The payment date is reformatted with a pattern produced by unpack.
        // BankCheckListFollowFragment_.Data takes the pattern first and the date second.
        String paymentDate = payment.CardSelected();
        builder.newArray(BankCheckListFollowFragment_.Data(unpack(new char[]{}, Color.argb(0, 0, 0, 0) + 10)
                .intern(), paymentDate));
        // Here getDefaultImpl comes from the payment. buildVoucherDetail instead takes it from the
        // voucher or the first response field.
        builder.getDefaultImpl(payment.PasswordRecoveryParameters());
        // The payment amount goes through the same shared amountFormat as every voucher amount,
        // into the createFromParcel setter that setFormattedAmount fills for regular vouchers.
        builder.createFromParcel(amountFormat.format(payment.disconnect()));
        builder.cancelAll(payment.PasswordRecoveryOfflineParameters());
        // The description texts come from the cancellation response alone. The NextPayment is not
        // consulted there.
        fillCancelTexts(context, detailResponse, builder);
        builder.asInterface(detailResponse.GradientDnsDTO());
        return builder.GradientCard1();
    }

    /**
     * Main path for a regular voucher. The response's cancel() value becomes the type, the
     * labelled block picks one value for getDefaultImpl, and then the date, field, operation,
     * header, amount and description steps run in a fixed order before building. The type read
     * here is passed on to fillFields and fillTypeTexts, so every helper works with the same type.
     */
    public br.com.daldadex.pf.model.VoucherDetail buildVoucherDetail(Context context,
            br.com.daldadex.pf.api.model.VoucherDetailResponse detailResponse, Voucher voucher) {
        // Worked step on a first call: recoveryCounter 17 plus 105 gives 122. cardCounter becomes
        // 122, which is even, so the second branch below runs. Both branches create the builder
        // and set the type the same way.
        int next = recoveryCounter + 105;
        cardCounter = next % 128;
        br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder;
        VoucherTypeEnum type;
        // Picks the value for getDefaultImpl. voucher.GradientDnsDTO() is used when
        // getPaymentAccount.GradientCard1(voucher) is true. Otherwise disconnect() of the first
        // response field is used when the list is non-null and non-empty. With a null or empty
        // list nothing is set.
        account: {
            if (next % 2 != 0) {
                builder = br.com.daldadex.pf.model.VoucherDetail.newBuilder();
                type = detailResponse.cancel();
                builder.GradientCard1(type);
                boolean hasAccount = getPaymentAccount.GradientCard1(voucher);
                int flag;
                try {
                    ((support) null).superHashCode();
                    flag = hasAccount ? 0 : 1;
                } catch (Throwable t) {
                    throw t;
                }
                if (flag == 0) {
                    builder.getDefaultImpl(voucher.GradientDnsDTO());
                    break account;
                }
            } else {
                builder = br.com.daldadex.pf.model.VoucherDetail.newBuilder();
                type = detailResponse.cancel();
                builder.GradientCard1(type);
                if (getPaymentAccount.GradientCard1(voucher)) {
                    builder.getDefaultImpl(voucher.GradientDnsDTO());
                    break account;
                }
            }
            // The short-circuit order matters here: isEmpty() is only called after the null test
            // has passed. 56 differs from 88 exactly when the list is non-null.
            if ((detailResponse.PasswordRecoveryOfflineParameters() != null ? 56 : 88) != 88
                    && !detailResponse.PasswordRecoveryOfflineParameters().isEmpty()) {
                int after = recoveryCounter + 11;
                cardCounter = after % 128;
                int afterParity = after % 2;
                try {
                    builder.getDefaultImpl(((VoucherFields) detailResponse.PasswordRecoveryOfflineParameters()
                            .iterator().next()).disconnect());
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        // formatDate returns null for a date that fails loadData.notify, so
        // registerCallbackMessenger may receive null.
        builder.registerCallbackMessenger(formatDate(voucher.TextIconView()));
        // fillFields does all the field-driven work from the first VoucherFields entry. It does
        // nothing when the list is null or empty, and the calls after it still run in that case.
        fillFields(context, detailResponse, builder, type);
        builder.CardSelected(detailResponse.setTextAccentColor());
        fillPrimaryTexts(builder, detailResponse);
        // The main amount comes from the response's NotLoggedActivity(), formatted by
        // amountFormat.
        setFormattedAmount(detailResponse, builder);
        builder.asInterface(detailResponse.BaseActivity());
        builder.removeSubscription(detailResponse.CardListActivity());
        // The two description strings are built from response values. fillTypeTexts then adds
        // three values from the first field, but only for the two type constants it compares.
        fillDescriptionTexts(context, detailResponse, builder);
        fillTypeTexts(detailResponse, type, builder);
        br.com.daldadex.pf.model.VoucherDetail detail = builder.GradientCard1();
        int last = cardCounter + 39;
        recoveryCounter = last % 128;
        int lastParity = last % 2;
        return detail;
    }

    /**
     * The flag is set when the type equals either of the two type constants compared below. Only
     * then, and only with a non-empty field list, does the method copy three values from the first
     * field. The middle one is two field values joined around a separator produced by unpack.
     */
    private void fillTypeTexts(br.com.daldadex.pf.api.model.VoucherDetailResponse response, VoucherTypeEnum type,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder) {
        int next = recoveryCounter + 59;
        cardCounter = next % 128;
        int parity = next % 2;
        int isItauTransfer;
        // (… ? 24 : 30) == 24 means the type is not the first constant, so the second constant is
        // tested next. When the type equals the first constant, the flag is set directly.
        if ((!type.equals(VoucherTypeEnum.TEF_CONTAS_ITAU) ? 24 : 30) == 24) {
            int after = cardCounter + 1;
            recoveryCounter = after % 128;
            int inner;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                if (!type.equals(VoucherTypeEnum.TEF_CONTAS_ITAU_POUP)) {
                    isItauTransfer = 0;
                } else {
                    inner = recoveryCounter + 119;
                    cardCounter = inner % 128;
                    int innerParity = inner % 2;
                    isItauTransfer = 1;
                }
            } else {
                boolean savings = type.equals(VoucherTypeEnum.TEF_CONTAS_ITAU_POUP);
                try {
                    int trap = 40 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (!savings) {
                    isItauTransfer = 0;
                } else {
                    inner = recoveryCounter + 119;
                    cardCounter = inner % 128;
                    int innerParity = inner % 2;
                    isItauTransfer = 1;
                }
            }
        } else {
            isItauTransfer = 1;
        }
        // The flag is tested last, so the null and empty checks run first. get(0) and
        // iterator().next() both address the same first element.
        if ((response.PasswordRecoveryOfflineParameters() != null ? 0 : 1) != 1
                && !response.PasswordRecoveryOfflineParameters().isEmpty() && isItauTransfer != 0) {
            builder.MediaBrowserCompat$CallbackHandler(((VoucherFields) response.PasswordRecoveryOfflineParameters()
                    .get(0)).MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1());
            builder.onConnectionFailed(((VoucherFields) response.PasswordRecoveryOfflineParameters().iterator().next())
                    .MediaBrowserCompat$MediaBrowserImplApi21$1()
                    + unpack(new char[]{}, -android.os.Process.getGidForName("")).intern()
                    + ((VoucherFields) response.PasswordRecoveryOfflineParameters().get(0)).getExtras());
            builder.getRoot(((VoucherFields) response.PasswordRecoveryOfflineParameters().iterator().next())
                    .GradientCard1());
        }
    }

    /**
     * Works like buildCancelledScheduledDetail, with three differences: the type comes from
     * VoucherTypeEnum.get(payment.getItem()), five values and getDefaultImpl come from the
     * SchedulingDetailResponse, and there is no primary/fallback value cascade. The description
     * titles still use SCHEDULED_PAYMENT inside fillCancelTexts, whatever type was set here.
     */
    public br.com.daldadex.pf.model.VoucherDetail buildCancelledSchedulingDetail(
            br.com.daldadex.pf.api.model.CancelScheduledTransactionResponse detailResponse, NextPayment payment,
            Context context, br.com.daldadex.pf.api.model.SchedulingDetailResponse schedulingResponse) {
        int next = cardCounter + 7;
        recoveryCounter = next % 128;
        int parity = next % 2;
        br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder = br.com.daldadex.pf.model.VoucherDetail.newBuilder();
        builder.GradientCard1(VoucherTypeEnum.get(payment.getItem()));
        builder.CardSelected(VoucherOperationTypeEnum.CANCELLATION);
        builder.MediaBrowserCompat$MediaBrowserImplApi21(detailResponse.TextIconView());
        builder.GradientCard0(detailResponse.GradientCard1());
        builder.GradientCard1(detailResponse.Data());
        builder.PasswordRecoveryParameters(detailResponse.BaseActivity());
        // These five scheduling values fill setters that fillSearchFields, fillTypeTexts,
        // fillConnectionFields and fillSessionFields fill from the first field for regular
        // vouchers.
        builder.MediaBrowserCompat$CallbackHandler(schedulingResponse.CardListActivity());
        builder.getRoot(schedulingResponse.GradientDnsDTO());
        builder.getNotifyChildrenChangedOptions(schedulingResponse.GradientCard0());
        builder.isConnected(schedulingResponse.CardSelected());
        builder.getSessionToken(schedulingResponse.Data());
        String paymentDate = payment.CardSelected();
        builder.newArray(BankCheckListFollowFragment_.Data(unpack(new char[]{}, View.resolveSize(0, 0) + 10)
                .intern(), paymentDate));
        // Here getDefaultImpl comes from the scheduling response, not from the payment as in the
        // scheduled-payment variant.
        builder.getDefaultImpl(schedulingResponse.GradientCard1());
        builder.createFromParcel(amountFormat.format(payment.disconnect()));
        builder.cancelAll(payment.PasswordRecoveryOfflineParameters());
        fillCancelTexts(context, detailResponse, builder);
        builder.asInterface(detailResponse.GradientDnsDTO());
        br.com.daldadex.pf.model.VoucherDetail detail = builder.GradientCard1();
        int after = cardCounter + 5;
        recoveryCounter = after % 128;
        int afterParity = after % 2;
        return detail;
    }

    /**
     * Reformats a date string through two patterns produced by unpack.
     * BankCheckListFollowFragment_.GradientCard1 parses it into a Date, and
     * BankCheckListFollowFragment_.Data renders that Date back. Input that fails loadData.notify
     * returns null before any counter changes, so every caller must accept null.
     */
    private static String formatDate(String date) {
        boolean hasDate = loadData.notify(date);
        int one = 1;
        if ((hasDate ? 0 : 1) != 0) {
            return null;
        }
        int next = recoveryCounter + 13;
        cardCounter = next % 128;
        int parity = next % 2;
        Date parsed = BankCheckListFollowFragment_.GradientCard1(unpack(new char[]{},
                TextUtils.indexOf("", '0', 0, 0) + 11).intern(), date);
        String formatted = BankCheckListFollowFragment_.Data(unpack(new char[]{}, TextUtils.indexOf("", '0', 0) + 11)
                .intern(), parsed);
        int after = recoveryCounter + 87;
        cardCounter = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            return formatted;
        }
        try {
            ((support) null).superHashCode();
            return formatted;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Appends fourteen handler objects built with the context, two of which also receive the type.
     * It then walks the list in insertion order and returns the first one whose
     * GradientCard1(type, operationType) is true, or null once the iterator runs out. The order of
     * the add calls is therefore the priority order: a handler added earlier wins whenever two
     * would accept.
     */
    private fetchCheques selectHandler(Context context, br.com.daldadex.pf.model.VoucherDetail detail) {
        try {
            VoucherOperationTypeEnum operationType = detail.getOperationType();
            VoucherTypeEnum type = detail.getType();
            // Each handler gets the context. access$402 and button_capture_againClicked are the
            // two that are also built with the voucher type.
            handlers.add(new bankCheckArg(context));
            handlers.add(new BankCheckDetailFragment_(context));
            handlers.add(new BankCheckDetailFragment_$3(context));
            handlers.add(new access$402(context, type));
            handlers.add(new BankCheckFollowFragment(context));
            handlers.add(new injectFragmentArguments_(context));
            handlers.add(new button_capture_againClicked(context, type));
            handlers.add(new BankCheckDetailFragment_$2(context));
            handlers.add(new BankCheckDetailFragment_$FragmentBuilder_(context));
            handlers.add(new BankCheckDetailFragment_$1(context));
            handlers.add(new BankCheckDetailFragment$1(context));
            handlers.add(new loadViewPager(context));
            handlers.add(new destroyCheques(context));
            handlers.add(new BankCheckDetailFragment_$4(context));
            Iterator<fetchCheques> iterator = handlers.iterator();
            int next = recoveryCounter + 33;
            cardCounter = next % 128;
            int parity = next % 2;
            fetchCheques handler;
            // Inside the do/while, handler is set to null right before the break, so the
            // acceptance check in the while clause only runs on a handler taken from the iterator.
            do {
                if ((iterator.hasNext() ? 0 : 1) != 0) {
                    handler = null;
                    break;
                }
                int loopCurrent;
                Exception loopFailure;
                try {
                    loopCurrent = recoveryCounter;
                } catch (Exception caught) {
                    loopFailure = caught;
                    throw loopFailure;
                }
                int loopNext = loopCurrent + 113;
                int loopWrapped = loopNext % 128;
                try {
                    cardCounter = loopWrapped;
                } catch (Exception caught) {
                    loopFailure = caught;
                    throw loopFailure;
                }
                int loopParity = loopNext % 2;
                // The counter update in each round does not affect which handler is tested next;
                // that follows the iterator alone.
                handler = iterator.next();
            } while (!handler.GradientCard1(type, operationType));
            int current;
            Exception failure;
            try {
                current = recoveryCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int after = current + 27;
            int wrapped = after % 128;
            try {
                cardCounter = wrapped;
                int afterParity = after % 2;
                return handler;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Formats the response's NotLoggedActivity() amount with amountFormat into createFromParcel.
     * The two cancellation builders fill the same setter from payment.disconnect() instead.
     */
    private static void setFormattedAmount(br.com.daldadex.pf.api.model.VoucherDetailResponse response,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder) {
        int next = cardCounter + 3;
        recoveryCounter = next % 128;
        int parity = next % 2;
        builder.createFromParcel(amountFormat.format(response.NotLoggedActivity()));
        int after = cardCounter + 75;
        recoveryCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Delegates to BankCheckListFollowFragment_.Data(context, value, pattern), with a pattern
     * produced by unpack. The result becomes the extended second part in both description
     * builders.
     */
    private static String formatWithOffset(Context context, String value) {
        int next = cardCounter + 15;
        recoveryCounter = next % 128;
        int parity = next % 2;
        String formatted = BankCheckListFollowFragment_.Data(context, value,
                unpack(new char[]{}, 8 - TextUtils.getOffsetAfter("", 0)).intern());
        int after = recoveryCounter + 91;
        cardCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 56 / 0;
                return formatted;
            } catch (Throwable t) {
                throw t;
            }
        }
        return formatted;
    }

    /**
     * Builds two description strings with buildDescription. The first pairs the formatted date
     * with the raw description. The second pairs a title from
     * BankCheckListFollowFragment_.CardListActivity with an extended description. Both share the
     * response type, the operation, the CV number from CardSelected() and the payee.
     */
    private void fillDescriptionTexts(Context context, br.com.daldadex.pf.api.model.VoucherDetailResponse response,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder) {
        int next = recoveryCounter + 119;
        cardCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        String desc;
        String date;
        String extendedDesc;
        String descTitle;
        // The extended description stays "" when the formatted date fails loadData.notify, or when
        // the raw description does. Only when both pass is formatWithOffset applied to
        // response.values(). For example, a null date gives "" even if a description exists.
        texts: {
            if ((parity != 0 ? 0 : 1) != 1) {
                date = formatDate(response.valueOf());
                desc = response.values();
                descTitle = BankCheckListFollowFragment_.CardListActivity(response.valueOf());
                boolean hasDate = loadData.notify(date);
                int missing;
                try {
                    int length = ((Object[]) null).length;
                    missing = !hasDate ? 1 : zero;
                } catch (Throwable t) {
                    throw t;
                }
                if (missing != 0) {
                    extendedDesc = "";
                    break texts;
                }
            } else {
                date = formatDate(response.valueOf());
                desc = response.values();
                descTitle = BankCheckListFollowFragment_.CardListActivity(response.valueOf());
                if (!loadData.notify(date)) {
                    extendedDesc = "";
                    break texts;
                }
            }
            if (loadData.notify(desc)) {
                int after = cardCounter + 99;
                recoveryCounter = after % 128;
                if (after % 2 == 0) {
                    extendedDesc = formatWithOffset(context, response.values());
                    try {
                        ((support) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    extendedDesc = formatWithOffset(context, response.values());
                }
                int last = recoveryCounter + 69;
                cardCounter = last % 128;
                int lastParity = last % 2;
            } else {
                extendedDesc = "";
            }
        }
        // The CV number is passed unchecked; buildDescription appends its fragment only when it
        // passes loadData.notify.
        String cvNumber = response.CardSelected();
        String payee;
        // The payee is looked up only for types other than the two ticket constants compared here;
        // for those two it is "". For every other type the field list must hold at least one
        // entry, because its first element is read without a null or empty check.
        if ((response.cancel() != VoucherTypeEnum.ITAU_TICKETS ? 15 : 33) != 33
                && (response.cancel() != VoucherTypeEnum.OTHER_TICKETS ? 4 : 19) != 19) {
            try {
                payee = pickPayee(response, (VoucherFields) response.PasswordRecoveryOfflineParameters().iterator().next());
            } catch (Exception e) {
                throw e;
            }
        } else {
            payee = "";
        }
        // The two calls differ only in their description arguments: the date and raw text first,
        // then the title and extended text.
        builder.MediaBrowserCompat$MediaBrowserImplBase$3(buildDescription(context, response.cancel(),
                response.setTextAccentColor(), date, desc, cvNumber, payee));
        builder.MediaBrowserCompat$MediaBrowserImplBase$6(buildDescription(context, response.cancel(),
                response.setTextAccentColor(), descTitle, extendedDesc, cvNumber, payee));
    }

    /**
     * Cancellation variant of the description texts. The title lookup always uses
     * SCHEDULED_PAYMENT and CANCELLATION, the CV number comes from Phones() and the code from
     * CardSelected(). The payee is always "", so that fragment is never appended.
     */
    private void fillCancelTexts(Context context,
            br.com.daldadex.pf.api.model.CancelScheduledTransactionResponse cancelScheduledTransactionResponse,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder) {
        int next = recoveryCounter + 67;
        cardCounter = next % 128;
        int parity = next % 2;
        String data_servidor = formatDate(cancelScheduledTransactionResponse.GradientCard0());
        String numero_cv = cancelScheduledTransactionResponse.Phones();
        String descricao_titulo2 = BankCheckListFollowFragment_.CardListActivity(cancelScheduledTransactionResponse.GradientCard0());
        String numero_cv_extendido;
        // The extended value is "" when the formatted server date or the CV number fails
        // loadData.notify. A valid date with an empty CV number still gives "".
        if ((loadData.notify(data_servidor) ? 0 : 1) != 0 || !loadData.notify(numero_cv)) {
            int after = recoveryCounter + 115;
            cardCounter = after % 128;
            int afterParity = after % 2;
            numero_cv_extendido = "";
        } else {
            int after = cardCounter + 91;
            recoveryCounter = after % 128;
            if ((after % 2 == 0 ? 14 : 16) != 14) {
                numero_cv_extendido = formatWithOffset(context, cancelScheduledTransactionResponse.Phones());
            } else {
                numero_cv_extendido = formatWithOffset(context, cancelScheduledTransactionResponse.Phones());
                try {
                    int trap = 97 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        try {
            // The code fills the cvNumber position of buildDescription, and the Phones() value
            // fills the desc2 position.
            String code = cancelScheduledTransactionResponse.CardSelected();
            builder.MediaBrowserCompat$MediaBrowserImplBase$3(buildDescription(context, VoucherTypeEnum.SCHEDULED_PAYMENT,
                    VoucherOperationTypeEnum.CANCELLATION, data_servidor, numero_cv, code, ""));
            builder.MediaBrowserCompat$MediaBrowserImplBase$6(buildDescription(context, VoucherTypeEnum.SCHEDULED_PAYMENT,
                    VoucherOperationTypeEnum.CANCELLATION, descricao_titulo2, numero_cv_extendido, code, ""));
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Starts from the title resource chosen by titleResId, formatted with desc1. It then appends
     * up to three resource fragments in a fixed order: desc2, cvNumber, payee. Each fragment is
     * added only when its value passes loadData.notify. For example, with desc2 and payee present
     * and cvNumber empty, the result is the title plus the desc2 fragment plus the payee fragment.
     */
    private String buildDescription(Context context, VoucherTypeEnum type, VoucherOperationTypeEnum operation,
            String desc1, String desc2, String cvNumber, String payee) {
        int next = recoveryCounter + 41;
        cardCounter = next % 128;
        int parity = next % 2;
        int titleRes = titleResId(type, operation);
        // desc1 is inserted into the title without any check; only the appended parts are guarded.
        String s = context.getResources().getString(titleRes, desc1);
        if (loadData.notify(desc2)) {
            s = s + context.getResources().getString(R.string.support_string, desc2);
        }
        if (loadData.notify(cvNumber)) {
            s = s + context.getResources().getString(R.string.support_string_4, cvNumber);
        }
        if (loadData.notify(payee)) {
            s = s + context.getResources().getString(R.string.support_string_3, payee);
            int after = recoveryCounter + 1;
            cardCounter = after % 128;
            int afterParity = after % 2;
        }
        return s;
    }

    /**
     * Picks the title resource. RECHARGE has its own title. The eight TEF_* transfer types share
     * one resource set, chosen by the operation. Every other type goes through resIdForType.
     */
    private int titleResId(VoucherTypeEnum type, VoucherOperationTypeEnum operation) {
        int next = cardCounter + 81;
        recoveryCounter = next % 128;
        int titleRes;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            switch (type) {
                case RECHARGE:
                    titleRes = R.string.support_title_res_2;
                    break;
                case TEF_CC_CC:
                case TEF_CC_CP:
                case TEF_CP_CP:
                case TEF_CP_CC:
                case TEF_MODERN_CC_CC:
                case TEF_MODERN_CC_CP:
                case TEF_MODERN_CP_CP:
                case TEF_MODERN_CP_CC:
                    // For these eight types the operation chooses among support_title_res_3,
                    // support_title_res_4 and support_title_res through resIdForOperation.
                    titleRes = resIdForOperation(operation, R.string.support_title_res_3, R.string.support_title_res_4, R.string.support_title_res);
                    break;
                default:
                    titleRes = resIdForType(type, operation);
                    break;
            }
        } else {
            // This branch matches raw ordinals instead of constants, so it depends on the order in
            // which VoucherTypeEnum declares its constants. Adding or reordering constants shifts
            // which types reach each case.
            int ordinal = type.ordinal();
            try {
                ((support) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
            switch (ordinal) {
                case 5:
                    titleRes = R.string.support_title_res_2;
                    break;
                case 8:
                case 9:
                case 11:
                case 10:
                case 25:
                case 26:
                case 24:
                case 27:
                    titleRes = resIdForOperation(operation, R.string.support_title_res_3, R.string.support_title_res_4, R.string.support_title_res);
                    break;
                default:
                    titleRes = resIdForType(type, operation);
                    break;
            }
        }
        int after = recoveryCounter + 115;
        cardCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 24 / 0;
                return titleRes;
            } catch (Throwable t) {
                throw t;
            }
        }
        return titleRes;
    }

    /**
     * TED_C/TED_D and DOC_C/DOC_D each map to their own default and cancel resources, with the
     * shared support_title_res as the third option. Any other type is handed to resIdForDefault.
     */
    private int resIdForType(VoucherTypeEnum type, VoucherOperationTypeEnum operation) {
        int next = cardCounter + 91;
        recoveryCounter = next % 128;
        int parity = next % 2;
        int result;
        switch (type) {
            case TED_C:
            case TED_D:
                result = resIdForOperation(operation, R.string.support_result_4, R.string.support_result_5, R.string.support_title_res);
                break;
            case DOC_C:
            case DOC_D:
                result = resIdForOperation(operation, R.string.support_result_2, R.string.support_result_3, R.string.support_title_res);
                break;
            default:
                {
                    result = resIdForDefault(type, operation);
                    int inner = cardCounter + 101;
                    recoveryCounter = inner % 128;
                    int innerParity = inner % 2;
                    break;
                }
        }
        int after = recoveryCounter + 39;
        cardCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Uses the support$4 switch map, indexed by ordinal, to sort the remaining types into two
     * outcomes. They differ only in the default resource: support_res_id_for_operation_3 or
     * support_res_id_for_operation, both paired with support_res_id_for_operation_2 and
     * support_title_res. A mapped value of 14 always takes the _3 resource.
     */
    private int resIdForDefault(VoucherTypeEnum type, VoucherOperationTypeEnum operation) {
        int next = cardCounter + 101;
        recoveryCounter = next % 128;
        int parity = next % 2;
        // The map needs an entry for every ordinal of the enum. A shorter array makes this line
        // throw ArrayIndexOutOfBoundsException.
        int mapped = support$4.$SwitchMap$br$com$itau$pf$helper$VoucherTypeEnum[type.ordinal()];
        int branch;
        switch (mapped) {
            case 14:
                branch = 96;
                break;
            default:
                branch = 59;
                break;
        }
        // For mapped values other than 14, the outcome depends on counter parity. The odd path
        // sends mapped 102 to the _3 resource, and the even path sends mapped 15 there. Every
        // other value returns support_res_id_for_operation. For example, mapped 15 with an even
        // counter breaks out and reaches the final return.
        if (branch == 59) {
            int after = recoveryCounter + 95;
            cardCounter = after % 128;
            if ((after % 2 != 0 ? 27 : 39) != 39) {
                switch (mapped) {
                    case 102:
                        break;
                    default:
                        return resIdForOperation(operation, R.string.support_res_id_for_operation, R.string.support_res_id_for_operation_2, R.string.support_title_res);
                }
            } else {
                switch (mapped) {
                    case 15:
                        break;
                    default:
                        return resIdForOperation(operation, R.string.support_res_id_for_operation, R.string.support_res_id_for_operation_2, R.string.support_title_res);
                }
            }
        }
        return resIdForOperation(operation, R.string.support_res_id_for_operation_3, R.string.support_res_id_for_operation_2, R.string.support_title_res);
    }

    /**
     * Returns cancelText when getNsuProdesp.CardSelected(operation) is true. Otherwise it returns
     * creditText when getNsuProdesp.GradientCard1(operation) is true, and defaultText when neither
     * is. CardSelected is tested first, so an operation accepted by both gets cancelText.
     */
    private int resIdForOperation(VoucherOperationTypeEnum operation, int defaultText, int cancelText, int creditText) {
        try {
            try {
                int next = recoveryCounter + 123;
                cardCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            // 73 marks the CardSelected case. That case skips the inner test and goes through the
            // counter step to cancelText.
            int branch = getNsuProdesp.CardSelected(operation) ? 73 : 33;
            int current;
            Exception failure;
            try {
                if (branch == 33) {
                    // (… ? 54 : 41) != 54 holds when GradientCard1 rejects the operation, and then
                    // defaultText is returned.
                    if ((getNsuProdesp.GradientCard1(operation) ? 54 : 41) != 54) {
                        return defaultText;
                    }
                    return creditText;
                }
                current = cardCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int after = current + 79;
            int wrapped = after % 128;
            try {
                recoveryCounter = wrapped;
                int afterParity = after % 2;
                return cancelText;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs every field helper against the first VoucherFields entry only; later entries are never
     * read. fillOptionalFields receives the response and type instead of the field, and reads the
     * list again itself.
     */
    private void fillFields(Context context, br.com.daldadex.pf.api.model.VoucherDetailResponse response,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherTypeEnum type) {
        int next = recoveryCounter + 93;
        cardCounter = next % 128;
        int parity = next % 2;
        // The list is read once, and its first element is reused by every helper below. The null
        // test has to come before isEmpty().
        List<VoucherFields> fields = response.PasswordRecoveryOfflineParameters();
        if ((fields != null ? 42 : 25) != 25 && (!fields.isEmpty() ? 10 : 49) != 49) {
            VoucherFields field = (VoucherFields) fields.iterator().next();
            // pickName prefers the field's own name and falls back to a name derived from the
            // context and type.
            builder.MediaBrowserCompat$MediaBrowserImplBase$5(pickName(context, type, field));
            fillBasicFields(builder, field);
            fillSearchFields(builder, field);
            fillSessionFields(builder, field);
            fillConnectionFields(builder, field);
            fillComponentFields(builder, field);
            fillStubFields(builder, field);
            fillAmountFields(context, builder, field, response);
            fillExtraFields(builder, field);
            fillValueFields(builder, field, context);
            // These setters copy raw field values with no emptiness check.
            builder.asBinder(field.getInterfaceDescriptor());
            fillOptionalFields(response, builder, type);
            builder.sendRequest(field.getCallbacks());
            builder.MediaBrowserCompat$ServiceBinderWrapper(field.getOptionsList());
            builder.MediaBrowserCompat$MediaItem$1(field.registerCallbackMessenger());
            builder.onSearchResult(field.MediaBrowserCompat$Subscription());
            builder.MediaBrowserCompat$SearchResultReceiver(field.getCallback());
        }
        int after = cardCounter + 13;
        recoveryCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Copies about two dozen values from the first field. It repeats the null and empty checks
     * because it takes the list from the response itself. The builder methods Data, CardSelected
     * and GradientDnsDTO are each called twice in this block, with different field values.
     */
    private void fillOptionalFields(br.com.daldadex.pf.api.model.VoucherDetailResponse response,
            br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherTypeEnum type) {
        List<VoucherFields> fields = response.PasswordRecoveryOfflineParameters();
        if ((fields != null ? 24 : 6) != 6) {
            int next = recoveryCounter + 47;
            cardCounter = next % 128;
            int parity = next % 2;
            int notEmpty;
            try {
                notEmpty = !fields.isEmpty() ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            // The list is non-null here; an empty list skips every setter and leaves the builder
            // as it was.
            if (notEmpty != 0) {
                int after = recoveryCounter + 115;
                cardCounter = after % 128;
                int afterParity = after % 2;
                VoucherFields field = (VoucherFields) fields.iterator().next();
                builder.INotificationSideChannel$Default(field.read());
                builder.Phones(field.MediaBrowserCompat$MediaBrowserImplApi21());
                builder.onTransact(field.write());
                builder.getMediaItem(field.MediaBrowserCompatApi21());
                builder.getOptionsList(field.createSubscriptionCallback());
                builder.getCallbacks(field.MediaBrowserCompatApi21$SubscriptionCallback());
                builder.MediaBrowserCompat$MediaBrowserImplApi21$4(field.fromMediaItemList());
                builder.CardSelected(field.onConnectionSuspended());
                builder.GradientCard1(field.MediaBrowserCompat$ConnectionCallback$StubApi21());
                builder.MediaBrowserCompat$MediaBrowserImplBase$4(field.MediaBrowserCompat$MediaItem$Flags());
                builder.MediaBrowserCompat$MediaBrowserImplApi23(field.getMediaId());
                builder.GradientCard0(field.MediaBrowserCompat$MediaBrowserImplApi21$2());
                builder.Data(field.MediaBrowserCompat$MediaBrowserImplApi21$3());
                builder.GradientDnsDTO(field.MediaBrowserCompat$ConnectionCallback());
                builder.connect(field.MediaBrowserCompat$CustomActionCallback());
                builder.PasswordRecoveryOfflineParameters(field.INotificationSideChannel$Stub$Proxy());
                builder.Data(field.CardSelected());
                builder.getExtras(field.MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal());
                builder.MediaBrowserCompat$Subscription(field.MediaBrowserCompatApi21$ConnectionCallbackProxy());
                builder.isEmpty(field.MediaBrowserCompatApi21$MediaItem());
                builder.MediaBrowserCompat$ConnectionCallback$StubApi21(field.run());
                builder.CardSelected(field.Data());
                builder.GradientDnsDTO(field.GradientCard0());
            }
        }
    }

    /**
     * Returns the field's own newArray() name when it passes loadData.notify. Otherwise it falls
     * back to getPaymentAccount.GradientCard1(context, type), which is only called in that case.
     */
    private String pickName(Context context, VoucherTypeEnum type, VoucherFields field) {
        int next = recoveryCounter + 19;
        cardCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        String name;
        if ((parity != 0 ? 0 : 1) != 1) {
            boolean hasName;
            try {
                name = field.newArray();
                hasName = loadData.notify(name);
            } catch (Exception e) {
                throw e;
            }
            int found;
            try {
                ((support) null).superHashCode();
                found = hasName ? 1 : zero;
            } catch (Throwable t) {
                throw t;
            }
            if (found == 1) {
                return name;
            }
        } else {
            name = field.newArray();
            if (loadData.notify(name)) {
                return name;
            }
        }
        // This fallback is reached by both parity paths whenever the field's name fails the check.
        String fallbackName = getPaymentAccount.GradientCard1(context, type);
        int after = cardCounter + 71;
        recoveryCounter = after % 128;
        int afterParity = after % 2;
        return fallbackName;
    }

    /**
     * Copies RemoteActionCompatParcelizer() and IconCompatParcelizer() into the
     * INotificationSideChannel$Stub and INotificationSideChannel$Stub$Proxy setters. Both parity
     * paths make the same two calls in the same order.
     */
    private void fillStubFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        int next = cardCounter + 47;
        recoveryCounter = next % 128;
        int branch = next % 2 == 0 ? 74 : 15;
        stub: {
            String value;
            try {
                if (branch != 15) {
                    builder.INotificationSideChannel$Stub(field.RemoteActionCompatParcelizer());
                    builder.INotificationSideChannel$Stub$Proxy(field.IconCompatParcelizer());
                    break stub;
                }
                value = field.RemoteActionCompatParcelizer();
            } catch (Exception e) {
                throw e;
            }
            builder.INotificationSideChannel$Stub(value);
            builder.INotificationSideChannel$Stub$Proxy(field.IconCompatParcelizer());
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Sets three values from the field into the MediaBrowserCompat$MediaBrowserImplApi21$6,
     * isCurrent and cancelAll setters. These are the setter names that
     * buildCancelledScheduledDetail fills from the payment.
     */
    private void fillBasicFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        int next = recoveryCounter + 123;
        cardCounter = next % 128;
        if ((next % 2 != 0 ? 48 : 69) != 48) {
            builder.MediaBrowserCompat$MediaBrowserImplApi21$6(field.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2());
            builder.isCurrent(field.isBrowsable());
            builder.cancelAll(field.onTransact());
        } else {
            try {
                builder.MediaBrowserCompat$MediaBrowserImplApi21$6(field.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2());
                builder.isCurrent(field.isBrowsable());
                builder.cancelAll(field.onTransact());
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 15 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = cardCounter + 39;
        recoveryCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 60 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Fills dates, amounts, codes and identifiers. Dates go through formatDate and may be null.
     * composeCode, formatDiscount and formatDebit turn field values into a code and two formatted
     * amounts. The pick* helpers each walk a fixed fallback order of field values.
     */
    private void fillAmountFields(Context context, br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder,
            VoucherFields field, br.com.daldadex.pf.api.model.VoucherDetailResponse response) {
        int next = recoveryCounter + 123;
        cardCounter = next % 128;
        int parity = next % 2;
        // Each formatDate call returns null for an input that fails loadData.notify, and the
        // setter receives that null.
        builder.newArray(formatDate(response.RecoveryActivity()));
        builder.setDefaultImpl(response.Phones());
        builder.INotificationSideChannel(response.TextIconView());
        builder.RecoveryActivity(composeCode(field));
        builder.disconnect(formatDiscount(field));
        // The amount chosen by pickAmount is multiplied by -1.0 before formatting, so 150.0 is
        // passed as -150.0.
        builder.write(BankCheckListFollowFragment_$FragmentBuilder_.GradientCard1(Double.valueOf(pickAmount(field,
                response) * -1.0)));
        // Three label/amount strings come from pickAmountText. The first uses getItem(); the other
        // two use the same doubles that the neighbouring GradientCard1(Double) calls format.
        builder.IconCompatParcelizer(pickAmountText(context, context.getString(R.string.voucher_detail_label_res_29), field.getItem()));
        builder.MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal(BankCheckListFollowFragment_$FragmentBuilder_.GradientCard1(Double.valueOf(field.MediaBrowserCompat$MediaBrowserImplApi21$4())));
        builder.onConnectionSuspended(pickAmountText(context, context.getString(R.string.support_pick_amount_text),
                field.MediaBrowserCompat$MediaBrowserImplApi21$4()));
        builder.CardListActivity(BankCheckListFollowFragment_$FragmentBuilder_.GradientCard1(Double.valueOf(field.MediaBrowserCompat$MediaBrowserImplBase$5())));
        builder.PasswordRecovery(pickAmountText(context, context.getString(R.string.voucher_detail_label_res_2),
                field.MediaBrowserCompat$MediaBrowserImplBase$5()));
        builder.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2(formatDebit(field));
        builder.MediaBrowserCompat$MediaBrowserImplBase(formatDate(field.MediaBrowserCompat$CallbackHandler()));
        builder.MediaBrowserCompat$MediaBrowserImplBase$1(formatDate(field.fromMediaItemList()));
        builder.TextIconView(field.BaseActivity());
        builder.MediaBrowserCompat$CustomActionCallback(pickIdentifier(field));
        builder.valueOf(field.PasswordRecoveryTheme());
        builder.setTextAccentColor(pickCurrency(field));
        builder.NotLoggedActivity(pickDate(field));
        builder.MediaBrowserCompat$MediaBrowserImplApi26(field.MediaBrowserCompat$MediaItem());
        builder.getStateLabel(pickSecondDate(field));
        builder.handleMessage(pickThirdDate(field));
        // pickPayee runs here for every field-bearing voucher. fillDescriptionTexts calls it again
        // with the same first field when it builds the description.
        builder.cancel(pickPayee(response, field));
        int after = cardCounter + 121;
        recoveryCounter = after % 128;
        if ((after % 2 == 0 ? 47 : 41) != 47) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Passes value through BigDecimal.valueOf, which uses Double.toString, so 0.1 stays 0.1
     * instead of its exact binary expansion. The result is rendered by
     * BankCheckListFollowFragment_$1.GradientCard1().Data. The name and amount then fill the two
     * placeholders of support_result.
     */
    private String pickAmountText(Context context, String name, double value) {
        int next = cardCounter + 121;
        recoveryCounter = next % 128;
        int parity = next % 2;
        String amount = BankCheckListFollowFragment_$1.GradientCard1().Data(BigDecimal.valueOf(value));
        String result = String.format(context.getString(R.string.support_result), name, amount);
        int after = cardCounter + 123;
        recoveryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Uses field.MediaBrowserCompat$MediaItem$1() only when getNsuProdesp.Data accepts the
     * response's operation value and the response type equals the ticket constant compared. Every
     * other case returns getItem().
     */
    private double pickAmount(VoucherFields field, br.com.daldadex.pf.api.model.VoucherDetailResponse response) {
        if ((getNsuProdesp.Data(response.setTextAccentColor()) ? 1 : 0) != 0
                && (VoucherTypeEnum.ITAU_TICKETS.equals(response.cancel()) ? 82 : 96) == 82) {
            try {
                int next = cardCounter + 5;
                recoveryCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            return field.MediaBrowserCompat$MediaItem$1();
        }
        double amount = field.getItem();
        int next = cardCounter + 95;
        recoveryCounter = next % 128;
        int parity = next % 2;
        return amount;
    }

    /**
     * Uses getRoot() when dump() is exactly 0.0 and dump() otherwise, then formats the result with
     * amountFormat. For example, dump 0.0 and getRoot 12.5 give formatted 12.5. The test is exact,
     * so a tiny non-zero value such as 1e-9 counts as present.
     */
    private String formatDiscount(VoucherFields field) {
        double valor_desconto;
        if ((field.dump() != 0.0 ? 80 : 37) != 80) {
            valor_desconto = field.getRoot();
            int next = recoveryCounter + 107;
            cardCounter = next % 128;
            int parity = next % 2;
        } else {
            int current;
            try {
                current = recoveryCounter;
            } catch (Exception e) {
                throw e;
            }
            int next = current + 5;
            int wrapped = next % 128;
            try {
                cardCounter = wrapped;
            } catch (Exception e) {
                throw e;
            }
            int parity = next % 2;
            valor_desconto = field.dump();
        }
        return amountFormat.format(valor_desconto);
    }

    /**
     * Same shape as formatDiscount: GradientDnsDTO() when it is non-zero, otherwise
     * MediaBrowserCompat$MediaBrowserImplApi21$6(). Both parity branches take the same value.
     */
    private String formatDebit(VoucherFields field) {
        try {
            int next = cardCounter + 43;
            recoveryCounter = next % 128;
            int parity = next % 2;
            int hasDebit;
            try {
                // Exact comparison with 0.0, so a negative debit also counts as present.
                hasDebit = field.GradientDnsDTO() != 0.0 ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            double valor_debito_branco;
            debit: {
                if (hasDebit != 0) {
                    int current;
                    Exception failure;
                    try {
                        current = cardCounter;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int after = current + 21;
                    int wrapped = after % 128;
                    int branch;
                    try {
                        recoveryCounter = wrapped;
                        branch = after % 2 == 0 ? 96 : 9;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    if (branch != 9) {
                        valor_debito_branco = field.GradientDnsDTO();
                        try {
                            ((support) null).superHashCode();
                            break debit;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    valor_debito_branco = field.GradientDnsDTO();
                } else {
                    valor_debito_branco = field.MediaBrowserCompat$MediaBrowserImplApi21$6();
                }
            }
            return amountFormat.format(valor_debito_branco);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fallback chain: onServiceConnected() when both it and
     * MediaBrowserCompat$MediaBrowserImplApi21$1() pass loadData.notify, then postOrRun(), then
     * CardListActivity(), and null when none qualifies. fillSessionFields and fillConnectionFields
     * test the same pair, together with a flag.
     */
    private String pickIdentifier(VoucherFields field) {
        try {
            Exception failure;
            Exception error;
            // (… ? 68 : 60) != 60 holds when the first value passes. onServiceConnected() is then
            // read twice: once for the test and once for the return.
            if ((loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$1()) ? 68 : 60) != 60) {
                String identifier;
                try {
                    identifier = field.onServiceConnected();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                boolean hasIdentifier;
                try {
                    hasIdentifier = loadData.notify(identifier);
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                if (hasIdentifier) {
                    int next = recoveryCounter + 55;
                    cardCounter = next % 128;
                    int parity = next % 2;
                    String value;
                    try {
                        value = field.onServiceConnected();
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int after = cardCounter + 117;
                    recoveryCounter = after % 128;
                    int afterParity = after % 2;
                    return value;
                }
            }
            // postOrRun() is checked on its own and does not need the first pair.
            // fillSessionFields uses the same value for onConnected.
            if ((loadData.notify(field.postOrRun()) ? 1 : 0) != 0) {
                int current;
                try {
                    current = recoveryCounter;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int next = current + 1;
                int wrapped = next % 128;
                try {
                    cardCounter = wrapped;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int parity = next % 2;
                return field.postOrRun();
            }
            // (… ? 90 : 71) != 90 means CardListActivity() failed the check, so null is returned.
            if ((loadData.notify(field.CardListActivity()) ? 90 : 71) != 90) {
                return null;
            }
            int next = cardCounter + 11;
            recoveryCounter = next % 128;
            if ((next % 2 == 0 ? 75 : 25) != 75) {
                return field.CardListActivity();
            }
            String value = field.CardListActivity();
            try {
                ((support) null).superHashCode();
                return value;
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns MediaBrowserCompat$ItemCallback() when it passes loadData.notify, else
     * INotificationSideChannel$Default() when that passes, else null. fillSearchFields copies the
     * same first value into MediaBrowserCompat$CallbackHandler without any check.
     */
    private String pickCurrency(VoucherFields field) {
        try {
            try {
                int next = cardCounter + 97;
                recoveryCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            boolean hasCurrency = loadData.notify(field.MediaBrowserCompat$ItemCallback());
            int zero = 0;
            Exception failure;
            if ((hasCurrency ? 0 : 1) == 0) {
                int next = recoveryCounter + 119;
                cardCounter = next % 128;
                int parity = next % 2;
                String currency;
                try {
                    currency = field.MediaBrowserCompat$ItemCallback();
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int after = cardCounter + 11;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
                return currency;
            }
            // (… ? 1 : zero) == 1 when the second value fails, which gives null, and
            // setTextAccentColor then receives null.
            if ((!loadData.notify(field.INotificationSideChannel$Default()) ? 1 : zero) == 1) {
                return null;
            }
            try {
                return field.INotificationSideChannel$Default();
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses MediaBrowserCompat$ItemCallback$StubApi23() first and cancel() second, each only if
     * it passes loadData.notify. The choice, possibly null, is passed through
     * onItemChecked.TextIconView.
     */
    private String pickDate(VoucherFields field) {
        try {
            int next = cardCounter + 89;
            recoveryCounter = next % 128;
            int branch = next % 2 == 0 ? 47 : 89;
            // value starts as null, so when both sources fail the final call receives null.
            String value = null;
            found: {
                if (branch != 89) {
                    // Both parity paths apply the same test to the same getter; only the flag
                    // values differ.
                    boolean hasDate = loadData.notify(field.MediaBrowserCompat$ItemCallback$StubApi23());
                    int flag;
                    try {
                        ((support) null).superHashCode();
                        flag = hasDate ? 82 : 7;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (flag == 82) {
                        value = field.MediaBrowserCompat$ItemCallback$StubApi23();
                        break found;
                    }
                } else if ((loadData.notify(field.MediaBrowserCompat$ItemCallback$StubApi23()) ? 51 : 87) != 87) {
                    value = field.MediaBrowserCompat$ItemCallback$StubApi23();
                    break found;
                }
                if ((loadData.notify(field.cancel()) ? 1 : 0) != 0) {
                    int current;
                    Exception failure;
                    try {
                        current = cardCounter;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int after = current + 63;
                    int wrapped = after % 128;
                    try {
                        recoveryCounter = wrapped;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    int afterParity = after % 2;
                    try {
                        value = field.cancel();
                        break found;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                    throw failure;
                }
                int last = cardCounter + 103;
                recoveryCounter = last % 128;
                int lastParity = last % 2;
            }
            return onItemChecked.TextIconView(value);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same chain shape as pickDate, with handleMessage() first and fromMediaItem() second. The
     * inner return and the final return both go through onItemChecked.TextIconView, so every
     * outcome is converted the same way.
     */
    private String pickSecondDate(VoucherFields field) {
        try {
            int next = cardCounter + 29;
            recoveryCounter = next % 128;
            int parity = next % 2;
            boolean hasFirst = loadData.notify(field.handleMessage());
            int zero = 0;
            String value;
            if ((hasFirst ? 1 : 0) != 1) {
                if ((loadData.notify(field.fromMediaItem()) ? 1 : zero) == 1) {
                    int current;
                    Exception failure;
                    try {
                        current = cardCounter;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int after = current + 57;
                    int wrapped = after % 128;
                    try {
                        recoveryCounter = wrapped;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int afterParity = after % 2;
                    int latest;
                    try {
                        value = field.fromMediaItem();
                        latest = cardCounter;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    int last = latest + 43;
                    int lastWrapped = last % 128;
                    try {
                        recoveryCounter = lastWrapped;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int lastParity = last % 2;
                    return onItemChecked.TextIconView(value);
                }
                value = null;
            } else {
                value = field.handleMessage();
            }
            return onItemChecked.TextIconView(value);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same shape again: onLoadChildren() first, then setDefaultImpl(), else null, all passed
     * through onItemChecked.TextIconView. fillSearchFields converts onLoadChildren() with the same
     * call but catches IllegalArgumentException; here such an exception propagates to the caller.
     */
    private String pickThirdDate(VoucherFields field) {
        try {
            boolean hasFirst = loadData.notify(field.onLoadChildren());
            String value = null;
            Exception failure;
            if (hasFirst) {
                int next = recoveryCounter + 123;
                cardCounter = next % 128;
                int parity = next % 2;
                value = field.onLoadChildren();
            } else if ((loadData.notify(field.setDefaultImpl()) ? 45 : 67) != 67) {
                int next = cardCounter + 113;
                recoveryCounter = next % 128;
                if ((next % 2 == 0 ? 16 : 76) != 76) {
                    try {
                        value = field.setDefaultImpl();
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    try {
                        ((support) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    value = field.setDefaultImpl();
                }
            }
            try {
                return onItemChecked.TextIconView(value);
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fallback order: field.createBrowser(), response.PasswordRecovery(), field.getDefaultImpl(),
     * field.asInterface(). Each is used only if it passes loadData.notify. When none passes the
     * result is "" rather than null, and buildDescription then leaves out the payee fragment.
     */
    private String pickPayee(br.com.daldadex.pf.api.model.VoucherDetailResponse response, VoucherFields field) {
        // The field's own value has priority over the response-wide PasswordRecovery().
        int hasPayee = loadData.notify(field.createBrowser()) ? 1 : 0;
        payee: {
            try {
                if (hasPayee == 1) {
                    return field.createBrowser();
                }
                if (!loadData.notify(response.PasswordRecovery())) {
                    break payee;
                }
                int next = cardCounter + 67;
                recoveryCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            String fromResponse = response.PasswordRecovery();
            int after = recoveryCounter + 113;
            cardCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return fromResponse;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return fromResponse;
        }
        // (… ? 1 : 0) != 1 means getDefaultImpl() failed, so asInterface() is tried next. (… ? 66
        // : 43) != 66 means that one failed too, which gives "".
        if ((loadData.notify(field.getDefaultImpl()) ? 1 : 0) != 1) {
            if ((loadData.notify(field.asInterface()) ? 66 : 43) != 66) {
                int next = cardCounter + 23;
                recoveryCounter = next % 128;
                if ((next % 2 == 0 ? 55 : 21) != 21) {
                    try {
                        int trap = 19 / 0;
                        return "";
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return "";
            }
            return field.asInterface();
        }
        int next = cardCounter + 81;
        recoveryCounter = next % 128;
        int parity = next % 2;
        return field.getDefaultImpl();
    }

    /**
     * Builds a code string according to codeKind. It is either a direct PasswordRecovery() value,
     * four parts joined (kind 2), five parts joined (kind 3), or "". A code that passes
     * loadData.notify then goes through the primary/fallback transformer cascade.
     */
    private String composeCode(VoucherFields field) {
        try {
            int next = cardCounter + 51;
            recoveryCounter = next % 128;
            String code;
            compose: {
                int kind;
                if ((next % 2 == 0 ? 60 : 65) != 60) {
                    kind = codeKind(field);
                    if (kind == 1) {
                        code = field.PasswordRecovery();
                        break compose;
                    }
                } else {
                    kind = codeKind(field);
                    if (kind == 0) {
                        code = field.PasswordRecovery();
                        break compose;
                    }
                }
                int after = recoveryCounter + 65;
                cardCounter = after % 128;
                int afterParity = after % 2;
                // Kind 2 joins valueOf, RecoveryActivity, NotLoggedActivity and Phones. Kind 3
                // joins the five parts that hasFivePartCode checks. Any other kind that reaches
                // this point yields "". For example, parts "1", "2", "3", "4" with kind 2 give
                // "1234".
                if (kind != 2) {
                    if (kind != 3) {
                        code = "";
                    } else {
                        code = field.PasswordRecoveryOfflineParameters() + field.PasswordRecoveryParameters()
                                + field.INotificationSideChannel() + field.values() + field.setTextAccentColor();
                    }
                } else {
                    code = field.valueOf() + field.RecoveryActivity() + field.NotLoggedActivity() + field.Phones();
                }
            }
            boolean hasCode;
            try {
                hasCode = loadData.notify(code);
            } catch (Exception e) {
                throw e;
            }
            // Only a code that passes loadData.notify is offered to the transformers.
            // primaryEvent's transform is returned when it accepts. Otherwise fallbackEvent's
            // transform is applied if it accepts, and if not the code is returned as built.
            if (hasCode) {
                int after = recoveryCounter + 7;
                cardCounter = after % 128;
                mask: {
                    onHoverEvent event;
                    Exception failure;
                    if ((after % 2 != 0 ? 62 : 95) != 62) {
                        event = primaryEvent;
                        if ((event.Data(code) ? 93 : 89) == 89) {
                            break mask;
                        }
                    } else {
                        boolean matches;
                        try {
                            event = primaryEvent;
                            matches = event.Data(code);
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (!matches) {
                            break mask;
                        }
                    }
                    try {
                        return event.GradientCard1(code);
                    } catch (Exception caught) {
                        failure = caught;
                    }
                    throw failure;
                }
                // Reached after primaryEvent rejects the code on either parity path.
                onHoverEvent event = fallbackEvent;
                if (event.Data(code)) {
                    code = event.GradientCard1(code);
                }
            }
            return code;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Classifies the field. PasswordRecovery() with text gives 1 or 0. All four hasFourPartCode
     * parts present give 4 or 2. All five hasFivePartCode parts present give 5 or 3. Counter
     * parity picks within each pair (odd gives the first number), and anything else gives 4. The
     * four-part test runs before the five-part one.
     */
    private int codeKind(VoucherFields field) {
        try {
            int next = recoveryCounter + 49;
            cardCounter = next % 128;
            int two = 2;
            int parity = next % 2;
            // A direct value wins over both part tests, even when all the parts are present as
            // well.
            if (loadData.notify(field.PasswordRecovery())) {
                int after = cardCounter + 1;
                recoveryCounter = after % 128;
                if ((after % 2 == 0 ? 39 : 56) != 39) {
                    return 1;
                }
                return 0;
            }
            if (hasFourPartCode(field)) {
                int current;
                Exception failure;
                try {
                    current = recoveryCounter;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int after = current + 87;
                int wrapped = after % 128;
                try {
                    cardCounter = wrapped;
                    return after % 2 != 0 ? 4 : two;
                } catch (Exception caught) {
                    failure = caught;
                }
                throw failure;
            }
            // Reached only when the four-part test failed, so a field with all nine parts is
            // classified by the four-part rule.
            if (hasFivePartCode(field)) {
                int after = recoveryCounter + 21;
                cardCounter = after % 128;
                if (after % 2 != 0) {
                    return 5;
                }
                return 3;
            }
            int after = recoveryCounter + 31;
            cardCounter = after % 128;
            if ((after % 2 != 0 ? 7 : 52) != 7) {
                return 4;
            }
            try {
                ((support) null).superHashCode();
                return 4;
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True only when PasswordRecoveryOfflineParameters(), PasswordRecoveryParameters(),
     * INotificationSideChannel(), values() and setTextAccentColor() all pass loadData.notify.
     * Checking stops at the first failure. These are the five parts composeCode joins for kind 3.
     */
    private boolean hasFivePartCode(VoucherFields field) {
        try {
            boolean hasFirst = loadData.notify(field.PasswordRecoveryOfflineParameters());
            boolean result = true;
            if (hasFirst) {
                int next = recoveryCounter + 113;
                cardCounter = next % 128;
                Exception failure;
                if (next % 2 != 0) {
                    boolean hasSecond = loadData.notify(field.PasswordRecoveryParameters());
                    int flag;
                    try {
                        int length = ((Object[]) null).length;
                        flag = hasSecond ? 99 : 49;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (flag == 49) {
                        return false;
                    }
                } else {
                    int flag;
                    try {
                        flag = loadData.notify(field.PasswordRecoveryParameters()) ? 1 : 0;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    if (flag == 0) {
                        return false;
                    }
                }
                // The third, fourth and fifth parts are tested in order; any failure falls through
                // to false.
                if (loadData.notify(field.INotificationSideChannel())) {
                    String fourth;
                    try {
                        fourth = field.values();
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    if (loadData.notify(fourth) && (loadData.notify(field.setTextAccentColor()) ? 20 : 57) == 20) {
                        int after = recoveryCounter + 23;
                        cardCounter = after % 128;
                        int afterParity = after % 2;
                        int current;
                        Exception error;
                        try {
                            current = recoveryCounter;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        int last = current + 3;
                        int wrapped = last % 128;
                        try {
                            cardCounter = wrapped;
                            int lastParity = last % 2;
                            return result;
                        } catch (Exception caught) {
                            error = caught;
                        }
                        throw error;
                    }
                }
                return false;
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True only when valueOf(), RecoveryActivity(), NotLoggedActivity() and Phones() all pass
     * loadData.notify, checked in that order. They are the four parts joined for kind 2.
     */
    private boolean hasFourPartCode(VoucherFields field) {
        int next = recoveryCounter + 103;
        cardCounter = next % 128;
        int parity = next % 2;
        boolean hasFirst = loadData.notify(field.valueOf());
        boolean result = false;
        // Short-circuit: RecoveryActivity() is only read after valueOf() has passed.
        if ((hasFirst ? 1 : 0) == 1 && loadData.notify(field.RecoveryActivity())) {
            int flag;
            try {
                flag = loadData.notify(field.NotLoggedActivity()) ? 2 : 40;
            } catch (Exception e) {
                throw e;
            }
            if (flag == 2) {
                int after = recoveryCounter + 83;
                cardCounter = after % 128;
                int afterParity = after % 2;
                if ((loadData.notify(field.Phones()) ? 1 : 0) == 1) {
                    int last = cardCounter + 39;
                    recoveryCounter = last % 128;
                    int lastParity = last % 2;
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Copies four response values into the header setters. The cancellation builders fill the same
     * four setters from CancelScheduledTransactionResponse. Both parity paths make identical
     * calls.
     */
    private void fillPrimaryTexts(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder,
            br.com.daldadex.pf.api.model.VoucherDetailResponse response) {
        int next = cardCounter + 113;
        recoveryCounter = next % 128;
        if ((next % 2 == 0 ? 27 : 12) != 12) {
            builder.MediaBrowserCompat$MediaBrowserImplApi21(response.GradientCard0());
            builder.GradientCard0(response.GradientDnsDTO());
            builder.GradientCard1(response.Data());
            builder.PasswordRecoveryParameters(response.GradientCard1());
            try {
                ((support) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            try {
                builder.MediaBrowserCompat$MediaBrowserImplApi21(response.GradientCard0());
                builder.GradientCard0(response.GradientDnsDTO());
                builder.GradientCard1(response.Data());
                builder.PasswordRecoveryParameters(response.GradientCard1());
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Copies six field values straight into builder setters with no checks, so null or empty
     * values are passed on as they are.
     */
    private void fillComponentFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        try {
            int next = recoveryCounter + 79;
            cardCounter = next % 128;
            int parity = next % 2;
            int current;
            Exception failure;
            try {
                builder.getInterfaceDescriptor(field.getSessionToken());
                builder.RemoteActionCompatParcelizer(field.getServiceComponent());
                builder.read(field.connect());
                builder.postOrRun(field.onSearchResult());
                builder.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection(field.createFromParcel());
                builder.MediaBrowserCompat$MediaBrowserServiceCallbackImpl(field.sendRequest());
                current = recoveryCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int after = current + 3;
            int wrapped = after % 128;
            try {
                cardCounter = wrapped;
                if ((after % 2 != 0 ? 0 : 1) == 1) {
                    return;
                }
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            try {
                int trap = 23 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies MediaBrowserCompat$ItemCallback() without a check, then converts two optional values
     * with onItemChecked.TextIconView. Each conversion runs only when loadData.cancel returns
     * false for the raw value. If the conversion throws IllegalArgumentException, the exception
     * and a message from unpack go to getContextAttributionTag.GradientDnsDTO, and the raw value
     * is stored instead.
     */
    private void fillSearchFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        int next = recoveryCounter + 19;
        cardCounter = next % 128;
        int parity = next % 2;
        builder.MediaBrowserCompat$CallbackHandler(field.MediaBrowserCompat$ItemCallback());
        search: {
            // (!cancel ? 44 : 15) != 15 is true exactly when loadData.cancel returns false.
            if ((!loadData.cancel(field.MediaBrowserCompat$ItemReceiver()) ? 44 : 15) != 15) {
                try {
                    builder.search(onItemChecked.TextIconView(field.MediaBrowserCompat$ItemReceiver()));
                } catch (IllegalArgumentException e) {
                    Object[] args = new Object[0];
                    getContextAttributionTag.GradientDnsDTO(e,
                            unpack(new char[]{}, Color.blue(0) + 52).intern(), args);
                    builder.search(field.MediaBrowserCompat$ItemReceiver());
                    break search;
                }
                int after = cardCounter + 61;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
            }
        }
        if (!loadData.cancel(field.onLoadChildren())) {
            try {
                // This is the same conversion pickThirdDate applies to onLoadChildren(), but here
                // a failure falls back to the raw value.
                builder.setCallbacksMessenger(onItemChecked.TextIconView(field.onLoadChildren()));
            } catch (IllegalArgumentException e) {
                Object[] args = new Object[0];
                getContextAttributionTag.GradientDnsDTO(e,
                        unpack(new char[]{},
                        android.os.Process.getGidForName("") + 53).intern(), args);
                builder.setCallbacksMessenger(field.onLoadChildren());
                // Returning here has the same effect as falling through, since only counter
                // updates follow.
                return;
            }
            int after = recoveryCounter + 69;
            cardCounter = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Works in two modes. When the ChequeConfirmationDepositFragment_ check is on and both
     * MediaBrowserCompat$MediaBrowserImplApi21$1() and onServiceConnected() pass loadData.notify,
     * only getSessionToken is set, from onServiceConnected(). Otherwise six setters are filled,
     * and onItemLoaded() and postOrRun() each fall back to a second field when they are empty.
     * fillConnectionFields uses the same three-part test.
     */
    private void fillSessionFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        try {
            Exception failure;
            // The negated test reaches the full fill as soon as any one of the three conditions
            // fails. With the check on and both values present, execution goes to the single
            // setter below.
            if (!ChequeConfirmationDepositFragment_.GradientCard0.GradientCard1().GradientCard0()
                    || !loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$1())
                    || (loadData.notify(field.onServiceConnected()) ? 0 : 1) != 0) {
                // In this mode getSessionToken takes onError(), while the other mode stores
                // onServiceConnected() in it.
                builder.getSessionToken(field.onError());
                builder.getServiceComponent(field.MediaBrowserCompat$CustomActionResultReceiver());
                // onItemLoaded() is preferred. MediaBrowserCompat$MediaBrowserImplBase$6() fills
                // the same setter only when onItemLoaded() fails the check.
                if (loadData.notify(field.onItemLoaded())) {
                    int next = recoveryCounter + 49;
                    cardCounter = next % 128;
                    int parity = next % 2;
                    loaded: {
                        trap: {
                            String loadedItem;
                            try {
                                if (parity != 0) {
                                    builder.MediaBrowserCompat$ConnectionCallback(field.onItemLoaded());
                                    break trap;
                                }
                                loadedItem = field.onItemLoaded();
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            try {
                                builder.MediaBrowserCompat$ConnectionCallback(loadedItem);
                                break loaded;
                            } catch (Exception caught) {
                                throw caught;
                            }
                        }
                        try {
                            ((support) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int after = recoveryCounter + 3;
                    cardCounter = after % 128;
                    int afterParity = after % 2;
                } else {
                    builder.MediaBrowserCompat$ConnectionCallback(field.MediaBrowserCompat$MediaBrowserImplBase$6());
                    int next = cardCounter + 87;
                    recoveryCounter = next % 128;
                    int parity = next % 2;
                }
                builder.sendCustomAction(field.onProgressUpdate());
                // The same postOrRun() value is the second choice in pickIdentifier.
                // MediaBrowserCompat$MediaBrowserImplBase$3() is used only when it fails the
                // check.
                if (loadData.notify(field.postOrRun())) {
                    builder.onConnected(field.postOrRun());
                } else {
                    builder.onConnected(field.MediaBrowserCompat$MediaBrowserImplBase$3());
                }
                builder.unsubscribe(field.INotificationSideChannel$Stub());
                return;
            }
            try {
                builder.getSessionToken(field.onServiceConnected());
                return;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies five values and one joined string. orEmpty turns each of the three parts that fail
     * loadData.notify into "", so parts "A", empty and "C" produce "AC". isPlayable() is formatted
     * with amountFormat before it is stored.
     */
    private void fillExtraFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        builder.onServiceConnected(field.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection());
        builder.onLoadChildren(field.MediaBrowserCompat$MediaBrowserImplBase$4());
        builder.notify(amountFormat.format(field.isPlayable()));
        builder.Phones(field.TextIconView());
        String joined = orEmpty(field.MediaBrowserCompat$MediaBrowserImplBase$2()) + orEmpty(field.forceCloseConnection());
        builder.run(joined + orEmpty(field.isCurrent()));
        builder.PasswordRecoveryTheme(field.asBinder());
        try {
            int next = recoveryCounter + 103;
            cardCounter = next % 128;
            int parity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Complements fillSessionFields. With the ChequeConfirmationDepositFragment_ check on and both
     * MediaBrowserCompat$MediaBrowserImplApi21$1() and onServiceConnected() present, only
     * MediaBrowserCompat$MediaBrowserImplApi21$7 is set and the method returns. In every other
     * case four different setters are filled from the field.
     */
    private void fillConnectionFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        int next = cardCounter + 83;
        recoveryCounter = next % 128;
        deposit: {
            if (next % 2 == 0) {
                boolean enabled;
                try {
                    enabled = ChequeConfirmationDepositFragment_.GradientCard0.GradientCard1().GradientCard0();
                } catch (Exception e) {
                    throw e;
                }
                int flag;
                try {
                    int length = ((Object[]) null).length;
                    flag = enabled ? 0 : 1;
                } catch (Throwable t) {
                    throw t;
                }
                if (flag != 0) {
                    break deposit;
                }
            } else {
                int flag;
                try {
                    flag = ChequeConfirmationDepositFragment_.GradientCard0.GradientCard1().GradientCard0() ? 12 : 81;
                } catch (Exception e) {
                    throw e;
                }
                if (flag != 12) {
                    break deposit;
                }
            }
            // With the check on but either value missing, control leaves the block and reaches the
            // four setters below.
            if (loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$1())) {
                int after = cardCounter + 67;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
                if (loadData.notify(field.onServiceConnected())) {
                    int last = cardCounter + 29;
                    recoveryCounter = last % 128;
                    int lastParity = last % 2;
                    builder.MediaBrowserCompat$MediaBrowserImplApi21$7(field.MediaBrowserCompat$MediaBrowserImplApi21$1());
                    return;
                }
            }
        }
        // Reached when the check is off, when either value is missing, or when the labelled block
        // breaks.
        builder.getNotifyChildrenChangedOptions(field.setInternalConnectionCallback());
        builder.isConnected(field.onReceiveResult());
        builder.getRoot(field.onResult());
        builder.subscribe(field.MediaBrowserCompat$MediaBrowserImpl());
    }

    /**
     * Fills the fee card when MediaBrowserCompat$MediaBrowserImplBase$1() passes loadData.notify,
     * then always runs five helpers in order. fillCurrencyAmounts, which also calls
     * fillValueTexts, is the only route to fillValueText, so it alone decides the slot order.
     */
    private void fillValueFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field,
            Context context) {
        try {
            int next = recoveryCounter + 41;
            cardCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            Exception failure;
            fee: {
                if ((parity != 0 ? 0 : 1) != 1) {
                    boolean hasFee = loadData.notify(field.MediaBrowserCompat$MediaBrowserImplBase$1());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (!hasFee) {
                        break fee;
                    }
                } else {
                    try {
                        if ((loadData.notify(field.MediaBrowserCompat$MediaBrowserImplBase$1()) ? 1 : zero) != 1) {
                            break fee;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                }
                // The fee string is handed over raw; fillAmountCard does the parsing and
                // formatting.
                fillAmountCard(builder, field.MediaBrowserCompat$MediaBrowserImplBase$1());
                try {
                    int after = recoveryCounter + 43;
                    cardCounter = after % 128;
                    int afterParity = after % 2;
                } catch (Exception caught) {
                    throw caught;
                }
            }
            fillCurrencyAmounts(builder, field);
            fillPairedAmounts(builder, field);
            fillTextFields(builder, field);
            fillServiceFields(builder, field);
            fillAmountsWithContext(builder, field, context);
            try {
                int last = cardCounter + 83;
                recoveryCounter = last % 128;
                int lastParity = last % 2;
                return;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses the string returned by loadData.cancelAll. On the even-parity path it is read as
     * hundredths, so "1250" gives 12.5, and the result is formatted into addSubscription. A string
     * that Double.parseDouble cannot read throws NumberFormatException, which is not caught here.
     */
    private void fillAmountCard(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, String valor_taxa) {
        int next = recoveryCounter + 27;
        cardCounter = next % 128;
        double valor_taxa_real = (next % 2 != 0 ? 40 : 47) != 47
                ? Double.parseDouble(loadData.cancelAll(valor_taxa)) % 100.0
                : Double.parseDouble(loadData.cancelAll(valor_taxa)) / 100.0;
        builder.addSubscription(amountFormat.format(valor_taxa_real));
    }

    /**
     * Handles two optional code/amount pairs, each set only when both its code and its amount pass
     * loadData.notify. isConnected()/isEmpty() go to getItem and
     * MediaBrowserCompat$SearchCallback. getNotifyChildrenChangedOptions()/onChildrenLoaded() go
     * to MediaBrowserCompat and unregisterCallbackMessenger. Amounts are hundredths, so "990"
     * becomes 9.9 before formatting.
     */
    private void fillPairedAmounts(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        int next = cardCounter + 125;
        recoveryCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        first: {
            if ((parity == 0 ? 0 : 1) != 0) {
                boolean hasCode;
                try {
                    hasCode = loadData.notify(field.isConnected());
                } catch (Exception e) {
                    throw e;
                }
                if (!hasCode) {
                    break first;
                }
            } else {
                boolean hasCode = loadData.notify(field.isConnected());
                int flag;
                try {
                    int trap = 54 / 0;
                    flag = hasCode ? 55 : 94;
                } catch (Throwable t) {
                    throw t;
                }
                if (flag == 94) {
                    break first;
                }
            }
            if (loadData.notify(field.isEmpty())) {
                int after = cardCounter + 15;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
                double valuePay = Double.parseDouble(loadData.cancelAll(field.isEmpty())) / 100.0;
                builder.MediaBrowserCompat$SearchCallback(amountFormat.format(valuePay));
                builder.getItem(field.isConnected());
            }
        }
        // The second pair is independent of the first; a missing first pair does not stop it.
        if ((!loadData.notify(field.getNotifyChildrenChangedOptions()) ? 0 : one) != 0) {
            int after = cardCounter + 5;
            recoveryCounter = after % 128;
            if (after % 2 == 0) {
                boolean hasAmount = loadData.notify(field.onChildrenLoaded());
                try {
                    int trap = 33 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (!hasAmount) {
                    return;
                }
            } else if ((loadData.notify(field.onChildrenLoaded()) ? 14 : 71) != 14) {
                return;
            }
            try {
                int last = recoveryCounter + 109;
                cardCounter = last % 128;
                int lastParity = last % 2;
                double valuePay2 = Double.parseDouble(loadData.cancelAll(field.onChildrenLoaded())) / 100.0;
                builder.unregisterCallbackMessenger(amountFormat.format(valuePay2));
                builder.MediaBrowserCompat(field.getNotifyChildrenChangedOptions());
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Feeds up to three amount/code pairs to fillValueText, each only when both members pass
     * loadData.notify, and then lets fillValueTexts add up to three more. Because fillValueText
     * assigns slots by step, a missing pair leaves no gap. On a fresh instance, if only the second
     * and third pairs here are present, they take slots 1 and 2.
     */
    private void fillCurrencyAmounts(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        boolean hasFirst = loadData.notify(field.setSubscription());
        int zero = 0;
        if (hasFirst && (loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$7()) ? 0 : 1) != 1) {
            try {
                // Amounts arrive as digit strings in hundredths: after loadData.cancelAll, "12345"
                // parses to 12345.0 and divides to 123.45.
                double amount = Double.parseDouble(loadData.cancelAll(field.setSubscription())) / 100.0;
                fillValueText(builder, field.MediaBrowserCompat$MediaBrowserImplApi21$7(), Double.valueOf(amount));
            } catch (Exception e) {
                throw e;
            }
        }
        second: {
            if (loadData.notify(field.MediaBrowserCompat$SubscriptionCallback())) {
                int next = recoveryCounter + 111;
                cardCounter = next % 128;
                if (next % 2 != 0) {
                    boolean hasCode = loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$5());
                    try {
                        int trap = 62 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (!hasCode) {
                        break second;
                    }
                } else if (!loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi21$5())) {
                    break second;
                }
                double amount = Double.parseDouble(loadData.cancelAll(field.MediaBrowserCompat$SubscriptionCallback()))
                        / 100.0;
                fillValueText(builder, field.MediaBrowserCompat$MediaBrowserImplApi21$5(), Double.valueOf(amount));
                int after = recoveryCounter + 31;
                cardCounter = after % 128;
                int afterParity = after % 2;
            }
        }
        // The third pair checks the amount first and the code second, the same order as the second
        // pair.
        if ((loadData.notify(field.putCallback()) ? 1 : zero) != 0) {
            int next = recoveryCounter + 85;
            cardCounter = next % 128;
            int parity = next % 2;
            if (loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi23())) {
                double amount = Double.parseDouble(loadData.cancelAll(field.putCallback())) / 100.0;
                fillValueText(builder, field.MediaBrowserCompat$MediaBrowserImplApi23(), Double.valueOf(amount));
                int after = recoveryCounter + 65;
                cardCounter = after % 128;
                int afterParity = after % 2;
            }
        }
        // Called after the three pairs above, so its pairs take the slots that follow theirs.
        fillValueTexts(builder, field);
        int last = recoveryCounter + 73;
        cardCounter = last % 128;
        if (last % 2 != 0) {
            try {
                ((support) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Fills the second half of the value slots: three more amount/code pairs in a fixed order.
     * Each is passed to fillValueText only when both parts pass loadData.notify. The &&
     * short-circuits, so the code getter is called only when the amount has passed.
     */
    private void fillValueTexts(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        try {
            int next = cardCounter + 29;
            recoveryCounter = next % 128;
            int parity = next % 2;
            if ((loadData.notify(field.MediaBrowserCompat$SubscriptionCallback$StubApi26()) ? 72 : 23) != 23
                    && loadData.notify(field.MediaBrowserCompat$MediaBrowserImplApi26())) {
                double amount = Double.parseDouble(loadData.cancelAll(field.MediaBrowserCompat$SubscriptionCallback$StubApi26()))
                        / 100.0;
                fillValueText(builder, field.MediaBrowserCompat$MediaBrowserImplApi26(), Double.valueOf(amount));
            }
            if (loadData.notify(field.createConnectionCallback()) && loadData.notify(field.getStateLabel())) {
                double amount = Double.parseDouble(loadData.cancelAll(field.createConnectionCallback())) / 100.0;
                fillValueText(builder, field.getStateLabel(), Double.valueOf(amount));
                int after = cardCounter + 113;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
            }
            if ((loadData.notify(field.MediaBrowserCompat$SubscriptionCallback$StubApi21()) ? 0 : 1) != 1
                    && loadData.notify(field.MediaBrowserCompat$MediaBrowserImplBase())) {
                int after = cardCounter + 25;
                recoveryCounter = after % 128;
                int afterParity = after % 2;
                String raw;
                Exception failure;
                try {
                    raw = field.MediaBrowserCompat$SubscriptionCallback$StubApi21();
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                String digits;
                Exception error;
                try {
                    digits = loadData.cancelAll(raw);
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                double amount;
                try {
                    amount = Double.parseDouble(digits) / 100.0;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                try {
                    fillValueText(builder, field.MediaBrowserCompat$MediaBrowserImplBase(), Double.valueOf(amount));
                    return;
                } catch (Exception caught) {
                    error = caught;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Each call fills the next of six code/amount slots and advances step.
    private void fillValueText(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, String monetaryCode,
            Double amount) {
        // The amount is formatted before the slot is looked up, so it is formatted even on a call
        // past slot six.
        String valueDisplay = amountFormat.format(amount);
        // Slot 1 goes to MediaBrowserCompat$CustomActionResultReceiver and onProgressUpdate, and
        // each later slot has its own setter pair. The six if statements are independent, but step
        // holds one value per call, so at most one of them matches.
        if (step == 1) {
            builder.MediaBrowserCompat$CustomActionResultReceiver(monetaryCode);
            builder.onProgressUpdate(valueDisplay);
        }
        if (step == 2) {
            int next = recoveryCounter + 125;
            cardCounter = next % 128;
            if (next % 2 != 0) {
                builder.onItemLoaded(monetaryCode);
                builder.MediaBrowserCompat$MediaBrowserImplApi21$1(valueDisplay);
                try {
                    ((support) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                builder.onItemLoaded(monetaryCode);
                builder.MediaBrowserCompat$MediaBrowserImplApi21$1(valueDisplay);
            }
        }
        if (step == 3) {
            int next = recoveryCounter + 79;
            cardCounter = next % 128;
            int parity = next % 2;
            builder.MediaBrowserCompat$MediaBrowserImpl(monetaryCode);
            builder.MediaBrowserCompat$ItemCallback$StubApi23(valueDisplay);
        }
        // Slot 4 stores the code in onResult and the formatted amount in onError.
        if ((step == 4 ? 12 : 50) != 50) {
            builder.onResult(monetaryCode);
            builder.onError(valueDisplay);
        }
        if (step == 5) {
            builder.setInternalConnectionCallback(monetaryCode);
            builder.onReceiveResult(valueDisplay);
        }
        if ((step == 6 ? 1 : 0) == 1) {
            int next = recoveryCounter + 111;
            cardCounter = next % 128;
            int parity = next % 2;
            try {
                builder.MediaBrowserCompat$ItemReceiver(monetaryCode);
                builder.MediaBrowserCompat$ItemCallback(valueDisplay);
            } catch (Exception e) {
                throw e;
            }
        }
        // No method in this class resets step. On a given instance, the seventh and later calls
        // therefore match no slot and only increment it. A new support instance starts again at
        // slot 1.
        step++;
        int last = cardCounter + 25;
        recoveryCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Copies two optional strings, then inserts a separator produced by unpack after the first
     * three characters of applyOptions(). For example, "12345" becomes "123" plus the separator
     * plus "45". A value shorter than three characters makes substring throw
     * StringIndexOutOfBoundsException. forceCloseConnection is set without any check.
     */
    private void fillTextFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        if ((loadData.notify(field.writeToParcel()) ? 86 : 15) != 15) {
            int next = recoveryCounter + 69;
            cardCounter = next % 128;
            int parity = next % 2;
            builder.MediaBrowserCompat$MediaBrowserImplBase$2(field.writeToParcel());
        }
        if ((loadData.notify(field.getDescription()) ? 1 : 0) != 0) {
            int next = cardCounter + 111;
            recoveryCounter = next % 128;
            int parity = next % 2;
            builder.MediaBrowserCompat$MediaBrowserImplApi21$3(field.getDescription());
            int after = recoveryCounter + 3;
            cardCounter = after % 128;
            int afterParity = after % 2;
        }
        if (loadData.notify(field.applyOptions())) {
            builder.values(field.applyOptions().substring(0, 3)
                    + unpack(new char[]{}, -TextUtils.indexOf("", '0', 0)).intern()
                    + field.applyOptions().substring(3, field.applyOptions().length()));
        }
        builder.forceCloseConnection(field.cancelAll());
    }

    /**
     * Copies three optional strings, then a rate from getFlags() read as hundredths. On the
     * even-parity path "250" gives 2.5, which is stored because it is above 0.0, while a zero rate
     * is not stored. The odd path takes the remainder mod 100 and stores it only when it is above
     * 1.0.
     */
    private void fillServiceFields(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field) {
        try {
            boolean hasFirst = loadData.notify(field.MediaBrowserCompat$MediaBrowserServiceCallbackImpl());
            int one = 1;
            if (hasFirst) {
                int next = recoveryCounter + 57;
                cardCounter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    builder.MediaBrowserCompat$MediaBrowserImplApi21$5(field.MediaBrowserCompat$MediaBrowserServiceCallbackImpl());
                } else {
                    builder.MediaBrowserCompat$MediaBrowserImplApi21$5(field.MediaBrowserCompat$MediaBrowserServiceCallbackImpl());
                    try {
                        int trap = 12 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            Exception failure;
            if ((loadData.notify(field.onServiceDisconnected()) ? 1 : 0) == 1) {
                builder.MediaBrowserCompat$MediaBrowserImplApi21$2(field.onServiceDisconnected());
                int current;
                try {
                    current = recoveryCounter;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int after = current + 99;
                cardCounter = after % 128;
                int afterParity = after % 2;
            }
            boolean hasThird;
            try {
                hasThird = loadData.notify(field.MediaBrowserCompat());
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            if (hasThird) {
                int after = recoveryCounter + 51;
                cardCounter = after % 128;
                int afterParity = after % 2;
                builder.BaseActivity(field.MediaBrowserCompat());
            }
            boolean hasRate;
            try {
                // A rate that fails loadData.notify leaves the dump setter untouched.
                hasRate = loadData.notify(field.getFlags());
            } catch (Exception caught) {
                throw caught;
            }
            if (hasRate) {
                int last = recoveryCounter + 113;
                cardCounter = last % 128;
                double rate;
                if (last % 2 != 0) {
                    rate = Double.parseDouble(loadData.cancelAll(field.getFlags())) % 100.0;
                    if ((rate > 1.0 ? 0 : one) != 0) {
                        return;
                    }
                } else {
                    rate = Double.parseDouble(loadData.cancelAll(field.getFlags())) / 100.0;
                    if ((!(rate > 0.0) ? 0 : one) == 0) {
                        return;
                    }
                }
                builder.dump(amountFormat.format(rate));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Handles four optional amount entries, each gated on its amount string alone. The cents value
     * is formatted into one setter. The support_from_media_item resource, filled with a companion
     * field value, goes to another setter. The companion value is not checked. fillAmountsExtra
     * then adds three more entries of the same shape.
     */
    private void fillAmountsWithContext(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field,
            Context context) {
        // Example: "500" becomes 5.0 for getMediaId, and the label is built from unsubscribe().
        if ((loadData.notify(field.MediaBrowserCompat$ServiceBinderWrapper()) ? 1 : 0) != 0) {
            double amount = Double.parseDouble(loadData.cancelAll(field.MediaBrowserCompat$ServiceBinderWrapper())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.fromMediaItem(context.getResources().getString(R.string.support_from_media_item, field.unsubscribe()));
            builder.getMediaId(formatted);
        }
        if (loadData.notify(field.getMediaItem())) {
            int next = recoveryCounter + 117;
            cardCounter = next % 128;
            int parity = next % 2;
            double amount = Double.parseDouble(loadData.cancelAll(field.getMediaItem())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.MediaBrowserCompat$MediaItem(context.getResources().getString(R.string.support_from_media_item, field.onConnectionFailed()));
            builder.writeToParcel(formatted);
        }
        if ((loadData.notify(field.unregisterCallbackMessenger()) ? 10 : 81) == 10) {
            double amount = Double.parseDouble(loadData.cancelAll(field.unregisterCallbackMessenger())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.getDescription(context.getResources().getString(R.string.support_from_media_item, field.setCallbacksMessenger()));
            builder.MediaBrowserCompat$MediaItem$Flags(formatted);
        }
        if (loadData.notify(field.MediaBrowserCompat$SearchResultReceiver())) {
            int next = recoveryCounter + 37;
            cardCounter = next % 128;
            int parity = next % 2;
            double amount = Double.parseDouble(loadData.cancelAll(field.MediaBrowserCompat$SearchResultReceiver())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1(context.getResources()
                    .getString(R.string.support_from_media_item, field.search()));
            builder.isPlayable(formatted);
        }
        fillAmountsExtra(builder, field, context);
    }

    /**
     * Same shape as fillAmountsWithContext for three further amount fields. For example, "500" in
     * MediaBrowserCompat$SearchCallback() puts the formatted 5.0 into toString, and puts the
     * resource label built from subscribe() into onServiceDisconnected.
     */
    private void fillAmountsExtra(br.com.daldadex.pf.model.VoucherDetail.GradientCard1 builder, VoucherFields field,
            Context context) {
        int flag = loadData.notify(field.MediaBrowserCompat$SearchCallback()) ? 46 : 80;
        int zero = 0;
        if (flag != 80) {
            int next = recoveryCounter + 5;
            cardCounter = next % 128;
            int parity = next % 2;
            double amount = Double.parseDouble(loadData.cancelAll(field.MediaBrowserCompat$SearchCallback())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.onServiceDisconnected(context.getResources().getString(R.string.support_from_media_item, field.subscribe()));
            builder.toString(formatted);
        }
        if ((loadData.notify(field.addSubscription()) ? 74 : 63) == 74) {
            double amount = Double.parseDouble(loadData.cancelAll(field.addSubscription())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.fromMediaItemList(context.getResources().getString(R.string.support_from_media_item, field.onConnected()));
            builder.getFlags(formatted);
        }
        if (loadData.notify(field.removeSubscription())) {
            int next = cardCounter + 31;
            recoveryCounter = next % 128;
            int parity = next % 2;
            double amount = Double.parseDouble(loadData.cancelAll(field.removeSubscription())) / 100.0;
            String formatted = amountFormat.format(amount);
            builder.describeContents(context.getResources().getString(R.string.support_from_media_item, field.sendCustomAction()));
            builder.isBrowsable(formatted);
        }
        int last = recoveryCounter + 33;
        cardCounter = last % 128;
        if ((last % 2 == 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            ((support) null).superHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes an encoded string two characters at a time.
    private static String unpack(char[] elements, int length) {
        int next = recoveryCounter + 53;
        cardCounter = next % 128;
        int parity = next % 2;
        // Decoded characters go into a separate array of the same size; the input array is only
        // read.
        char[] decoded = new char[elements.length];
        char[] pair = new char[2];
        int index = 0;
        while (true) {
            // The loop ends once index reaches elements.length. The result is the first length
            // decoded characters, so length can trim the output but must not exceed
            // elements.length.
            if ((index < elements.length ? 86 : 88) != 86) {
                String str = new String(decoded, 0, length);
                int after = recoveryCounter + 81;
                cardCounter = after % 128;
                if ((after % 2 != 0 ? 44 : 19) != 19) {
                    try {
                        int trap = 74 / 0;
                        return str;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return str;
            }
            int round = recoveryCounter + 13;
            cardCounter = round % 128;
            int roundParity = round % 2;
            pair[0] = elements[index];
            int nextIndex = index + 1;
            // index + 1 is read without a guard, so elements must have an even length. An odd
            // length throws ArrayIndexOutOfBoundsException on the last pair.
            pair[1] = elements[nextIndex];
            // CharPairCipher.decrypt works on the two-character buffer with the four static keys.
            // That is why each pair is copied into pair first and read back afterwards.
            CharPairCipher.decrypt(pair, key1, key2, key3, key4);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
            index += 2;
        }
    }

    /**
     * Assigns the four static keys that unpack uses. The static initializer calls it before any
     * other setup. Calling it again writes the same values.
     */
    static void initChars() {
        key3 = '\u1c15';
        key2 = '\u85ba';
        key4 = '\uc4c6';
        key1 = '\u6b04';
    }

    /**
     * Rethrows any Throwable, checked ones included, without a throws clause. The unchecked cast
     * to the inferred T is erased, so the original object is what gets thrown. It never returns;
     * the RuntimeException return type only lets callers write throw sneakyThrow(t) so the
     * statement ends their branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object.hashCode for this instance and skips any override a subclass might declare.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
