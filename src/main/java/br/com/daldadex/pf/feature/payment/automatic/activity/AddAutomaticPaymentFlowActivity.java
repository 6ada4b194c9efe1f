/*
 * Hosts an automatic-payment flow by swapping fragments into the content frame through
 * FragmentNavigator, pushing each one onto the back stack. Results from child screens arrive in
 * onActivityResult as flags, which onResume later applies to the stimulus fragment. On tablet
 * layouts, showContent and refreshLayout hide and restore the container and toolbar title around a
 * full-window content fragment. Pressing back from an OperationsSummary screen ends the activity
 * with resultFlag as an extra instead of popping the stack.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPayment;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import common.BottomBar;
import common.ContentFragmentBuilder;
import common.CreditRequestFactory;
import support.FragmentNavigator;
import common.InstructionsFragmentBuilder;
import o.MyFinancesStimulus;
import o.OperationSummary;
import o.OperationsSummary;
import common.SearchIcon;
import common.ToolbarUtils;
import common.VisibilityHelper;
import br.com.daldadex.pf.R;

public class AddAutomaticPaymentFlowActivity extends BaseLoggedActivity {

    /**
     * Source table that decode copies slices from before transforming them.
     */
    private static char[] encodedChars = {};

    /**
     * Sent back as an intent extra by finishWithResult and may be null there.
     */
    Boolean resultFlag;

    /**
     * Set by onActivityResult and consumed on the next resume, which clears it after refreshing
     * the stimulus fragment.
     */
    boolean needsRefresh = false;

    /**
     * Set when a result arrives with the cancel code; cleared once the stimulus fragment has been
     * hidden.
     */
    boolean canceled = false;

    FrameLayout container;
    boolean dirty = false;

    void refreshCardList() {
        showCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        ToolbarUtils.applyTitle(getToolBarTitleView(), getToolbar());
        updateStimulusFragment();
    }

    private void updateStimulusFragment() {
        // If no fragment is found, neither flag is cleared, so it stays pending for a later
        // resume.
        MyFinancesStimulus fragment = ((MyFinancesStimulus) getSupportFragmentManager().findFragmentByTag(decode(new byte[]{}, true, new int[]{}).intern()));
        // A refresh takes precedence: when both flags are set, only needsRefresh is handled and
        // canceled waits for another resume.
        if (needsRefresh & fragment != null) {
            needsRefresh = false;
            fragment.refresh();
        } else if (canceled & fragment != null) {
            canceled = false;
            fragment.hide();
        }
    }

    protected void onActivityResult(int requestCode, Intent data) {
        // Code 1 marks the stimulus fragment for refresh on resume, code 2 closes this activity,
        // and any other code is ignored.
        if (requestCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1:
                    needsRefresh = true;
                    break;
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            canceled = true;
        }
    }

    private void showCardList() {
        showFragment(OperationSummary.builder().build(), true);
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    public void showFragment(BottomBar bar, boolean addToBackStack) {
        FragmentNavigator.showFragment(getSupportFragmentManager(), bar, R.id.content_frame, addToBackStack);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * The message becomes the builder's reference and debitDay its installments, and the fragment
     * is pushed onto the back stack.
     */
    public void showPaymentFragment(AutomaticPayment automaticPayment, String deletePasswordMessage, int debitDay) {
        BottomBar bar = CreditRequestFactory.builder().setPayment(automaticPayment)
                .setReference(deletePasswordMessage).setInstallments(debitDay).build();
        showFragment(bar, true);
    }

    public void showContent(SearchIcon.Data data) {
        hideLayout();
        // Attaches to the window's root content view rather than content_frame, which is why the
        // tablet container is hidden first.
        ContentFragmentBuilder.attach(getSupportFragmentManager(), data, android.R.id.content);
    }

    public void refreshLayout() {
        showLayout();
    }

    private void showLayout() {
        // Phones skip this entirely, so visibility is only changed on tablet layouts.
        if (ToolbarUtils.isTabletLayout(this)) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) == true) {
                // Below KitKat, the plain View.VISIBLE and View.GONE calls are used instead.
                VisibilityHelper.applyVisibility(container, 1);
                VisibilityHelper.applyVisibility(toolbarTitle, 1);
            } else {
                container.setVisibility(View.VISIBLE);
                toolbarTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideLayout() {
        if (ToolbarUtils.isTabletLayout(this)) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) == true) {
                VisibilityHelper.applyVisibility(container, 4);
                VisibilityHelper.applyVisibility(toolbarTitle, 4);
            } else {
                container.setVisibility(View.GONE);
                toolbarTitle.setVisibility(View.GONE);
            }
        }
    }

    public void openInstructions() {
        if (ToolbarUtils.isTabletLayout(AddAutomaticPaymentFlowActivity.this)) {
            InstructionsFragmentBuilder.openAlternate(AddAutomaticPaymentFlowActivity.this);
        } else {
            InstructionsFragmentBuilder.openDefault(AddAutomaticPaymentFlowActivity.this);
        }
    }

    public void updateToolbarFocus() {
        if (ToolbarUtils.isTabletLayout(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ToolbarUtils.applyStyle(toolbar, 600);
            } else {
                // Toggling focusability off and on before requestFocus moves focus onto the
                // toolbar again even if it already held it.
                toolbar.setFocusable(false);
                toolbar.setFocusable(true);
                toolbar.requestFocus();
                ToolbarUtils.announce(toolbar);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // From the summary screen, back ends the flow with a result instead of popping the
        // fragment stack.
        if (fragment instanceof OperationsSummary) {
            finishWithResult();
        } else {
            super.onBackPressed();
        }
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(decode(new byte[]{}, true, new int[]{}).intern(), resultFlag);
        // The cancel code is used even though an extra is attached, so callers must read the extra
        // instead of relying on the result code.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    public void updateOperationsSummary(String message) {
        ((OperationsSummary) getSupportFragmentManager()
                .findFragmentByTag(decode(new byte[]{}, true, new int[]{}).intern())).update(message);
    }

    // Rebuilds a hidden string from a slice of encodedChars: params hold offset, length, delta and rotation
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // Steps run in a fixed order (bit expansion, rotation, reversal, delta subtraction), and
        // each step works on the previous step's output.
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each output char is twice the stored one, plus 1 where the bit is 1, minus the previous
        // output: stored 50, bit 1 and previous 40 give 100 + 1 - 40 = 61.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end: "abcde" with rotation 2 gives split 3 and
            // becomes "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Runs last, so the delta is subtracted from the rotated and reversed chars.
        if (delta > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= delta;
            }
        }
        return new String(chars);
    }
}
