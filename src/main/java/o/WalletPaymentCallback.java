/*
 * Answers a payment SDK's callbacks for the app by navigating between screens and ending the
 * session. The single instance comes from getInstance and keeps two pieces of state: the login
 * name used as the home screen's menu item, and the password callback stored by
 * recoverUserPassword for later retrieval. Every screen change goes through AppSession's current
 * activity and is silently skipped when that activity is null. Each logout-and-open method queues
 * a logout task before launching a wallet app.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.activity.SplashActivity_;
import br.com.daldadex.pf.ui.activity.WalletPaymentPasswordActivity_;
import br.com.daldadex.pf.ui.activity.WalletsFAQActivity_;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentCallback;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentPasswordCallback;

import java.util.ArrayList;

public class WalletPaymentCallback extends AbstractPaymentCallback {

    private static WalletPaymentCallback instance;
    private AbstractPaymentPasswordCallback passwordCallback;
    protected String loginName;

    /**
     * The instance is created on the first call and returned on every later call, so loginName and
     * passwordCallback persist across callers.
     */
    public static WalletPaymentCallback getInstance() {
        if (instance == null) {
            instance = new WalletPaymentCallback();
        }
        return instance;
    }

    private Activity currentActivity() {
        return AppSession.currentActivity();
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public AbstractPaymentPasswordCallback getPasswordCallback() {
        return passwordCallback;
    }

    @Override
    public boolean isTitular() {
        return true;
    }

    @Override
    public boolean isUserCardOwner(String cpf) {
        return false;
    }

    @Override
    public void continueLoginFlow() {
        CustomApplication app = CustomApplication_.getInstance();

        ArrayList<Menu> menuList = app.getMenus();
        // Home is opened only when the app's isAnonymous() result exists and is not restricted;
        // otherwise the login flow stops without navigation.
        if (app.isAnonymous() != null && !app.isAnonymous().isRestricted()) {
            navigateHome(app, menuList);
        }
    }

    private void navigateHome(CustomApplication app, ArrayList<Menu> menuList) {
        if (currentActivity() != null) {
            // An offline transition is cleared before the intent starts, so the security menu item
            // is chosen only once; later calls fall back to loginName.
            if (app.hasOfflineTransition()) {
                app.setOfflineTransition(null);
                HomeActivity_.intent(currentActivity())
                        .menus(menuList)
                        .menuItem(HomeMenuCategory.MenuOption.SEGURANCA_ITOKEN_APP.getKey())
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            } else
                {

                // If setLoginName was never called, loginName is null and becomes the menu item.
                HomeActivity_.intent(currentActivity())
                        .menus(menuList).menuItem(loginName).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            }
        }
    }

    @Override
    public void moveUserToHome() {
        if (currentActivity() != null) {
            // This casts the activity's Application to CustomApplication, while continueLoginFlow
            // reads the same menus through CustomApplication_.getInstance().
            CustomApplication context = (CustomApplication) currentActivity().getApplication();

            ArrayList<Menu> menuList = context.getMenus();
            HomeActivity_.intent(currentActivity())
                    .menus(menuList).menuItem(loginName).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        }
    }

    @Override
    public void doLogoutAndOpenGooglePay(boolean exitToGooglePay) {
        markLoggedOut();
        // The logout is queued either way; the wallet is launched only when the flag is false.
        if(!exitToGooglePay) {
            openWalletApp(WalletTypeEnum.GOOGLE_PAY.getPackageInstalledWallet());
        }
    }

    @Override
    public void doLogoutAndOpenSamsungPay(boolean exitToSamsungPay) {
        markLoggedOut();
        if(!exitToSamsungPay) {
            openWalletApp(WalletTypeEnum.SAMSUMG_PAY.getPackageInstalledWallet());
        }
    }

    @Override
    public void doLogoutAndOpenWhatsappPay(boolean exitToWhatsapp, Context context) {
        markLoggedOut();
        if(!exitToWhatsapp) {
            openWalletApp(WalletTypeEnum.WHATSAPP_PAY.getPackageInstalledWallet());
        }
    }

    @Override
    public void openSplash(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity_.class);
        // FORWARD_RESULT passes the calling activity's result target on to the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
    }

    @Override
    public void openCurrentScreen() {
        moveUserToHome();
    }

    @Override
    public void finishSessionExpiration() {
        if (currentActivity() != null && currentActivity() instanceof BaseLoggedActivity) {
            BaseLoggedActivity currentActivity = (BaseLoggedActivity) currentActivity();
            // The check is delegated to the current screen only when it is a BaseLoggedActivity;
            // other screens are left alone.
            currentActivity.isValidSession();
        }
    }

    @Override
    public void recoverUserPassword(AbstractPaymentPasswordCallback callback) {
        // The callback is stored before the activity check, so getPasswordCallback returns it even
        // when no screen could be opened.
        this.passwordCallback = callback;
        if (currentActivity() != null) {
            Intent intent = new Intent(currentActivity(), WalletPaymentPasswordActivity_.class);
            currentActivity().startActivity(intent);
        }
    }

    @Override
    public void showPasswordErrorMessage(View view, String message) {
        SnackbarHelper.show(view, message, true);
    }

    @Override
    public void openFAQScreen() {
        if (currentActivity() != null) {
            Intent intent = new Intent(currentActivity(), WalletsFAQActivity_.class);
            currentActivity().startActivity(intent);
        }
    }

    @Override
    public String getUserCPF() {
        CustomApplication app = CustomApplication_.getInstance();

        String cpf = app.isAnonymous().getCpf();
        return cpf;
    }

    private void markLoggedOut() {
        AppSession.execute(new BackendTask() {
            @Override
            public void callBackend() {
                // logout runs inside a BackendTask handed to AppSession.execute rather than
                // directly on the caller's thread of control.
                AppSession.logout(true);
            }
        });
    }

    private void openWalletApp(String walletUri) {
        if (currentActivity() != null) {
            PackageManager packageManager = currentActivity().getPackageManager();

            if (packageManager != null) {
                // getLaunchIntentForPackage returns null when the package has no launchable entry,
                // in which case nothing starts.
                Intent intent = packageManager.getLaunchIntentForPackage(walletUri);
                if (intent != null) {
                    // NEW_TASK starts the wallet in its own task instead of on top of this app's
                    // stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity().startActivity(intent);
                }
            }
        }
    }

    @Override
    public Activity getBackgroundActivity() {
        return null;
    }

    @Override
    public boolean isUserLogged() {
        return false;
    }
}
