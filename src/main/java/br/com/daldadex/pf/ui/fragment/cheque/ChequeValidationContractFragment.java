/*
 * Starts the cheque deposit flow for the logged-in user. When the views are ready it clears stored
 * checks and matching image files, registers for back presses and asks ContractController to load
 * the user's contract. The ChequeContractAcessionResponse event then routes the user: to the
 * contract screen on failure, back to the tab bar when there is no alert, to a blocked-client
 * dialog, to a coachmark, or into a chain of notification popups. In that chain each popup's
 * dismissal re-enters showNotifications, and two flags make each popup appear at most once per
 * fragment instance. The chain ends at the deposit instructions or at the capture activity, whose
 * result opens the cheque form.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ChequeContractAcessionResponse;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.CheckCaptureFragment_;
import br.com.daldadex.pf.ui.dialog.ChequeDialogClientBlocked;
import br.com.daldadex.pf.ui.dialog.ChequeDialogTimeInfo;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import common.AlertDialogHelper;
import common.BankCheckStoreManager;
import common.BaseFragment;
import common.ChequeDialogFactory;
import common.ChequeDialogTimeFactory;
import o.Clock;
import common.ContractController;
import common.CrashReporter;
import support.FragmentNavigator;
import o.HomeMenuCategory;
import common.InstructionsHelper;
import common.SharedStorageFactory;
import common.SharedStorageManager;
import o.SnackbarHelper;
import common.StringTransformer;

public class ChequeValidationContractFragment extends BaseFragment implements BaseActivity.OnBackPressedListener {

    /**
     * Built from the generated subclass ChequeValidationContractFragment_, so it differs from
     * tag(), which uses this class's own simple name.
     */
    public static final String GENERATED_TAG = ChequeValidationContractFragment_.class.getSimpleName();

    private static final String NEXT_SCREEN = "nextScreen";
    /**
     * Request code passed to startActivityForResult for the capture activity and matched again in
     * onActivityResult.
     */
    private static final int CAPTURE_FRAGMENT = 1;

    /**
     * Set just before the matching popup is shown, so a later pass through showNotifications skips
     * it; they are only reset by creating a new fragment instance.
     */
    private boolean popupTimeShown;
    private boolean popupPendingShown;

    ContractController controller;

    Clock calendarUtil;

    SharedStorageManager itauSharedStorageManager;

    BankCheckStoreManager bankCheckStoreManager;

    public ChequeValidationContractFragment() {
        this.popupTimeShown = false;
        this.popupPendingShown = false;
    }

    /**
     * The loading dialog is shown before loadContract and is hidden when the response event
     * arrives. The check list and images are cleared first so the flow starts with no leftover
     * captures.
     */
    void afterViews() {
        showLoadingDialog();

        bankCheckStoreManager.clearCheckList();
        removeImageCheck();

        baseActivity().setOnBackPressedListener(this);
        controller.loadContract(getUserId());
        InstructionsHelper.openInstructions(getContext());
    }

    /**
     * Builds the id passed to loadContract from the logged user's branch, account and digit,
     * joined with +.
     */
    public String getUserId() {
        return user.getBranch() + user.getAccount() + this.user.getDigit();
    }

    /**
     * Branch order matters: a blocked client gets the blocked dialog even when a coachmark key
     * exists, and the notifications only run when showCoachmark returns false.
     */
    public void onEventMainThread(ChequeContractAcessionResponse chequeContractAcessionResponse){
        hideLoadingDialog();

        if (chequeContractAcessionResponse.isSuccess()) {
            if (chequeContractAcessionResponse.hasAlert()) {
                if (chequeContractAcessionResponse.isClientBlocked()) {
                    showDialogClientBlocked();
                } else if (!showCoachmark()) {
                    showNotifications();
                }
            } else {
                SnackbarHelper.show(getView(), getString(R.string.bank_check_follow_fragment_show));
                returnToBaseLoggedActivity();
            }
        } else {
            // On failure the orientation lock is released and this class's simple name is passed
            // as an argument to the contract screen.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            Bundle bundle = new Bundle();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            bundle.putString(flip(new char[]{}, 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), ChequeValidationContractFragment.class.getSimpleName());

            FragmentNavigator.replaceFragment(getFragmentManager(), new ContractCheque_.FragmentBuilder_().arg(bundle).build(), getId(), true);
        }
    }

    public void removeImageCheck() {

        try {

            // Scans the top level of external storage. listFiles returns null when the directory
            // cannot be read, and the NullPointerException from files.length is caught and
            // reported.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            File[] files = dir.listFiles();
            if (files.length == 0) {
                return;
            }
            for (File f : files)
            {
                // Only files whose name contains the flip result are deleted. Other files are
                // skipped, and the result of delete is not checked.
                if (!f.getName().contains(flip(new char[]{}, 10 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) continue;
                f.delete();
            }
        } catch (NullPointerException ex){
            CrashReporter.report(ex);

        }

    }


    /**
     * Only resets the tab bar selection, when the activity has one; the fragment itself stays in
     * place.
     */
    private void returnToBaseLoggedActivity() {
        TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBarView != null) {
            tabBarView.resetSelection();
        }
    }

    /**
     * Returns true only when the storage holds the key and the coachmark has been pushed; false
     * tells the caller to go on to the notifications.
     */
    private boolean showCoachmark() {
        boolean hasKeyChequeCustom = itauSharedStorageManager.hasKey(flip(new char[]{}, 17 - TextUtils.getTrimmedLength("")).intern());
        if (!hasKeyChequeCustom) {
            return false;
        }

        CoachmarkChequeCustomFragment coachmarkChequeCustomFragment = CoachmarkChequeCustomFragment_.builder()
                .coachmarkName(getString(R.string.coachmarkTitle))
                .checkedMark(flip(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17).intern())
                .telaCall(ChequeValidationContractFragment.class.getSimpleName())
                .nextCall(ChequeValidationContractFragment_.class.getSimpleName())
                .build();

        // Uses the activity's support manager and R.id.tabLayout as the container, unlike the
        // other navigations here, which replace into getId().
        FragmentNavigator.replaceFragment(getActivity().getSupportFragmentManager(), coachmarkChequeCustomFragment, R.id.tabLayout, true);

        return true;
    }

    /**
     * Example: on a Saturday with 2 pending, the first call shows the time popup. Dismissing it
     * re-enters and shows the pending dialog. Declining that clears the pending entries and
     * re-enters again, reaching the last branch.
     */
    private void showNotifications() {
        if (isTimeToShowInfoPopup()) {
            popupTimeShown = true;
            showTimeInfo();
        } else if (needToShowPendingDialog()) {
            popupPendingShown = true;
            showPendingDialog();
        } else {
            // The shared storage manager is fetched again from the context here, replacing
            // whatever the field held before.
            itauSharedStorageManager = SharedStorageFactory.get(getContext());
            // With nothing pending, or when detached, the instructions screen opens and the method
            // returns before the capture activity is started.
            if (!itauSharedStorageManager.hasPending() || getActivity() == null)
            {
                FragmentNavigator.replaceFragment(getFragmentManager(), new BankCheckDepositInstructions_.FragmentBuilder_ ().build(), getId(), false);
                return;
            }

            startActivityForResult(new Intent(Objects.requireNonNull(getActivity()).getApplicationContext(), CheckCaptureFragment_.class), CAPTURE_FRAGMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the capture request is handled. OK forwards the capture extras to the cheque form,
        // cancel triggers the activity's back press, and other result codes do nothing.
        switch (requestCode) {
            case CAPTURE_FRAGMENT:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    FragmentNavigator.replaceFragment(getFragmentManager(), new ChequeFormFragment_.FragmentBuilder_().arg(bundle).build(), getId(), false);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    getActivity().onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    private void showDialogClientBlocked() {
        ChequeDialogClientBlocked dialogClientBlocked = ChequeDialogFactory.getInstance().createClientBlocked();
        // Dismissing the dialog resets the tab bar selection the same way
        // returnToBaseLoggedActivity does.
        dialogClientBlocked.setCustomDialogActions(new ChequeDialogClientBlocked.DismissListener() {
            @Override
            public void onDialogDismiss() {
                TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
                if (tabBarView != null) {
                    tabBarView.resetSelection();
                }
            }
        });
        // The cast requires the context to be a BaseActivity.
        dialogClientBlocked.show(((BaseActivity)getContext()).getFragmentManager(), tag());
    }

    // The info popup is shown from 16:00 on and during the weekend.
    private boolean isTimeToShowInfoPopup() {
        // Example: Friday 15:59 gives false, Friday 16:00 gives true and Sunday 09:00 gives true.
        // A weekday before 16:00 gives false, as does any call after the popup was shown.
        if (popupTimeShown) {
            return false;
        }
        int hour = calendarUtil.now().get(Calendar.HOUR_OF_DAY);
        int day = calendarUtil.now().get(Calendar.DAY_OF_WEEK);

        if (hour >= 16 || day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            return true;
        }

        return false;
    }

    private void showTimeInfo() {
        ChequeDialogTimeInfo dialog = ChequeDialogTimeFactory.getInstance().createTimeInfo();
        dialog.setCustomDialogActions(new ChequeDialogTimeInfo.DismissListener() {
            @Override
            public void onDialogDismiss() {
                showNotifications();
            }
        });
        dialog.show(((BaseActivity)getContext()).getFragmentManager(), tag());
    }

    private boolean needToShowPendingDialog() {
        // True only on the first check, and only when the stored pending count is above zero.
        if (this.popupPendingShown) {
            return false;
        }

        int branch = bankCheckStoreManager.getPendingCount();
        if (branch > 0) {
            return true;
        }

        return false;
    }

    private void showPendingDialog() {

        // Confirming opens the lot confirmation screen. Declining clears the pending entries and
        // resumes the chain, which now skips this dialog because popupPendingShown is set.
        AlertDialogHelper.showConfirm(getContext(), R.string.LoteEmInsercao,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FragmentNavigator
                                .replaceFragment(getFragmentManager(), new ChequeConfirmationLotFragment_.FragmentBuilder_ ().build(), getId(), true);

                    }
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        bankCheckStoreManager.clearPending();
                        showNotifications();
                    }
                });

    }

    @Override
    public List<String> getOpKeys() {
        // Returns a new empty list on each call.
        List<String> styleKeys = new ArrayList<String>();
        return styleKeys;
    }

    @Override
    public String tag() {
        return ChequeValidationContractFragment.class.getSimpleName();
    }

    @Override
    public String gaScreenName() {
        // The analytics screen name and the toolbar title both come from the same string resource.
        return getString(R.string.cheque_especial_titulo2);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.cheque_especial_titulo2);
    }

    @Override
    public void onBackPressed() {
        // A back press removes this fragment and selects the dashboard services menu item, through
        // destroyFragment.
        destroyFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity may already be gone, so the back listener is cleared only when one is
        // present; this stops it calling into a destroyed fragment.
        if (baseActivity() == null) {
            return;
        }
        baseActivity().setOnBackPressedListener(null);
    }

    void destroyFragment() {
        FragmentNavigator.removeFragment(getActivity().getSupportFragmentManager(), this, false);
        selectNavigationDrawerMenuItem(HomeMenuCategory.DASHBOARD_SERVICES);
    }

    /**
     * These four chars are passed unchanged to StringTransformer.apply for every pair that flip
     * processes.
     */
    private static char keyOne = 0x5841;
    private static char keyTwo = 0x65cf;
    private static char keyThree = 0xc203;
    private static char keyFour = 0xeb94;

    // Decodes an obfuscated string two chars at a time and keeps its first i chars.
    private static String flip(char[] name, int i) {
        // The input is read in pairs, so its length must be even. The result is cut to its first i
        // chars, which requires i to be no more than the array length.
        final char[] bc = new char[name.length];
        final char[] c = new char[2];
        for (int index = 0; index < name.length; index = index + 2) {
            c[0] = name[index];
            c[1] = name[index + 1];
            StringTransformer.apply(c, keyOne, keyTwo, keyThree, keyFour);
            bc[index] = c[0];
            bc[index + 1] = c[1];
        }
        return new String(bc, 0, i);
    }
}
