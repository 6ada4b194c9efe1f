/*
 * Shows a screen listing two apps, each marked installed or not by asking PackageManager for its
 * package. onCreate binds the views, sets up the toolbar, builds and orders the app list, hands it
 * to the RecyclerView adapter, colors the button and sends a screen-view analytics event. Tapping
 * an entry reaches openApp through the static GradientCard0, which either launches the installed
 * app or opens a store page for it. Back navigation from the toolbar and the static helpers always
 * ends in onBackPressed. Every method rewrites the shared static counters, and the two static
 * decoders produce the strings used for intents and analytics.
 */
package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o.BankCheckContentItemView;
import o.CardDashboardInvoicePageView_;
import o.ChatRightItemView;
import o.ChatSectionItemView_;
import common.ChequeScannedItemView$ChequeScannedListener;
import common.CoachmarkCapture3Fragment_$FragmentBuilder_;
import common.CoachmarkChequeCustomFragment_$FragmentBuilder_;
import o.InterBankItemView_;
import o.ViewListeners;
import common.dismissLoading;
import o.CharPairCipher;
import common.openOptionsMenu;
import common.setCardDashboardFragment;
import common.setMessageCard;
import common.setRating;
import common.showDivider;
import common.showTimeInfo;
import common.telaCall;
import androidx.core.view.ViewCompat;

public class ItokenInstallWithAnotherAppActivity extends AppCompatActivity {

    // Counters driving the opaque control-flow checks; some parities make a branch fail on purpose
    private static int flowCounter = 1;
    /**
     * Second counter. Each method sets one counter from the other plus a constant, modulo 128, so
     * both stay in 0..127.
     */
    private static int flowMirror;
    /**
     * Lookup table that decodeString indexes. It is never assigned anywhere in this class.
     */
    private static char[] charTable = {};
    /**
     * ready and enabled pick the decodeString branch: ready true uses the byte array, otherwise
     * enabled false uses the int array, and otherwise the char array is used.
     */
    private static boolean enabled = true;
    private static boolean ready = true;
    /**
     * Subtracted from every character looked up in charTable.
     */
    private static int keyOffset = 29;
    /**
     * decodeChars passes these four keys to CharPairCipher.decrypt in the order keyFirst,
     * keySecond, keyThird, keyFourth, not in declaration order.
     */
    private static char keyThird = (char) 38641;
    private static char keySecond = (char) 13399;
    private static char keyFourth = (char) 35731;
    private static char keyFirst = (char) 32438;
    private RecyclerView appList;
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * Built by setupApps and handed to the adapter in setupList, so it must exist before setupList
     * runs.
     */
    private List<setCardDashboardFragment> apps;
    private CardDashboardInvoicePageView_ adapter;
    private Button installButton;
    /**
     * Final and set once in the constructor. It receives code 2 or 3 on back and code 0 after an
     * app is opened.
     */
    private final ChequeScannedItemView$ChequeScannedListener listener;

    public ItokenInstallWithAnotherAppActivity() {
        super();
        this.listener = ChequeScannedItemView$ChequeScannedListener.GradientCard1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For example, with flowCounter at 1 this gives (1 + 53) % 128 = 54.
        flowMirror = (flowCounter + 53) % 128;
        int _modTemp = flowMirror % 2;

        // findViews must run before setupToolbar, setupList and setupButtonColor, because all
        // three use the view fields. setupApps must come before setupList, because the adapter is
        // built from apps.
        super.onCreate(savedInstanceState);
        setContentView(showTimeInfo.PasswordRecovery.itausdkcore_activity_itoken_install_with_another_app);
        findViews();
        setupToolbar();
        setupApps();
        setupList();
        setupButtonColor();
        trackScreenView();
        flowMirror = (flowCounter + 109) % 128;
        int _modTemp2 = flowMirror % 2;

    }


    @Override
    public void onResume() {
        flowMirror = (flowCounter + 71) % 128;
        int _modTemp = flowMirror % 2;

        super.onResume();
        // openApp passes false to the adapter before starting another activity, so this call sets
        // the flag back to true each time the screen returns.
        adapter.CardSelected(true);
        flowCounter = (flowMirror + 99) % 128;
        int _modTemp2 = flowCounter % 2;

    }

    @Override
    public void onBackPressed() {
        flowMirror = (flowCounter + 87) % 128;
        int _modTemp = flowMirror % 2;

        // The ternary yields 23 for an odd parity, which sends code 3, and 25 for an even parity,
        // which sends code 2. Both branches then perform the normal back. For example, flowCounter
        // 1 gives flowMirror 88, which is even, so code 2 is sent.
        if ((_modTemp != 0 ? 23 : 25) != 25) {
            listener.CardSelected(3);
            super.onBackPressed();
        } else {
            listener.CardSelected(2);
            super.onBackPressed();
        }
    }


    /**
     * Binds the toolbar, the title view, the install button and the list. The setup methods use
     * these fields, so this runs first.
     */
    private void findViews() {
        flowCounter = (flowMirror + 121) % 128;
        int _modTemp = flowCounter % 2;

        toolbar = (Toolbar) findViewById(showTimeInfo.Phones.toolbar);
        titleView = (TextView) findViewById(showTimeInfo.Phones.textview_toolbar_title);
        installButton = (Button) findViewById(showTimeInfo.Phones.itausdkcore_install_another_app_button_goto_begining);
        appList = (RecyclerView) findViewById(showTimeInfo.Phones.itausdkcore_install_another_app_list);
        flowCounter = (flowMirror + 31) % 128;
        int _modTemp2 = flowCounter % 2;

    }

    private void setupToolbar() {
        // Builds the navigation icon from the back drawable resource and a color value.
        setMessageCard drawable = new setMessageCard(getBaseContext(), showTimeInfo.CardListActivity.itausdkcore_ic_itaufonts_back).GradientCard1(CoachmarkCapture3Fragment_$FragmentBuilder_.CardSelected());

        toolbar.setNavigationContentDescription(showTimeInfo.CardListActivity.itausdkcore_navigation_back);
        toolbar.setNavigationIcon(drawable);
        // The action bar shows no title text. The separate title view is marked not important for
        // accessibility (value 2), so screen readers skip it.
        toolbar.setTitle("");

        ViewCompat.setImportantForAccessibility(titleView, 2);

        setSupportActionBar(toolbar);
        // setupList later replaces this navigation listener, and the last one set is the one that
        // stays.
        toolbar.setNavigationOnClickListener(new BackClickListener());

        flowMirror = (flowCounter + 113) % 128;
        if (flowMirror % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Creates the two entries in turn, setting a display name, a package name, an image and an
     * installed flag on each. CardSelected() returns the package name that is checked.
     */
    private void setupApps() {

        setCardDashboardFragment personnalite = new setCardDashboardFragment();
        personnalite.GradientCard0(getString(showTimeInfo.CardListActivity.itausdkcore_itau_personnalite));
        personnalite.Data(getString(showTimeInfo.CardListActivity.itausdkcore_itau_personnalite_package));
        personnalite.Data(showTimeInfo.GradientCard0.itausdkcore_img_personnalite);
        personnalite.CardSelected(isInstalled(personnalite.CardSelected()));


        setCardDashboardFragment itau = new setCardDashboardFragment();
        itau.GradientCard0(getString(showTimeInfo.CardListActivity.itausdkcore_itau));
        itau.Data(getString(showTimeInfo.CardListActivity.itausdkcore_itau_package));
        itau.Data(showTimeInfo.GradientCard0.itausdkcore_img_itau);
        itau.CardSelected(isInstalled(itau.CardSelected()));

        apps = new ArrayList<>();

        // Ordering rules. If both apps are installed, the second-built entry is listed first. If
        // only one is installed, only that one is listed. If neither is installed, both are
        // listed, again with the second-built entry first, so the user can reach the store for
        // each.
        if (personnalite.GradientCard1()) {
            flowMirror = (flowCounter + 45) % 128;
            int _modTemp = flowMirror % 2;

            if (itau.GradientCard1()) {
                apps.add(itau);
                apps.add(personnalite);
            } else {
                flowCounter = (flowMirror + 83) % 128;
                int _modTemp3 = flowCounter % 2;

                apps.add(personnalite);
                if (_modTemp3 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        } else {
            if (itau.GradientCard1()) {
                flowMirror = (flowCounter + 99) % 128;
                int _modTemp2 = flowMirror % 2;

                apps.add(itau);
                if (_modTemp2 != 0) {
                    ((Object) null).hashCode();
                }
            } else {
                apps.add(itau);
                apps.add(personnalite);
            }
        }
        flowMirror = (flowCounter + 35) % 128;
        if (flowMirror % 2 != 0) {
            int trap = 73 / 0;
        }
    }

    /**
     * Sets the install button's text color from a color that setRating.GradientCard1 resolves for
     * this context.
     */
    private void setupButtonColor() {
        flowCounter = (flowMirror + 121) % 128;
        if (flowCounter % 2 != 0) {
            installButton.setTextColor(setRating.GradientCard1(this, CoachmarkCapture3Fragment_$FragmentBuilder_.INotificationSideChannel$Default()));
        } else {
            installButton.setTextColor(setRating.GradientCard1(this, CoachmarkCapture3Fragment_$FragmentBuilder_.INotificationSideChannel$Default()));
            int trap = 63 / 0;
        }
    }

    /**
     * Sets the install button's click handler and swaps in a new toolbar navigation listener. It
     * then lays out the list vertically and attaches an adapter built from apps.
     */
    private void setupList() {
        ViewListeners.setOnClickListener(installButton, telaCall.GradientCard1(this));

        toolbar.setNavigationOnClickListener(CoachmarkChequeCustomFragment_$FragmentBuilder_.CardSelected(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(appList.VERTICAL);
        appList.setLayoutManager(linearLayoutManager);

        appList.GradientDnsDTO(new openOptionsMenu(this,appList.VERTICAL));

        adapter = new CardDashboardInvoicePageView_(this, apps, dismissLoading.Data(this));
        appList.setAdapter(adapter);
        flowMirror = (flowCounter + 33) % 128;
        int _modTemp3 = flowMirror % 2;

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent. installed therefore
     * becomes true only if the lookup returns normally.
     */
    private boolean isInstalled(String packageName){
        flowMirror = (flowCounter + 97) % 128;
        int _modTemp = flowMirror % 2;

        boolean installed = false;
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        flowCounter = (flowMirror + 99) % 128;
        if (flowCounter % 2 == 0) {
            int trap = 54 / 0;
        }
        return installed;
    }

    /**
     * Records the selection, then passes false to the adapter before leaving the screen. An
     * installed app is started through its launch intent. Otherwise an intent is built whose URI
     * is the store URL resource followed directly by the package name, with no separator added.
     * Either way the listener then gets code 0 and InterBankItemView_.Data receives false.
     */
    private void openApp(final setCardDashboardFragment app) {
        flowCounter = (flowMirror + 109) % 128;
        int _modTemp = flowCounter % 2;

        trackAppSelected(app.CardSelected());

        adapter.CardSelected(false);
        if (app.GradientCard1()) {
            flowCounter = (flowMirror + 55) % 128;
            int _modTemp2 = flowCounter % 2;

            startActivity(getPackageManager().getLaunchIntentForPackage(app.CardSelected()));
        } else {
            String market = getString(showTimeInfo.CardListActivity.itausdkcore_google_play_app_url);
            String packageName = app.CardSelected();
            startActivity(new Intent(decodeString(new byte[] { }, null, null, getPackageName().codePointAt(7) + 10).intern(), Uri.parse(market + packageName)));
        }

        listener.CardSelected(0);
        InterBankItemView_.Data(false);
    }
    /**
     * Builds an analytics map through a chain of builder calls. Every key and value comes from a
     * decoder whose length or offset argument is derived from the package name, a code point or a
     * resource substring. The map is then sent under another decoded event name.
     */
    private void trackScreenView() {
        Map<String, Object> data = new ChatSectionItemView_()
                .GradientCard0(decodeChars(new char[]{ }, android.os.Process.getGidForName("") + 55).intern())
                .Data(decodeString(new byte[] { }, null, null, getPackageName().codePointAt(1) + 16).intern())
                .GradientCard1(decodeChars(new char[]{ }, getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_ON_DESC).substring(0, 60).length() - 54).intern())
                .CardSelected(decodeString(new byte[] { }, null, null, getPackageName().codePointAt(7) + 10).intern())
                .BaseActivity(decodeChars(new char[]{ }, getResources().getString(R.string.KMC_UT_GOOGLE_PLAY_SERVICES_REPAIRABLE_DESC).substring(0, 50).codePointAt(3) - 98).intern())
                .Data(decodeChars(new char[]{ }, getPackageName().length() + 33).intern(), decodeString(new byte[] { }, null, null, getPackageName().length() + 114).intern())
                .CardSelected();

        showDivider.GradientCard1().GradientCard0(decodeChars(new char[]{ }, getPackageName().length() + 41).intern(), data);

        flowMirror = (flowCounter + 9) % 128;
        int _modTemp3 = flowMirror % 2;

    }

    /**
     * Formats a decoded pattern with a value that BankCheckContentItemView derives from the
     * selected package. It adds a second decoded field and sends the map under a decoded event
     * name.
     */
    private void trackAppSelected(String packageName) {
        ChatRightItemView event = new ChatRightItemView();
        Object[] formatArgs = {new BankCheckContentItemView().GradientDnsDTO(this, packageName)};
        Map<String, Object> data = event
                .GradientCard0(String.format(decodeChars(new char[]{ }, getResources().getString(R.string.KMC_UI_CAMERA_OPERATION_FAILURE_DESC).substring(0, 58).codePointAt(0) - 45).intern(),
                        formatArgs))
                .GradientCard1(decodeString(new byte[] { }, null, null, getPackageName().codePointAt(0) + 28).intern())
                .getData();

        showDivider.GradientCard1().CardSelected(decodeString(new byte[] { }, null, null, getPackageName().length() + 114).intern(), data);
        flowMirror = (flowCounter + 47) % 128;
        int _modTemp = flowMirror % 2;

    }
    /**
     * Builds each output character from the source array read back to front, so output index 0
     * uses the last source element. In the byte branch the element plus offset indexes charTable,
     * and keyOffset is subtracted from the result. For example, with element 5 and offset 10, the
     * result is charTable[15] - 29. The int and char branches subtract offset instead of adding
     * it.
     */
    private static String decodeString(byte[] bArray, char[] cArray, int[] iArray, int offset) {
        flowCounter = (flowMirror + 95) % 128;
        int _modTemp = flowCounter % 2;

        char[] subArray = charTable;
        int subOffset = keyOffset;

        if (_modTemp == 0) {
            ((Object) null).hashCode();
        }

        if (ready) {
            char[] subArray2 = new char[bArray.length];

            flowCounter = (flowMirror + 47) % 128;
            int _modTemp2 = flowCounter % 2;

            int i = 0;
            while (i < bArray.length) {
                flowMirror = (flowCounter + 33) % 128;
                if (flowMirror % 2 != 0) {
                    subArray2[i] = (char) (subArray[bArray[bArray.length % 0 >> i] * offset] >> subOffset);
                    i += 66;
                    continue;
                }
                subArray2[i] = (char) (subArray[bArray[bArray.length - 1 - i] + offset] - subOffset);
                i++;
            }

            return new String(subArray2);

        } else if (!enabled) {
            char[] newArray = new char[iArray.length];
            for (int i = 0; i < iArray.length; i++) {
                flowMirror = (flowCounter + 67) % 128;
                int _modTemp3 = flowMirror % 2;

                newArray[i] = (char) (subArray[iArray[iArray.length - 1 - i] - offset] - subOffset);
            }
            return new String(newArray);
        }

        char[] newArray = new char[cArray.length];

        for (int i = 0; i < cArray.length; i++) {
            newArray[i] = (char) (subArray[cArray[cArray.length - 1 - i] - offset] - subOffset);
        }

        return new String(newArray);
    }

    /**
     * Decrypts the input two characters at a time in place, so it expects an even length. It then
     * keeps only the first math characters, so math must not exceed the input length.
     */
    private static String decodeChars(char[] chars, int math) {
        char[] newArray = new char[chars.length];

        char[] subArray = new char[2];

        flowMirror = (flowCounter + 97) % 128;
        int _modTemp2 = flowMirror % 2;

        for (int i = 0; i < chars.length; i += 2) {
            flowCounter = (flowMirror + 65) % 128;
            int _modTemp3 = flowCounter % 2;

            subArray[0] = chars[i];
            subArray[1] = chars[i + 1];

            CharPairCipher.decrypt(subArray, keyFirst, keySecond, keyThird, keyFourth);

            newArray[i] = subArray[0];
            newArray[i + 1] = subArray[1];
        }
        String decodedString = new String(newArray, 0, math);
        flowCounter = (flowMirror + 13) % 128;
        int _modTemp4 = flowCounter % 2;

        if (_modTemp4 != 0) {
            int trap = 52 / 0;
        }
        return decodedString;
    }


    /**
     * Static route to the activity's back handling. The view argument is not used.
     */
    public static void Data(ItokenInstallWithAnotherAppActivity activity, View view) {
        flowCounter = (flowMirror + 23) % 128;
        int _modTemp = flowCounter % 2;


        activity.onBackPressed();
        flowCounter = (flowMirror + 33) % 128;
        int _modTemp2 = flowCounter % 2;

        if (_modTemp2 == 0) {
            int trap = 70 / 0;
        }
    }

    /**
     * Same route to onBackPressed as Data, with the view again ignored.
     */
    public static void GradientDnsDTO(ItokenInstallWithAnotherAppActivity activity, View view) {
        flowMirror = (flowCounter + 75) % 128;
        int _modTemp = flowMirror % 2;

        activity.onBackPressed();
        flowMirror = (flowCounter + 111) % 128;
        int _modTemp2 = flowMirror % 2;


    }

    /**
     * Inner class that calls the enclosing activity's onBackPressed when the toolbar navigation
     * icon is tapped.
     */
    class BackClickListener implements View.OnClickListener {

        private BackClickListener() {
        }

        @Override
        public void onClick(View v) {

            onBackPressed();
        }

    }
    /**
     * Static entry point that lets outside code, given an activity and an entry, reach the private
     * openApp.
     */
    public static void GradientCard0(ItokenInstallWithAnotherAppActivity activity, setCardDashboardFragment packageName){
        flowMirror = (flowCounter + 71) % 128;
        int _modTemp = flowMirror % 2;

        activity.openApp(packageName);
        if (_modTemp != 0) {
            ((Object) null).hashCode();
        }
        flowMirror = (flowCounter + 117) % 128;
        if (flowMirror % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
