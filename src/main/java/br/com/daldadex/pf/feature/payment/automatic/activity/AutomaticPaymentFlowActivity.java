/*
 * Hosts the automatic-payment screens: bottom bars for contract and credit details, an add/edit
 * flow started for a result, and a content fragment shown over the toolbar views. Result handlers
 * record the outcome in the boolean fields needsRefresh, resultReceived and editMode, and onResume
 * later applies the first two to the payment fragment through refreshFragment. showContent hides
 * the container and toolbar title, and onBackPressed or restoreViews shows them again, with the
 * API level choosing plain visibility or ViewVisibilityHelper modes. Two static counters are
 * updated modulo 128 in nearly every method, and their parity picks between alternative branches,
 * so the order of calls changes which branch runs.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.FrameLayout;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentContractDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.cyvaren.R;

import java.util.Collections;
import java.util.List;

import o.ActivityNavigator;
import o.BarFactory;
import o.BlockCipher;
import o.BottomBar;
import o.BottomBarHelper;
import o.ContentHolder;
import o.ContractBuilderFactory;
import o.CreditBuilderFactory;
import o.FragmentLauncher;
import o.PaymentFragment;
import o.ResultHelper;
import o.ToolbarHelper;
import o.ViewVisibilityHelper;
import android.view.View;

public class AutomaticPaymentFlowActivity extends BaseLoggedActivity
{

    // Counters that drive the branches below.
    private static int flowState = 1;

    /**
     * Partner of flowState: each method adds a constant to one counter and stores the sum modulo
     * 128 in the other, so both stay in 0..127.
     */
    private static int branchState;

    /**
     * Key given to BlockCipher by decodeString; it is cloned before each use, so the static array
     * itself is not handed to the cipher.
     */
    private static int[] decodeKey = {};

    /**
     * Container that hideViews and restoreViewVisibility toggle together with the inherited
     * toolbarTitle.
     */
    FrameLayout containerLayout;

    /**
     * Cleared whenever a contract or credit bar is shown, and otherwise set only from the edit
     * result extra in onEditResult.
     */
    private boolean editMode = Boolean.FALSE;

    /**
     * Set by onStepResult for result code 1 and consumed by refreshFragment, which reloads the
     * payment fragment and clears the flag.
     */
    boolean needsRefresh;

    /**
     * Set by onStepResult for result code 0, so that refreshFragment closes the payment fragment
     * on the next resume.
     */
    boolean resultReceived;

    /**
     * Reset to false by launchAddFlow when it starts the add flow in edit mode.
     */
    boolean wasEdited;

    /**
     * Shows the default bar first and then adjusts toolbar focus. Starting from the initial values
     * (flowState 1, branchState 0), flowState becomes 93 here, and prepareBar then computes 174,
     * stores 46 and passes false as the flag.
     */
    void setupToolbar() {
        int i = branchState + 93;
        flowState = i % 128;
        prepareBar();
        focusToolbar();
        int j = branchState + 51;
        flowState = j % 128;
    }

    private void prepareBar() {
        int i = flowState + 81;
        branchState = i % 128;
        // The parity of the same sum that was stored in branchState becomes the flag passed to
        // BottomBarHelper.
        showBar(BarFactory.getInstance().createDefaultBar(), i % 2 != 0);
    }

    public void showBar(BottomBar bottombar, boolean flag) {
        int i = branchState + 35;
        flowState = i % 128;
        // Every bar in this activity goes into R.id.content_frame through this one method,
        // including those from showContract and showCredit.
        BottomBarHelper.showBar(getSupportFragmentManager(), bottombar, R.id.content_frame, flag);
        int j = branchState + 95;
        flowState = j % 128;
    }

    @Override
    public List<String> getOpKeys() {
        int i = branchState + 13;
        flowState = i % 128;
        // Collections.emptyList is immutable, so callers cannot add keys to the returned list.
        List<String> list = Collections.emptyList();
        int j = flowState + 11;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 28 / 0;
        }
        return list;
    }

    @Override
    public void onResume() {
        int i = branchState + 125;
        flowState = i % 128;
        // The toolbar is set up again and the flags applied on each resume, which is how results
        // recorded in onStepResult take effect after the launched screen returns.
        super.onResume();
        ToolbarHelper.setup(getToolBarTitleView(), getToolbar());
        refreshFragment();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void refreshFragment() {
        PaymentFragment paymentfragment = (PaymentFragment) getSupportFragmentManager().findFragmentByTag(decodeString(new int[]{},
                getResources().getString(R.string.fingerprint_register_activity_package_name).substring(0, 6).codePointAt(4) - 74).intern());
        // A pending refresh takes priority: when the fragment exists it is reloaded and the method
        // returns, so a pending resultReceived waits for a later resume.
        if (needsRefresh) {
            int i = flowState + 107;
            branchState = i % 128;
            // If the fragment is not found, needsRefresh stays true and the reload is tried again
            // on the next resume.
            if (paymentfragment != null) {
                int j = branchState + 7;
                flowState = j % 128;
                needsRefresh = false;
                paymentfragment.reload();
                return;
            }
        }
        if (resultReceived) {
            int i = flowState + 57;
            branchState = i % 128;
            if (paymentfragment != null) {
                int j = flowState + 37;
                branchState = j % 128;
                // Whether the flag is kept or cleared depends on the parity of flowState plus 37,
                // and the fragment is closed in either case.
                if (j % 2 != 0) {
                    resultReceived = true;
                } else {
                    resultReceived = false;
                }
                paymentfragment.close();
            }
        }
    }

    public void showContent(ContentHolder.Data data) {
        int i = flowState + 15;
        branchState = i % 128;
        // The container and toolbar title are hidden before the content fragment goes into
        // android.R.id.content; onBackPressed reverses this when it finds its tagged fragment.
        hideViews();
        FragmentLauncher.show(getSupportFragmentManager(), data, android.R.id.content);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = flowState + 97;
        branchState = j % 128;
        if (j % 2 != 0) {
            ((AutomaticPaymentFlowActivity) null).hashCode();
        }
    }

    public void restoreViews() {
        int i = branchState + 9;
        flowState = i % 128;
        // Visible counterpart of hideViews, for callers that leave the content view without using
        // the back key.
        restoreViewVisibility();
        int j = flowState + 125;
        branchState = j % 128;
        if (j % 2 != 0) {
            ((AutomaticPaymentFlowActivity) null).hashCode();
        }
    }

    public boolean isEditMode() {
        int i = flowState + 79;
        branchState = i % 128;
        boolean flag = editMode;
        int j = flowState + 105;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 71 / 0;
        }
        return flag;
    }

    public void setEditMode(boolean flag) {
        int i = branchState + 89;
        flowState = i % 128;
        editMode = flag;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public boolean getWasEdited() {
        int i = flowState + 111;
        branchState = i % 128;
        boolean flag = wasEdited;
        int j = flowState + 125;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 16 / 0;
        }
        return flag;
    }

    public void setWasEdited(boolean flag) {
        int i = flowState + 49;
        branchState = i % 128;
        wasEdited = flag;
        if (i % 2 != 0) {
            int k = 4 / 0;
        }
    }

    /**
     * Leaves edit mode, then builds a contract bar from the detail and info with code 2366 and
     * shows it with flag true.
     */
    public void showContract(AutomaticPaymentContractDetail automaticpaymentcontractdetail, AutomaticPaymentInfo automaticpaymentinfo) {
        int i = flowState + 89;
        branchState = i % 128;
        editMode = Boolean.valueOf(Boolean.FALSE).booleanValue();
        showBar(ContractBuilderFactory.getInstance().withDetail(automaticpaymentcontractdetail).withInfo(automaticpaymentinfo).withCode(Integer.valueOf(2366)).build(), Boolean.valueOf(true).booleanValue());
        int j = flowState + 13;
        branchState = j % 128;
    }

    /**
     * Leaves edit mode like showContract, then shows a credit bar built from the detail, the two
     * texts and the index.
     */
    public void showCredit(AutomaticPaymentContractDetail automaticpaymentcontractdetail, String s, String s1, int i) {
        int k = flowState + 53;
        branchState = k % 128;
        editMode = Boolean.valueOf(Boolean.FALSE).booleanValue();
        showBar(CreditBuilderFactory.getInstance().withDetail(automaticpaymentcontractdetail).withFirstText(s).withSecondText(s1).withIndex(i).build(), Boolean.valueOf(true).booleanValue());
        int m = branchState + 39;
        flowState = m % 128;
    }

    public void launchAddFlow(boolean flag) {
        int i = flowState + 51;
        branchState = i % 128;
        // Only an edit-mode launch resets wasEdited; a plain add keeps its current value.
        if (flag) {
            wasEdited = Boolean.FALSE;
        }
        AddAutomaticPaymentFlowActivity_.intent(this).withEditMode(Boolean.valueOf(flag)).startForResult(2367);
        int j = flowState + 9;
        branchState = j % 128;
        if (j % 2 != 0) {
            ((AutomaticPaymentFlowActivity) null).hashCode();
        }
    }

    public void openNextStep() {
        int i = flowState + 37;
        branchState = i % 128;
        boolean enabled = ToolbarHelper.isEnabled(this);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // openNextStep and openSecondaryStep both depend on ToolbarHelper.isEnabled: here enabled
        // leads to openNext and disabled to openDefault, while openSecondaryStep uses openDefault
        // when enabled and openAlternate otherwise.
        if (enabled)
        {
            ActivityNavigator.openNext(this);
            return;
        }
        int j = flowState + 67;
        branchState = j % 128;
        ActivityNavigator.openDefault(this);
    }

    public void openSecondaryStep() {
        if (ToolbarHelper.isEnabled(this))
        {
            ActivityNavigator.openDefault((Context) this);
        } else
        {
            int i = flowState + 113;
            branchState = i % 128;
            ActivityNavigator.openAlternate(this);
        }
        int j = flowState + 9;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 19 / 0;
        }
    }

    public void restartFlow() {
        int i = flowState + 77;
        branchState = i % 128;
        // A fresh instance is started before finish, so the current instance leaves the back stack
        // and the new one starts with all instance flags false.
        AutomaticPaymentFlowActivity_.intent(this).start();
        finish();
        int j = branchState + 59;
        flowState = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only codes 0, 1 and 2 have an effect here; 0 and 1 set flags that onResume applies, 2
     * restarts the flow at once, and any other code changes only the counters.
     */
    protected void onStepResult(int i, android.content.Intent intent) {
        if (i == 0)
        {
            resultReceived = Boolean.valueOf(true).booleanValue();
            int j = branchState + 105;
            flowState = j % 128;
        } else
        {
            int j = branchState + 43;
            flowState = j % 128;
            if (i == 1)
            {
                needsRefresh = Boolean.valueOf(true).booleanValue();
                int k = flowState + 55;
                branchState = k % 128;
            } else
            {
                int k = branchState + 73;
                flowState = k % 128;
                if (i == 2)
                {
                    restartFlow();
                }
            }
        }
    }

    /**
     * Android uses -1 for RESULT_OK and 0 for RESULT_CANCELED; success goes to ResultHelper, a
     * cancel restores editMode from the returned intent, and other codes are ignored.
     */
    protected void onEditResult(int i, android.content.Intent intent) {
        if (i == -1)
        {
            ResultHelper.handleResult(this, intent);
        } else
        if (i == 0)
        {
            int j = flowState + 51;
            branchState = j % 128;
            if (intent != null)
            {
                int k = branchState + 5;
                flowState = k % 128;
                // The extra name comes from decodeString with one of two lengths chosen by parity,
                // and the default of false applies when the extra is missing.
                editMode = intent.getBooleanExtra((k % 2 == 0
                        ? decodeString(new int[]{},
                        39 << getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(1, 88).codePointAt(30))
                        : decodeString(new int[]{},
                        getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).codePointAt(30) - 50)).intern(),
                        Boolean.valueOf(false).booleanValue());
            } else
            {
                // With no returned intent there is no stored mode to read, so the screen falls
                // back to non-edit mode.
                editMode = Boolean.valueOf(Boolean.FALSE).booleanValue();
                int k = flowState + 19;
                branchState = k % 128;
            }
        }
    }

    protected void onAddResult(int i, android.content.Intent intent) {
        if (i == -1)
        {
            if (intent != null)
            {
                int j = branchState + 103;
                flowState = j % 128;
                // Which decoded key is read, and its default (true or false), depend on the parity
                // of branchState plus 103.
                boolean addAnother = j % 2 == 0
                        ? intent.getBooleanExtra(decodeString(new int[]{}, 113 >>> getPackageName().length()).intern(), true)
                        : intent.getBooleanExtra(decodeString(new int[]{}, getPackageName().length() + 10).intern(), false);
                // If the extra is true the add flow is launched again in edit mode and the flow is
                // not restarted; otherwise, or with a null intent, the flow restarts.
                if (addAnother)
                {
                    int k = branchState + 125;
                    flowState = k % 128;
                    launchAddFlow(Boolean.valueOf(true).booleanValue());
                    return;
                }
            }
            restartFlow();
        } else
        if (i == 0)
        {
            restartFlow();
        }
    }

    private void restoreViewVisibility() {
        if (ToolbarHelper.isEnabled(this))
        {
            int i = branchState + 99;
            flowState = i % 128;
            // The parity decides whether API level 19 itself takes the plain setVisibility path
            // (threshold 20) or the helper path (threshold 19).
            boolean legacy = i % 2 != 0 ? Build.VERSION.SDK_INT < 19 : Build.VERSION.SDK_INT < 20;
            // Older devices get View.VISIBLE directly; newer ones go through ViewVisibilityHelper
            // with mode 1 on both views.
            if (legacy)
            {
                containerLayout.setVisibility(View.VISIBLE);
                toolbarTitle.setVisibility(View.VISIBLE);
                int j = branchState + 93;
                flowState = j % 128;
            } else
            {
                int j = branchState + 1;
                flowState = j % 128;
                ViewVisibilityHelper.setViewMode(containerLayout, 1);
                ViewVisibilityHelper.setViewMode(toolbarTitle, 1);
                int k = flowState + 41;
                branchState = k % 128;
            }
        }
    }

    /**
     * Does nothing to the views when ToolbarHelper.isEnabled is false; restoreViewVisibility has
     * the same guard, so the two calls stay paired.
     */
    private void hideViews() {
        if (ToolbarHelper.isEnabled(this))
        {
            int i = flowState + 37;
            branchState = i % 128;
            // Below API 19 both views become GONE; otherwise the parity chooses helper modes 3 and
            // 2 or 4 for both.
            if (Build.VERSION.SDK_INT < 19)
            {
                containerLayout.setVisibility(View.GONE);
                toolbarTitle.setVisibility(View.GONE);
            } else
            {
                int j = branchState + 9;
                flowState = j % 128;
                if (j % 2 == 0)
                {
                    ViewVisibilityHelper.setViewMode(containerLayout, 3);
                    ViewVisibilityHelper.setViewMode(toolbarTitle, 2);
                } else
                {
                    ViewVisibilityHelper.setViewMode(containerLayout, 4);
                    ViewVisibilityHelper.setViewMode(toolbarTitle, 4);
                }
            }
        }
        int k = flowState + 5;
        branchState = k % 128;
    }

    public void focusToolbar() {
        if (ToolbarHelper.isEnabled(this))
        {
            int i = flowState + 101;
            branchState = i % 128;
            if (Build.VERSION.SDK_INT >= 19)
            {
                int j = flowState + 99;
                branchState = j % 128;
                ToolbarHelper.refreshFocus(toolbar);
                if (j % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else
            {
                // On API levels below 19, focusability is switched off and back on before
                // requestFocus, and ToolbarHelper.clearFocus runs after the focus request.
                toolbar.setFocusable(Boolean.valueOf(false).booleanValue());
                toolbar.setFocusable(Boolean.valueOf(true).booleanValue());
                toolbar.requestFocus();
                ToolbarHelper.clearFocus(toolbar);
            }
        }
    }

    @Override
    public void onBackPressed() {
        int i = flowState + 87;
        branchState = i % 128;
        // The default back handling runs first; the views are restored only if the back action is
        // allowed and the fragment with the decoded tag is still present afterwards.
        super.onBackPressed();
        boolean backAllowed = ToolbarHelper.isBackAllowed(this);
        if (i % 2 != 0) {
            ((AutomaticPaymentFlowActivity) null).hashCode();
        }
        if (backAllowed)
        {
            int j = branchState + 69;
            flowState = j % 128;
            if (getSupportFragmentManager().findFragmentByTag(decodeString(new int[]{}, 29 - TextUtils.indexOf("", '0')).intern()) != null)
            {
                int k = branchState + 79;
                flowState = k % 128;
                restoreViewVisibility();
            }
        }
    }

    // Decodes an encoded string and returns its first "length" characters.
    private static String decodeString(int[] encoded, int length) {
        // The counter parity chooses the setup: a 5-char block with output of encoded.length - 1
        // chars starting at index 1, or a 4-char block with output of twice encoded.length chars
        // starting at 0.
        int i = flowState + 13;
        branchState = i % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        if (i % 2 != 0) {
            block = new char[5];
            output = new char[encoded.length - 1];
            key = decodeKey.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            key = decodeKey.clone();
            index = 0;
        }
        // Each step reads two ints, splits each one into its high and low 16 bits, and passes the
        // resulting 4 chars to BlockCipher.process with decrypt set to false.
        while (index < encoded.length) {
            int j = flowState + 57;
            branchState = j % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.process(block, key, false);
            // Output position is twice the input index: the pair at index 2 fills output chars 4
            // to 7, so an n-int input gives 2n chars.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
            int k = branchState + 11;
            flowState = k % 128;
        }
        // The length argument must not exceed the output array, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(output, 0, length);
    }

    @Override
    public boolean continueOnIToken()
    {
        int i = branchState + 69;
        flowState = i % 128;
        // Always returns true, with only the counter updated on the way.
        boolean result = Boolean.valueOf(Boolean.TRUE).booleanValue();
        return result;
    }

    @Override
    public String gaScreenName() {
        // The returned screen name is always null.
        String s = null;
        int i = flowState + 125;
        branchState = i % 128;
        if (i % 2 != 0) {
            int k = 33 / 0;
        }
        int j = flowState + 79;
        branchState = j % 128;
        return s;
    }

}
