/*
 * Activity-side view of a link-client screen that LinkClientPresenter drives. onCreate takes the
 * presenter from PresenterRegistry and picks a layout and a three-item benefits list from the
 * presenter's variant kind, then calls presenter.start. The presenter drives the screen back
 * through the LinkClientView methods (showLoading, showContent, showEmpty, showError,
 * openCardList, openExternalLink, hideSubtitles). The continue button and the optional FAQ menu
 * item forward their clicks to the presenter. Views are looked up once in bindViews, and
 * everything that touches them depends on that having run after setContentView.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.linkclient;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.BaseActivity;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.cardlist.CardListActivity;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.List;

import o.ActivityTracker;
import o.ButtonBinder;
import o.CardLimitCallback;
import o.ContextHolder;
import o.ErrorCallback;
import o.ExchangeAdapter;
import o.ExchangeItem;
import o.FeatureFlags;
import o.IconBuilder;
import o.LinkClientContract;
import o.LinkClientPresenter;
import o.PresenterProvider;
import o.PresenterRegistry;
import o.ScreenSetup;
import o.StringDecryptor;
import o.ToolbarStyler;
import o.ViewInjector;
import app.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

public class LinkClientActivity extends BaseActivity implements LinkClientContract.LinkClientView, CardLimitCallback {

    /**
     * Static counters shared across instances; most methods set one to the other plus a fixed
     * offset modulo 128 and branch on the parity of the result, so they carry no screen state.
     */
    private static int currentState = 1;
    /**
     * Key passed with every call to StringDecryptor.decrypt and mixed into the per-character
     * rewrite in decrypt.
     */
    private static long decryptKey = -8455768528253336651L;
    private static int pendingState;
    /**
     * Root of the main layout; hidden while loading, passed to ScreenSetup.apply and used as the
     * anchor for displayError.
     */
    private View contentView;
    private Button continueButton;
    private TextView createAccountText;
    private TextView debitTitle;
    /**
     * RecyclerView filled once by setupList; its items depend on the presenter kind.
     */
    private RecyclerView benefitsList;
    /**
     * Placeholder made visible by showLoading and hidden again by showContent.
     */
    private View loadingView;
    LinkClientPresenter presenter;
    /**
     * The field initializer runs before onCreate, so the provider already exists when onCreate
     * takes the presenter instance from it.
     */
    PresenterProvider<LinkClientPresenter> presenterProvider = PresenterRegistry.provide(LinkClientPresenter.class);

    /**
     * Empty ErrorCallback handed to setErrorCallback in onCreate; it declares no methods of its
     * own.
     */
    class DefaultErrorCallback implements ErrorCallback {

        private DefaultErrorCallback() {
        }
    }

    /**
     * Builds the explicit Intent callers use to launch this screen; it carries no extras, so the
     * variant shown comes entirely from the presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LinkClientActivity.class);
        int i = (currentState + 3) % 128;
        pendingState = i;
        if ((i % 2 == 0 ? '*' : 'K') != '*') {
            Object obj = null;
            obj.hashCode();
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewInjector.inject(this);
        super.onCreate(savedInstanceState);
        initTracker();
        // Order matters from here: the presenter must exist before setContentView because
        // getLayoutId reads its kind, views must be bound before the button, ScreenSetup and the
        // list are set up, and presenter.start runs last once the view is attached and populated.
        presenter = presenterProvider.get();
        setContentView(getLayoutId());
        presenter.attachView(this);
        bindViews();
        setupContinueButton();
        setErrorCallback(new DefaultErrorCallback());
        setToolbarTitle(getString(R.string.link_client_screen_title));
        ScreenSetup.apply(this, contentView);
        // The button starts enabled; later calls to setContinueEnabled can toggle it.
        setContinueEnabled(true);
        setupList();
        presenter.start();
        int i = (currentState + 13) % 128;
        pendingState = i;
        int i2 = i % 2;
    }

    /**
     * Maps the ordinal of the presenter's kind to a layout: 0 gives the debit layout, 1 layout a
     * and 2 layout b; any other ordinal throws IllegalStateException, so a new kind needs a layout
     * here.
     */
    private int getLayoutId() {
        int i = (pendingState + 57) % 128;
        currentState = i;
        int i2 = i % 2;
        int ordinal = presenter.getKind().ordinal();
        switch (ordinal) {
            case 0:
                return R.layout.card_on_file_activity_link_client_screen_debit;
            case 1:
                return R.layout.card_on_file_activity_link_client_screen_a;
            default:
                int i4 = (pendingState + 11) % 128;
                currentState = i4;
                int i5 = i4 % 2;
                switch (ordinal) {
                    case 2:
                        int i6 = (pendingState + 19) % 128;
                        currentState = i6;
                        int i7 = i6 % 2;
                        return R.layout.card_on_file_activity_link_client_screen_b;
                    default:
                        // Ordinals beyond 2 end here; the exception message is the string returned
                        // by decrypt.
                        throw new IllegalStateException(decrypt(new char[]{}, TextUtils.getTrimmedLength("") + 1).intern());
                }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = (currentState + 13) % 128;
        pendingState = i;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        int i3 = (pendingState + 13) % 128;
        currentState = i3;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Must run after setContentView; findViewById returns null for ids absent from the chosen
     * layout, which is why hideSubtitles null-checks the two text views.
     */
    private void bindViews() {
        int i = (pendingState + 73) % 128;
        currentState = i;
        int i2 = i % 2;
        this.loadingView = findViewById(R.id.framelayout_link_client_loading_placeholder);
        this.contentView = findViewById(R.id.layout_linkclient);
        this.continueButton = (Button) findViewById(R.id.custombuttonloading_link_client_continue);
        this.benefitsList = (RecyclerView) findViewById(R.id.rv_benefitsPaypal);
        this.debitTitle = (TextView) findViewById(R.id.textview_debit_link_client_title);
        this.createAccountText = (TextView) findViewById(R.id.textview_link_client_create_account);
        int i3 = (pendingState + 89) % 128;
        currentState = i3;
        int i4 = i3 % 2;
    }

    /**
     * Attaches a vertical LinearLayoutManager and an ExchangeAdapter built from buildItems and the
     * presenter's style; it needs benefitsList bound and the presenter's kind available.
     */
    private void setupList() {
        List<ExchangeItem> buildItems = buildItems();
        ExchangeAdapter exchangeAdapter = new ExchangeAdapter(buildItems, presenter.getStyle());
        this.benefitsList.setLayoutManager(new LinearLayoutManager(this));
        this.benefitsList.setAdapter(exchangeAdapter);
        int i = (pendingState + 115) % 128;
        currentState = i;
        if (i % 2 == 0) {
            int i2 = 46 / 0;
        }
    }

    /**
     * Chooses which three-item list to show from the presenter kind and the counters' parity. A
     * set flag takes the debit list. Otherwise NOT_PURE_DEBIT_TEST_A takes buildPrimaryItems, and
     * NOT_PURE_DEBIT_TEST_B takes buildLinkItems when the recomputed counter is even. Anything
     * else reaches the IllegalStateException.
     */
    private List<ExchangeItem> buildItems() {
        int i = (currentState + 109) % 128;
        pendingState = i;
        int i2 = i % 2;
        LinkClientContract.Variant.Kind kind = presenter.getKind();
        boolean z;
        // With an even counter only PURE_DEBIT sets the flag; with an odd one the flag is set only
        // for kinds outside the three named constants.
        if (i2 == 0) {
            switch (kind) {
                case PURE_DEBIT:
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
        } else {
            switch (kind) {
                case PURE_DEBIT:
                case NOT_PURE_DEBIT_TEST_A:
                case NOT_PURE_DEBIT_TEST_B:
                    z = false;
                    break;
                default:
                    z = true;
                    break;
            }
        }
        if (z) {
            List<ExchangeItem> list = buildDebitItems();
            int i3 = (pendingState + 115) % 128;
            currentState = i3;
            int i4 = i3 % 2;
            return list;
        }
        // The kind is compared directly here, independent of the flag computed above.
        if (kind == LinkClientContract.Variant.Kind.NOT_PURE_DEBIT_TEST_A) {
            List<ExchangeItem> list = buildPrimaryItems();
            int i5 = (pendingState + 67) % 128;
            currentState = i5;
            int i6 = i5 % 2;
            return list;
        }
        int i7 = (currentState + 107) % 128;
        pendingState = i7;
        if (i7 % 2 == 0 && kind == LinkClientContract.Variant.Kind.NOT_PURE_DEBIT_TEST_B) {
            return buildLinkItems();
        }
        throw new IllegalStateException(decrypt(new char[]{}, getPackageName().codePointAt(7) - 116).intern());
    }

    /**
     * Builds three items whose first argument is an icon-font string resource, followed by a title
     * and a description; list order is the order handed to ExchangeAdapter.
     */
    private List<ExchangeItem> buildPrimaryItems() {
        ArrayList arrayList = new ArrayList();
        ExchangeItem exchangeItem = new ExchangeItem(getString(R.string.icon_itaufonts_conta_corrente), getString(R.string.seguran_a_em_primeiro_lugar), getString(R.string.seus_dados_financeiros_n_o_s_o_compartilhados_com_os_vendedores));
        ExchangeItem exchangeItem2 = new ExchangeItem(getString(R.string.icon_itaufonts_biometria_outline), getString(R.string.seu_pedido_n_chegou), getString(R.string.se_seu_pedido_n_o_chegar));
        ExchangeItem exchangeItem3 = new ExchangeItem(getString(R.string.icon_itaufonts_check), getString(R.string.melhor_gratis), getString(R.string.aproveite_esses));
        arrayList.add(exchangeItem);
        arrayList.add(exchangeItem2);
        int i = (currentState + 7) % 128;
        pendingState = i;
        if (!(i % 2 == 0)) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        arrayList.add(exchangeItem3);
        return arrayList;
    }

    /**
     * Items here pass title and description in the first two positions and null in the third,
     * whereas buildPrimaryItems passes an icon string first.
     */
    private List<ExchangeItem> buildLinkItems() {
        List<ExchangeItem> arrayList = new ArrayList<>();
        ExchangeItem exchangeItem = new ExchangeItem(getString(R.string.link_client_text_one), getString(R.string.link_client_description_one), null);
        ExchangeItem exchangeItem2 = new ExchangeItem(getString(R.string.link_client_text_two), getString(R.string.link_client_description_two), null);
        ExchangeItem exchangeItem3 = new ExchangeItem(getString(R.string.link_client_text_tree), getString(R.string.text_description_tree), null);
        arrayList.add(exchangeItem);
        arrayList.add(exchangeItem2);
        int i4 = (currentState + 91) % 128;
        pendingState = i4;
        if ((i4 % 2 == 0) ^ true) {
            int i5 = 76 / 0;
        }
        arrayList.add(exchangeItem3);
        return arrayList;
    }

    /**
     * Same construction as buildLinkItems, using the link_client_debit strings; buildItems returns
     * it when its flag is set.
     */
    private List<ExchangeItem> buildDebitItems() {
        int i = (pendingState + 25) % 128;
        currentState = i;
        int i2 = i % 2;
        List<ExchangeItem> arrayList = new ArrayList<>();
        ExchangeItem exchangeItem = new ExchangeItem(getString(R.string.link_client_debit_text_one), getString(R.string.link_client_debit_description_one), null);
        ExchangeItem exchangeItem2 = new ExchangeItem(getString(R.string.link_client_debit_text_two), getString(R.string.link_client_debit_description_two), null);
        ExchangeItem exchangeItem3 = new ExchangeItem(getString(R.string.link_client_debit_text_tree), getString(R.string.text_debit_description_tree), null);
        arrayList.add(exchangeItem);
        arrayList.add(exchangeItem2);
        arrayList.add(exchangeItem3);
        return arrayList;
    }

    /**
     * Relies on bindViews having set continueButton; each click calls presenter.onContinue through
     * ContinueClickListener.
     */
    private void setupContinueButton() {
        Button button = this.continueButton;
        ContinueClickListener continueClickListener = new ContinueClickListener();
        ButtonBinder.bind(button, continueClickListener);
        int i = (pendingState + 61) % 128;
        currentState = i;
        if (i % 2 == 0) {
            int i2 = 37 / 0;
        }
    }

    @Override
    public void showError(OperationError operationError) {
        int i = (pendingState + 39) % 128;
        currentState = i;
        int i2 = i % 2;
        displayError(this.contentView, operationError);
        int i3 = (pendingState + 109) % 128;
        currentState = i3;
        int i4 = i3 % 2;
    }

    @Override
    public void openCardList(String str, boolean z, boolean z2) {
        int i = (currentState + 125) % 128;
        pendingState = i;
        if (i % 2 != 0) {
            int i2 = 36 / 0;
        }
        if (!z2) {
            super.startActivityForResult(CardListActivity.createIntent(this, str, z), 101);
            return;
        }
        super.supportFinishAfterTransition();
        int i3 = (currentState + 27) % 128;
        pendingState = i3;
        int i4 = i3 % 2;
        super.startActivityForResult(CardListActivity.createIntent(this, str, z), 101);
    }

    public void setContinueEnabled(boolean z) {
        int i = (currentState + 41) % 128;
        pendingState = i;
        int i2 = i % 2;
        this.continueButton.setEnabled(z);
        int i3 = (currentState + 31) % 128;
        pendingState = i3;
        if ((i3 % 2 == 0 ? '!' : (char) 24) != '!') {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void showLoading() {
        int i = (currentState + 101) % 128;
        pendingState = i;
        if (i % 2 != 0) {
            super.showLoading();
            this.loadingView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(93);
            this.continueButton.setVisibility(57);
        } else {
            super.showLoading();
            this.loadingView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
            this.continueButton.setVisibility(View.GONE);
        }
        int i2 = (currentState + 13) % 128;
        pendingState = i2;
        int i3 = i2 % 2;
    }

    @Override
    public void showEmpty() {
        int i = (pendingState + 103) % 128;
        currentState = i;
        if (i % 2 != 0) {
            finishLoading();
            showContent();
        } else {
            finishLoading();
            showContent();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = (pendingState + 81) % 128;
        currentState = i2;
        int i3 = i2 % 2;
    }

    @Override
    public void showContent() {
        int i = (pendingState + 1) % 128;
        currentState = i;
        if (i % 2 == 0) {
            this.loadingView.setVisibility(83);
            this.contentView.setVisibility(1);
            this.continueButton.setVisibility(View.VISIBLE);
            super.showContent();
        } else {
            this.loadingView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
            this.continueButton.setVisibility(View.VISIBLE);
            super.showContent();
        }
        int i2 = (currentState + 7) % 128;
        pendingState = i2;
        int i3 = i2 % 2;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int i = (pendingState + 103) % 128;
        currentState = i;
        int i2 = i % 2;
        Toolbar toolbar = getToolbar();
        ToolbarStyler.style(toolbar);
        if (FeatureFlags.instance().isEnabled()) {
            getMenuInflater().inflate(R.menu.card_on_file_faq_menu, menu);
            // getItem(0) assumes the first item of card_on_file_faq_menu is the FAQ entry and that
            // the toolbar hosts the inflated menu.
            toolbar.getMenu().getItem(0).setTitle(R.string.speech_faq_paypal).setIcon(new IconBuilder(ContextHolder.get(), R.string.icon_itaufonts_help).color(ContextCompat.getColor(ContextHolder.get(), R.color.accent)).size(R.dimen.font_icon_size_small)).setOnMenuItemClickListener(new FaqClickListener()).setShowAsAction(2);
        }
        int i3 = (pendingState + 73) % 128;
        currentState = i3;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Forwards the FAQ tap to presenter.openFaq with the title, subtitle and filter string ids;
     * returning true marks the click as handled.
     */
    class FaqClickListener implements MenuItem.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            presenter.openFaq(R.string.faq_paypal_title, R.string.faq_paypal_subtitle, R.string.faq_paypal_filter);
            return true;
        }

        private FaqClickListener() {
        }
    }

    /**
     * A continue tap goes straight to presenter.onContinue; the view makes no checks of its own.
     */
    class ContinueClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            presenter.onContinue();
        }

        private ContinueClickListener() {
        }
    }

    /**
     * Initialises ActivityTracker and attaches this activity; onCreate calls it right after
     * super.onCreate.
     */
    private void initTracker() {
        int i = (pendingState + 49) % 128;
        currentState = i;
        if (i % 2 == 0) {
            ActivityTracker.init();
            ActivityTracker.attach(this);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            ActivityTracker.init();
            ActivityTracker.attach(this);
        }
        int i2 = (currentState + 59) % 128;
        pendingState = i2;
        int i3 = i2 % 2;
    }

    /**
     * Calls only ActivityTracker.init, with no attach; onBackPressed calls it after the base
     * handling.
     */
    private void releaseTracker() {
        int i = (pendingState + 23) % 128;
        currentState = i;
        int i2 = i % 2;
        ActivityTracker.init();
        int i3 = (currentState + 65) % 128;
        pendingState = i3;
        int i4 = i3 % 2;
    }

    @Override
    public void onBackPressed() {
        int i = (pendingState + 121) % 128;
        currentState = i;
        if (i % 2 == 0) {
            super.onBackPressed();
            releaseTracker();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            super.onBackPressed();
            releaseTracker();
        }
        int i2 = (pendingState + 35) % 128;
        currentState = i2;
        int i3 = i2 % 2;
    }

    @Override
    public String getScreenName() {
        int i = (pendingState + 97) % 128;
        currentState = i;
        if (i % 2 == 0) {
            int i2 = 44 / 0;
        }
        return "";
    }

    @Override
    public boolean hasFragmentManager() {
        int i = (currentState + 27) % 128;
        pendingState = i;
        boolean z;
        if (i % 2 == 0) {
            z = getFragmentManager() != null;
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            Object obj = null;
            obj.hashCode();
            z = fragmentManager != null;
        }
        int i2 = (currentState + 1) % 128;
        pendingState = i2;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public void openExternalLink() {
        startActivity(new Intent(decrypt(new char[]{}, getPackageName().length() - 12).intern(), Uri.parse(decrypt(new char[]{}, getResources().getString(R.string.KMC_UI_FLASH_AUTO_NOT_SUPPORTED_DESC).substring(0, 35).length() - 34).intern())));
        int i = (currentState + 81) % 128;
        pendingState = i;
        if (i % 2 != 0) {
            int i2 = 80 / 0;
        }
    }

    @Override
    public void hideSubtitles() {
        int i = (pendingState + 119) % 128;
        currentState = i;
        int i2 = i % 2;
        TextView textView = this.debitTitle;
        if (textView != null) {
            int i3 = (currentState + 27) % 128;
            pendingState = i3;
            int i4 = i3 % 2;
            ViewExtensionsKt.hide(textView);
        }
        TextView textView2 = this.createAccountText;
        if (textView2 != null) {
            int i5 = (pendingState + 81) % 128;
            currentState = i5;
            if (i5 % 2 != 0) {
                ViewExtensionsKt.hide(textView2);
            } else {
                ViewExtensionsKt.hide(textView2);
                Object obj = null;
                obj.hashCode();
            }
        }
    }

    // Decodes an obfuscated string; the first four chars of the result are skipped.
    private static String decrypt(char[] cArr, int i) {
        // Passes decryptKey, the chars and i to StringDecryptor.decrypt. It then rewrites chars
        // from index 4 on by mixing each with one of the first four chars and the key, and returns
        // everything after those four.
        int i2 = (pendingState + 65) % 128;
        currentState = i2;
        int i3 = i2 % 2;
        char[] decrypt = StringDecryptor.decrypt(decryptKey, cArr, i);
        int i4 = (currentState + 75) % 128;
        pendingState = i4;
        int i5 = i4 % 2;
        int i6 = 4;
        // Each pass branches on the counter's parity: an odd pass XORs with decrypt[i6 % 4] and
        // (i6 - 4) * decryptKey and steps one index, an even pass combines with decrypt[i6 % 3]
        // and jumps 62 indices.
        while (i6 < decrypt.length) {
            int i7 = (pendingState + 101) % 128;
            currentState = i7;
            if (i7 % 2 == 0) {
                decrypt[i6] = (char) ((decrypt[i6] | decrypt[i6 % 3]) - ((long) (i6 % 4) - decryptKey));
                i6 += 62;
            } else {
                decrypt[i6] = (char) ((i6 - 4) * decryptKey ^ (decrypt[i6] ^ decrypt[i6 % 4]));
                i6++;
            }
        }
        // Needs at least four chars back from StringDecryptor; a shorter array makes the count
        // negative, and the String constructor throws IndexOutOfBoundsException.
        String str = new String(decrypt, 4, decrypt.length - 4);
        int i8 = (pendingState + 17) % 128;
        currentState = i8;
        int i9 = i8 % 2;
        return str;
    }
}
