/*
 * Shows six fixed shortcut menus to a user who is not logged in and returns the chosen menu's name
 * to the caller as an activity result. setupViews paints the collapsing toolbar, sets up fading
 * for the title and header, and fills the list through setupRecycler and buildMenus. Tapping a row
 * calls onMenuSelected, which finishes with RESULT_OK, while back finishes with no result. Two
 * strings, one op key and the result extra's key, are produced by decrypt from int arrays and the
 * static cipherKey.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.ShortcutItemViewNotLogged;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import common.AnalyticsEvents;
import o.ScreenName;
import o.CardDialogBase;
import o.CharBlockCipher;
import o.BankCheckListFollowFragment$Listener;
import o.HomeMenuCategory;
import o.ItemActions;
import o.ViewUtils;
import common.TrackingPage;
import support.SegmentHolder;
import br.com.daldadex.pf.R;

public class ShortcutsNotLoggedActivity extends BaseActivity implements ShortcutItemViewNotLogged.Listener {
    /**
     * Shared key material for decrypt, which clones it on every call so the static array is never
     * handed to the cipher directly.
     */
    private static int[] cipherKey = {};

    RecyclerView recyclerView;
    TypefacedTextView titleView;
    LinearLayout header;

    CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appBar;

    CardDialogBase adapter;

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return ScreenName.LOGIN_SHORTCUTS.getValue();
    }

    void close() {
        finish();
    }

    /**
     * Back only finishes, without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED and no extra.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    void applyTheme() {
        configureTheme();
    }

    protected void setupViews() {
        // The PERSONNALITE segment gets its own colour set, and every other segment uses the
        // accent colour set; both gradients run top-left to bottom-right with the same other
        // arguments.
        if (SegmentHolder.getSegment() == SegmentHolder.Segment.PERSONNALITE) {
            toolbarLayout.setBackground(BankCheckListFollowFragment$Listener.createGradient(this, 0f, R.color.shortcuts_not_logged_activity_create_gradient, R.color.shortcuts_not_logged_activity_create_gradient, R.color.shortcuts_not_logged_activity_create_gradient_2, 60, 0, GradientDrawable.Orientation.TL_BR));
        } else {
            toolbarLayout.setBackground(BankCheckListFollowFragment$Listener.createGradient(this, 0f, R.color.date_picker_view_simulate_accent_color, R.color.date_picker_view_simulate_accent_color, R.color.shortcuts_not_logged_activity_create_gradient_3, 60, 0, GradientDrawable.Orientation.TL_BR));
        }

        // Without accessibility the title fades in as the bar collapses; with it, a different
        // minimum height is used and no fading listener is added.
        if (!ItemActions.isAccessibilityEnabled(this)) {
            toolbarLayout.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.shortcuts_not_logged_activity_minimum_height_2));
            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The fraction runs from 0 when fully expanded to 1 when fully collapsed; for
                    // example, offset -150 with a range of 300 gives 0.5, so the title is half
                    // visible and the header alpha is 1 - 1 = 0.
                    float totalPercent = Math.abs(i) / (float) appBarLayout.getTotalScrollRange();
                    titleView.setAlpha(totalPercent);
                    header.setAlpha(1 - totalPercent * 2);
                }
            });
        } else {
            toolbarLayout.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.shortcuts_not_logged_activity_minimum_height));
            appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) null);
        }
        // Tracking and title preparation run after the list is filled.
        setupRecycler();
        trackPage(TrackingPage.SHORTCUT_NOT_LOGGED);

        ViewUtils.prepareTitle(titleView);
    }

    private void setupRecycler() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(new SpacingDecoration());
        recyclerView.setLayoutManager(layout);
        // The adapter is filled before it is attached, and the listener is set afterwards, so row
        // taps reach onMenuSelected.
        adapter.addAll(buildMenus());
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private List<Menu> buildMenus() {
        List<Menu> list = new ArrayList<>();

        Menu menuTransfer = new Menu();
        menuTransfer.setName(getString(R.string.shortcuts_not_logged_activity_title_2));
        menuTransfer.setIcon(getString(R.string.shortcuts_not_logged_activity_icon_4));
        menuTransfer.setOpKey(HomeMenuCategory.TRANSFERENCIAS.getKey());

        Menu menuPayBarCode = new Menu();
        menuPayBarCode.setName(getString(R.string.shortcuts_not_logged_activity_title_3));
        menuPayBarCode.setIcon(getString(R.string.shortcuts_not_logged_activity_icon_2));
        menuPayBarCode.setOpKey(HomeMenuCategory.PAGAMENTOS_CODIGO_DE_BARRAS.getKey());

        Menu menuWithEncodedKey = new Menu();
        menuWithEncodedKey.setName(getString(R.string.shortcuts_not_logged_activity_title));
        menuWithEncodedKey.setIcon(getString(R.string.shortcuts_not_logged_activity_icon));
        int[] encodedKey = {};
        // The character count passed to decrypt is 20 minus the sign of the global action key
        // timeout: a positive timeout gives 19, zero gives 20, and a negative one gives 21.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        menuWithEncodedKey.setOpKey(decrypt(encodedKey, 20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                .intern());

        Menu menuRecharge = new Menu();
        menuRecharge.setName(getString(R.string.shortcuts_not_logged_activity_title_4));
        menuRecharge.setIcon(getString(R.string.shortcuts_not_logged_activity_icon_3));
        menuRecharge.setOpKey(HomeMenuCategory.RECARGA.getKey());

        Menu menuVirtualCard = new Menu();
        menuVirtualCard.setName(getString(R.string.shortcuts_not_logged_activity_title_6));
        menuVirtualCard.setIcon(getString(R.string.shortcuts_not_logged_activity_icon_6));
        menuVirtualCard.setOpKey(HomeMenuCategory.CARTOES_CARTAO_VIRTUAL.getKey());

        Menu menuTravelAdvice = new Menu();
        menuTravelAdvice.setName(getString(R.string.shortcuts_not_logged_activity_title_5));
        menuTravelAdvice.setIcon(getString(R.string.shortcuts_not_logged_activity_icon_5));
        menuTravelAdvice.setOpKey(HomeMenuCategory.CARDS_TRAVEL_ADVICE.getKey());

        // Insertion order is display order: transfer, barcode payment, the entry with the decoded
        // key, recharge, virtual card and travel advice.
        list.add(menuTransfer);
        list.add(menuPayBarCode);
        list.add(menuWithEncodedKey);
        list.add(menuRecharge);
        list.add(menuVirtualCard);
        list.add(menuTravelAdvice);

        return list;
    }

    @Override
    public void onMenuSelected(Menu menu) {
        Intent result = new Intent();
        // The extra's key is decoded with a length equal to the code point at index 9 of the
        // package name minus 95, so the package name needs at least ten characters.
        result.putExtra(decrypt(new int[]{}, getPackageName().codePointAt(9) - 95).intern(), menu.getName());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Gives each row bottom spacing, with a separate dimension for the last row.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private SpacingDecoration() {}

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With the six menus, only position 5 gets the second bottom dimension.
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = (int) getResources().getDimension(R.dimen.shortcuts_not_logged_activity_bottom_2);
            } else {
                outRect.bottom = (int) getResources().getDimension(R.dimen.shortcuts_not_logged_activity_bottom);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        postEvent(new AnalyticsEvents.ResumeEvent(this));
    }

    @Override
    public void onPause() {
        // The pause event is posted before super.onPause, the reverse of the resume order above.
        postEvent(new AnalyticsEvents.PauseEvent());
        super.onPause();
    }

    // Decodes a string stored as ints holding two chars each, deciphered four chars at a time.
    private static String decrypt(int[] data, int length) {
        char[] block = new char[4];
        // Each int carries two chars, so the output holds twice as many chars as there are ints,
        // and the loop reads ints in pairs, which requires an even array length.
        char[] chars = new char[data.length << 1];
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            // The high 16 bits give the first char of an int and the low 16 bits, kept by the char
            // cast, give the second.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // Each four-char block is processed in place with the working key, and the false flag
            // selects the cipher's decrypt direction.
            CharBlockCipher.process(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // Only the first length chars are kept, which drops any padding in the last block; length
        // must not exceed the decoded char count.
        return new String(chars, 0, length);
    }
}
