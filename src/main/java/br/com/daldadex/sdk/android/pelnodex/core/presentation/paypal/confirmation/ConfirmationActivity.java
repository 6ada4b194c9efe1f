/*
 * Runs the confirmation screen that lists the cards handed over by the caller, as a view driven by
 * ConfirmationPresenter. newIntent packs the customer id, the card list and the selected set into
 * extras. onCreate attaches the presenter, wires the views and buttons, gives it those values from
 * saved state or extras, then asks it to load the cards. The presenter calls back into showCards,
 * showLoading, hideLoading, updateTitle, showError, close and openCardList, and button clicks and
 * the back key are routed to it. The three extra keys are built when the class loads, by decode.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.confirmation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.BaseActivity;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.cardlist.CardListActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import shared.ActivityStyler;
import o.BlockCipher;
import shared.CardModel;
import shared.CardsAdapter;
import androidx.core.content.ContextCompat;
import shared.ConfirmationPresenter;
import shared.ConfirmationView;
import shared.ErrorListener;
import support.TextIconDrawable;
import shared.Navigator;
import shared.PresenterHolder;
import shared.PresenterInjector;
import br.com.daldadex.pf.R;

public class ConfirmationActivity extends BaseActivity implements ConfirmationView, Navigator {
    // Key schedule used by decode(); placeholder values, set the real key here.
    private static int[] cipherKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    ConfirmationPresenter presenter;
    /**
     * The holder is created at construction; onCreate reads the presenter from it before anything
     * else talks to the presenter.
     */
    PresenterHolder<ConfirmationPresenter> presenterHolder = PresenterInjector.inject(ConfirmationPresenter.class);

    private View loadingView;
    private View container;
    private TextView titleView;
    private RecyclerView cardsRecyclerView;
    private Button backToHomeButton;
    private Button addAnotherCardButton;
    private CardsAdapter cardsAdapter;

    /**
     * These keys are shared by newIntent, restoreState and onSaveInstanceState, so all three must
     * keep using the same constants.
     */
    private static final String INTENT_CARDS = (decode(new int[]{1954337204, -711905203, 632175769, -786497932, -881093927, -809290812, 1455813104, -1573928530}, 14 - TextUtils.indexOf("", '0'))).intern();
    private static final String INTENT_SELECTED_CARDS = (decode(new int[]{1954337204, -711905203, 102500924, 455672449, -1108669673, -1054270449, -587275441, -1966399572, 1749325678, 1564104804}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20)).intern();
    private static final String INTENT_CUSTOMER = (decode(new int[]{1954337204, -711905203, 44886787, 1918725730, 210571626, 2055354410}, 11 - (Color.alpha(0) >> 24))).intern();

    /**
     * The Serializable casts throw ClassCastException at runtime if the given List or Set
     * implementation is not Serializable; a null argument passes the cast and is stored as null.
     */
    public static Intent newIntent(Context context, String customerId, List<CardModel> cards, Set<CardModel> selectedCards) {
        Intent intent = new Intent(context, ConfirmationActivity.class);
        intent.putExtra(INTENT_CARDS, (Serializable) cards);
        intent.putExtra(INTENT_SELECTED_CARDS, (Serializable) selectedCards);
        intent.putExtra(INTENT_CUSTOMER, customerId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityStyler.apply(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.card_on_file_activity_confirmation);

        presenter = presenterHolder.get();
        // The view must be attached before restoreState and loadCards run, since both reach the
        // presenter, which may call back into this view.
        presenter.attachView(this);

        bindViews();

        bindButtons();
        setErrorListener(new NoOpErrorListener());
        setupAddCardButton();

        // This must come after attachView and before loadCards, so the presenter holds the cards,
        // the selection and the customer id before it loads.
        restoreState(savedInstanceState);

        presenter.loadCards();

    }

    private void setupAddCardButton() {
        TextIconDrawable icon = new TextIconDrawable(this, R.string.icon_itaufonts_mais);
        icon.setIconSizeRes(R.dimen.custombuttonloading_confirmation_add_another_card_size_icon);
        TypedValue colorValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.accent, colorValue, true);
        // A nonzero resourceId means the attribute resolved to a color resource, which is looked
        // up here; otherwise data already holds the raw color int.
        int color = colorValue.resourceId != 0 ? ContextCompat.getColor(this, colorValue.resourceId) : colorValue.data;
        icon.setTint(color);

        // The icon goes in the left slot, with no drawables on the other sides.
        addAnotherCardButton.setCompoundDrawables(icon, null, null, null);

    }

    private void restoreState(Bundle state) {
        List<CardModel> cards = null;
        Set<CardModel> selectedCards = null;
        String customerId = null;

        // Saved state takes priority over the launching intent. On a fresh start the extras are
        // read, and if there are none the presenter receives three nulls.
        boolean flag = state == null ? true : false;
        if (flag) {
            Bundle extras = getIntent().getExtras();
            flag = extras == null ? true : false;
            if (!flag) {
                cards = (List<CardModel>) extras.getSerializable(INTENT_CARDS);
                selectedCards = (Set<CardModel>) extras.getSerializable(INTENT_SELECTED_CARDS);
                customerId = extras.getString(INTENT_CUSTOMER);
            }
        } else {
            cards = (List<CardModel>) state.getSerializable(INTENT_CARDS);
            selectedCards = (Set<CardModel>) state.getSerializable(INTENT_SELECTED_CARDS);
            customerId = state.getString(INTENT_CUSTOMER);
        }

        presenter.setCards(cards);
        presenter.setSelectedCards(selectedCards);
        presenter.setCustomerId(customerId);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These are written under the same keys as the extras, so restoreState reads either source
        // the same way.
        outState.putSerializable(INTENT_CARDS, (Serializable) presenter.getCards());
        outState.putSerializable(INTENT_SELECTED_CARDS, (Serializable) presenter.getSelectedCards());
        outState.putString(INTENT_CUSTOMER, presenter.getCustomerId());
    }

    private void bindViews() {
        loadingView = findViewById(R.id.framelayout_confirmation_loading_placeholder);
        container = findViewById(R.id.linearlayout_confirmation_container);
        titleView = (TextView) findViewById(R.id.textview_confirmation_title);
        cardsRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_confirmation);
        backToHomeButton = (Button) findViewById(R.id.button_confirmation_back_to_home);
        addAnotherCardButton = (Button) findViewById(R.id.button_confirmation_add_another_card);

    }

    private void bindButtons() {
        addAnotherCardButton.setOnClickListener(new AddAnotherCardClickListener());
        backToHomeButton.setOnClickListener(new BackToHomeClickListener());
    }

    @Override
    public void showError(OperationError error) {
        setErrorView(container, error);

    }

    public void openCardList(String customerId) {
        // This closes this screen, after any exit transition, and opens the card list for the
        // given customer with the flag set to true.
        super.supportFinishAfterTransition();
        super.startActivity(CardListActivity.newIntent(this, customerId, true));
    }

    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter instead of the default finish, the same as the
        // back-to-home button.
        presenter.goBack();
    }

    public void showCards(List<CardModel> cards) {
        // The adapter is built only once, from the list given on the first call; later calls
        // reattach that same adapter.
        if(cardsAdapter == null) {
            cardsAdapter = new CardsAdapter(this, cards);
        }
        cardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list scrolls together with its enclosing layout instead
        // of on its own.
        cardsRecyclerView.setNestedScrollingEnabled(false);
        cardsRecyclerView.setAdapter(cardsAdapter);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The placeholder is swapped with the content and both buttons, so nothing can be clicked
        // while loading; hideLoading reverses each of these four views.
        loadingView.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        backToHomeButton.setVisibility(View.GONE);
        addAnotherCardButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        backToHomeButton.setVisibility(View.VISIBLE);
        addAnotherCardButton.setVisibility(View.VISIBLE);
        super.hideLoading();
    }

    public void updateTitle() {
        // This always sets the fixed single-card title, whatever the number of cards.
        titleView.setText(getString(R.string.confirmation_one_card_title));
    }

    // Decrypts an obfuscated string: every pair of ints yields four chars.
    private static String decode(int[] encoded, int length) {
        char[] block;
        char[] output;
        int[] key;
        int index;
        block = new char[4];
        // Each int holds two 16-bit chars, so the output has twice as many slots as the input has
        // ints; for example, 8 ints give 16 chars before trimming to length.
        output = new char[encoded.length << 1];
        // Works on a copy, so any change the cipher makes to the key never reaches cipherKey and
        // each call starts from the same key.
        key = (int[]) cipherKey.clone();
        index = 0;
        // The input is read in pairs, so an odd-length array would index past its end at index +
        // 1.
        while (index < encoded.length) {
            // The high 16 bits become the first char and the low 16 bits the second, for each of
            // the two ints.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            try {
                BlockCipher.process(block, key, false);
            } catch (Exception e) {
                throw e;
            }
            // Block number index/2 lands at char offset index*2; for example, ints 2 and 3 fill
            // chars 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
        }
        // length must not exceed output.length or the String constructor throws; slots past length
        // are dropped.
        String decoded = new String(output, 0, length);
        return decoded;
    }

    /**
     * Inner, non-static class, so it reaches the enclosing activity's presenter field at click
     * time.
     */
    class AddAnotherCardClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.onAddAnotherCardClick();
        }
    }

    class BackToHomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.goBack();
        }
    }

    /**
     * An empty ErrorListener given to setErrorListener in onCreate; it adds no behaviour of its
     * own.
     */
    class NoOpErrorListener implements ErrorListener {
    }

}
