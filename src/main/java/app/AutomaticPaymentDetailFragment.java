/*
 * Builds the rows of an automatic-payment contract detail view from a contract detail object.
 * setData casts its argument and passes it to bindContractDetail, which creates a title item and
 * four field items, plus a divider and a message item only when the contract carries a message
 * value. The second field's extra text comes from formatting two contract values with a pattern
 * that the static decode routine rebuilds from a byte array. The static counters flowState and
 * flowCounter are shared by every instance and are rewritten modulo 128 as the methods run.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentContractDetail;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.MessageTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;

public class AutomaticPaymentDetailFragment extends BaseDetailTemplate {
    /**
     * Shared static counters, so calls on any instance change them. They start non-negative and
     * only ever get positive constants added before the mod 128, so they stay within 0 to 127.
     */
    private static int flowState;
    private static int flowCounter = 1;
    private static char[] decodeTable = {321, 399, 330, 316};
    /**
     * With both flags true, decode always takes its byte-array path and never reads the char or
     * int arguments, which is why callers may pass null for those.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int decodeShift = 284;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @setPagerBullet(GradientCard0 = 1)
    private FieldTemplateItem firstFieldTemplateItem;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @setPagerBullet(GradientCard0 = 2)
    private FieldTemplateItem secondFieldTemplateItem;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @setPagerBullet(GradientCard0 = 4)
    private FieldTemplateItem fourthFieldTemplateItem;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card1)
    @setPagerBullet(GradientCard0 = 0)
    private TitleTemplateItem titleTemplateItem;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @setPagerBullet(GradientCard0 = 3)
    private FieldTemplateItem thirdFieldTemplateItem;
    @setPagerBullet(GradientCard0 = 5)
    private DividerTemplateItem dividerTemplateItem;
    @buttonShareClicked(GradientCard0 = R.dimen.automatic_payment_detail_fragment_gradient_card0, GradientCard1 = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @setPagerBullet(GradientCard0 = 6)
    private MessageTemplateItem messageTemplateItem;

    @Override
    public void setData(Object obj) {
        // The parity of flowCounter + 87 picks the branch: with the initial flowCounter of 1, i is
        // 88, which is even, so the first branch runs.
        int i = flowCounter + 87;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // A non-contract argument fails the cast with ClassCastException. A null argument
            // passes the cast but fails when bindContractDetail calls its getters.
            bindContractDetail((AutomaticPaymentContractDetail) obj);
        } else {
            AutomaticPaymentContractDetail automaticPaymentContractDetail = (AutomaticPaymentContractDetail) obj;
            bindContractDetail(automaticPaymentContractDetail);
            // Invoked on a null receiver, so this always throws a NullPointerException
            ((AutomaticPaymentDetailFragment) null).superHashCode();
        }
    }

    /**
     * bindContractDetail builds its items from the Context passed here, read back through
     * getContext().
     */
    public AutomaticPaymentDetailFragment(Context context) {
        super(context);
    }

    public void bindContractDetail(AutomaticPaymentContractDetail automaticPaymentContractDetail) {
        int i = flowCounter + 117;
        flowState = i % 128;
        // Each bind creates new items and replaces any built by an earlier call.
        this.titleTemplateItem = TitleTemplateItem.GradientCard0(getContext(),
                automaticPaymentContractDetail.CardListActivity());
        this.firstFieldTemplateItem = FieldTemplateItem.Data(getContext(),
                automaticPaymentContractDetail.GradientDnsDTO(), automaticPaymentContractDetail.Data());
        Context context = getContext();
        String label = automaticPaymentContractDetail.GradientCard0();
        String value = automaticPaymentContractDetail.CardSelected();
        // The first format argument is the raw label. The second is the selected value after
        // passing through loadItemActions.GradientCard0.
        Object[] formatArgs = {automaticPaymentContractDetail.GradientCard0(),
                loadItemActions.GradientCard0(automaticPaymentContractDetail.CardSelected())};
        this.secondFieldTemplateItem = FieldTemplateItem.Data(context, label, value,
                String.format(decode(new byte[]{-126, -127, -124, -125, -126, -127}, null, null,
                TextUtils.indexOf("", '0', 0) + 128).intern(), formatArgs));
        this.thirdFieldTemplateItem = FieldTemplateItem.Data(getContext(),
                automaticPaymentContractDetail.BaseActivity(), automaticPaymentContractDetail.TextIconView());
        this.fourthFieldTemplateItem = FieldTemplateItem.Data(getContext(),
                automaticPaymentContractDetail.Phones(), automaticPaymentContractDetail.PasswordRecovery());
        // When there is no message value, both optional items are set back to null, so a contract
        // without a message does not keep a divider or message left over from an earlier bind.
        if (automaticPaymentContractDetail.RecoveryActivity() != null) {
            this.dividerTemplateItem = DividerTemplateItem.GradientCard1(getContext());
            this.messageTemplateItem = MessageTemplateItem.CardSelected(getContext());
            this.messageTemplateItem.Data(automaticPaymentContractDetail.RecoveryActivity());
            int step = flowCounter + 123;
            flowState = step % 128;
        } else {
            this.dividerTemplateItem = null;
            this.messageTemplateItem = null;
        }
        // Runs on both paths, so flowCounter advances once per bind, whether or not the message
        // items were built.
        int step = flowState + 25;
        flowCounter = step % 128;
    }

    // Rebuilds a string from indices into decodeTable, read back to front
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = decodeTable;
        int shift = decodeShift;
        int i = 0;
        // If the byte flag were off, the char flag would choose between the char array and the int
        // array as the source of indices.
        if (!useByteInput) {
            if (useCharInput) {
                int length = chars.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    int step = flowCounter + 103;
                    flowState = step % 128;
                    // The char and int paths subtract offset from each index, while the byte path
                    // adds it. An index that lands outside decodeTable throws
                    // ArrayIndexOutOfBoundsException.
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        int step = flowCounter + 13;
        flowState = step % 128;
        while (i < length) {
            // Byte values can be negative, so adding offset must bring every index into the
            // table's bounds.
            result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            i++;
            int loopStep = flowCounter + 71;
            flowState = loopStep % 128;
        }
        return new String(result);
    }

    /**
     * Returns the superclass hashCode. setData's second branch calls it through a null reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
