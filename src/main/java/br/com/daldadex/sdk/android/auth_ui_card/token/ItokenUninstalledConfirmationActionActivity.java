/*
 * Lists the token apps supplied by TokenAppProvider and opens the one the user taps. onCreate
 * loads the items, finds the views, builds a vertical RecyclerView with a divider and a
 * TokenAppAdapter, and wires the close icon to back navigation. Tapping an entry disables the list
 * and launches that app's package; onResume enables the list again when the user returns. onStart
 * and onDestroy call the verifyFileStats instance, each guarded by its Data check, and onDestroy
 * also sends 0 to ScreenEventListener.
 */
package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.core.card.model.TokenAppCardDTO;

import java.util.ArrayList;
import java.util.List;

import o.verifyFileStats;
import shared.ConfirmationTokenEvent;
import shared.R;
import shared.ScreenEventListener;
import shared.TokenApp;
import shared.TokenAppAdapter;
import shared.TokenAppProvider;
import support.AccessibilityHelper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import support.ViewListeners;

public class ItokenUninstalledConfirmationActionActivity extends AppCompatActivity {
    /**
     * The empty initial list is replaced in loadItems. The adapter holds whatever list is current
     * when setupList runs.
     */
    private List<TokenApp> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private TokenAppAdapter adapter;
    private final ScreenEventListener eventListener = ScreenEventListener.getInstance();
    /**
     * The close icon behaves exactly like the system back action.
     */
    private View.OnClickListener closeClickListener = view -> onBackPressed();
    private TextView titleText;
    private ImageView closeImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itausdkcore_activity_itoken_uninstalled_confirmation_action);

        // loadItems must precede setupList so the adapter receives the provider's list and not the
        // empty placeholder. findViews must precede setupList and setupCloseButton because both
        // use the found views.
        loadItems();
        findViews();
        setupList();
        setupCloseButton();
    }

    private void setupCloseButton() {
        ViewListeners.setOnClickListener(closeImage, closeClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!verifyFileStats.GradientDnsDTO().Data(this)) {
            verifyFileStats.GradientDnsDTO().GradientCard0(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (verifyFileStats.GradientDnsDTO().Data(this)) {
            verifyFileStats.GradientDnsDTO().GradientCard1(this);
        }
        eventListener.update(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the entries that launchApp disabled, so coming back from a launched app makes
        // the list tappable again. The adapter is non-null here because onCreate always runs
        // setupList first.
        adapter.setItemsEnabled(true);
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.itausdkcore_itoken_uninstalled_confirmation_action_holder_list);
        titleText = (TextView) findViewById(R.id.itausdkcore_text_itoken_uninstalled_confirmation_action_title);

        closeImage = (ImageView) findViewById(R.id.itausdkcore_image_itoken_uninstalled_confirmation_action_close);
        // Tells accessibility services to announce the close image as a button.
        AccessibilityHelper.INSTANCE.setClassName(closeImage, Button.class.getName());
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.CardSelected(ContextCompat.getDrawable(getBaseContext(), R.drawable.divider_line));
        recyclerView.GradientDnsDTO(dividerItemDecoration);
        adapter = new TokenAppAdapter(getBaseContext(), items, app -> launchApp(app));
        recyclerView.setAdapter(adapter);
        // The title string is formatted with the application's name.
        titleText.setText(getString(R.string.itausdkcore_itoken_uninstalled_app_confirmation_title, getString(R.string.app_name)));
    }

    private void launchApp(TokenApp app) {
        // Disabling the items first keeps a second tap from starting another launch while this one
        // is under way.
        adapter.setItemsEnabled(false);
        // Builds the launch intent from the package name of the tapped entry.
        Intent tokenIntent = getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startActivity(tokenIntent);
    }

    private void loadItems() {
        items = TokenAppProvider.getInstance().getApps(this);
    }

    /**
     * A TokenAppCardDTO event leaves through onBackPressed. A ConfirmationTokenEvent finishes the
     * activity directly.
     */
    public void onEventMainThread(TokenAppCardDTO event) {
        onBackPressed();
    }

    public void onEventMainThread(ConfirmationTokenEvent event) {
        finish();
    }
}
