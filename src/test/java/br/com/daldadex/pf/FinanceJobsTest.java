package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.MainScreenState;
import br.com.daldadex.ittimeline.model.timeline.ITStatementCC;
import br.com.daldadex.ittimeline.ui.categories.ManageCategoriesPagerAdapter;
import br.com.daldadex.ittimeline.ui.categories.SelectorPagerAdapter;
import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkActivity;
import br.com.daldadex.ittimeline.util.DateUtils;
import br.com.daldadex.ittimeline.util.UiUtils;
import br.com.daldadex.myfinances.presentation.customview.BalanceGraphicCard;
import br.com.daldadex.myfinances.presentation.customview.CategoryExpenseHorizontalBar;
import br.com.daldadex.myfinances.presentation.customview.LoadingOverlay;
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView;
import br.com.daldadex.ittimeline.util.PrefUtils;

/** Statements, balances, the timeline and my finances, as the app's own screens and views run them. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The timeline's coach mark (the tour of the new statement), opened by its launch intent: the view model
     * makes the pages ready, the tour is marked as seen, the first page shows the card images that match
     * whether the client has a credit card, and the close action ends the tour.
     */
    @Test
    public void timelineCoachMarkShowsTheFirstPageForTheClientsCards() throws Exception {
        PrefUtils.INSTANCE.userHasNoCreditCard(context);
        assertFalse(PrefUtils.INSTANCE.isCoachmarkExecuted(context));
        Activity tour = open(CoachMarkActivity.Companion.getLaunchIntent(context));
        StringBuilder screen = new StringBuilder();
        AppStartTest.describe(tour.getWindow().getDecorView(), "", screen);
        System.out.println("Timeline coach mark, no credit card:\n" + screen);

        assertTrue(PrefUtils.INSTANCE.isCoachmarkExecuted(context));
        Fragment page = ((CoachMarkActivity) tour).getSupportFragmentManager().findFragmentById(o.R.id.fl_coachmark_pages);
        assertEquals("CoachMarkFirstScreenFragment", page.getClass().getSimpleName());
        assertEquals(br.com.daldadex.ittimeline.R.drawable.tml_coachmark_card1, imageOf(tour, br.com.daldadex.ittimeline.R.id.img_view_car));
        assertEquals(br.com.daldadex.ittimeline.R.drawable.tml_coachmark_card2, imageOf(tour, br.com.daldadex.ittimeline.R.id.img_view_health));
        String footer = ((TextView) tour.findViewById(br.com.daldadex.ittimeline.R.id.tv_footer_first_screen)).getText().toString();
        assertTrue(footer.startsWith(context.getString(br.com.daldadex.ittimeline.R.string.tml_coachmark_first_screen_first_part_footer) + " "
                + context.getString(br.com.daldadex.ittimeline.R.string.tml_coachmark_first_screen_second_part_footer)));
        assertTrue(footer.endsWith(" " + context.getString(br.com.daldadex.ittimeline.R.string.tml_coachmark_first_screen_eleventh_part_footer)));

        tour.findViewById(o.R.id.close_coach_mark2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tour.isFinishing());

        // A client with a credit card sees the card images of the statement's card releases.
        PrefUtils.INSTANCE.userHasCreditCard(context);
        Activity withCard = open(CoachMarkActivity.Companion.getLaunchIntent(context));
        assertEquals(br.com.daldadex.ittimeline.R.drawable.tml_coachmark_card_cartao, imageOf(withCard, br.com.daldadex.ittimeline.R.id.img_view_car));
        assertEquals(br.com.daldadex.ittimeline.R.drawable.tml_coachmark_card_cartao_3, imageOf(withCard, br.com.daldadex.ittimeline.R.id.img_view_health));
        assertFalse(withCard.isFinishing());
    }

    /** The first page's own button slides its cards out and moves the tour on to the visualization page. */
    @Test
    public void timelineCoachMarkMovesOnToTheNextPage() throws Exception {
        CoachMarkActivity tour = (CoachMarkActivity) open(CoachMarkActivity.Companion.getLaunchIntent(context));
        android.widget.Button next = tour.findViewById(br.com.daldadex.ittimeline.R.id.previous_button_coachmark);
        assertEquals(context.getString(br.com.daldadex.ittimeline.R.string.tml_coachmark_text_config_visualization_button),
                next.getText().toString());
        next.performClick();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment page = tour.getSupportFragmentManager().findFragmentById(o.R.id.fl_coachmark_pages);
        System.out.println("Page after the first page's button: " + page.getClass().getName());
        assertEquals("CoachMarkSecondScreenFragment", page.getClass().getSimpleName());
        assertEquals(1, tour.getSupportFragmentManager().getFragments().size());
        assertFalse(tour.isFinishing());
    }

    /**
     * The timeline's categories and statements: a highlight skips a fragment that the message doesn't hold,
     * the category pages are titled income and expense, and a card statement's new movement date is the
     * date it sorts by.
     */
    @Test
    public void timelineCategoriesAndStatementsFollowTheirTexts() {
        Spannable message = UiUtils.INSTANCE.highlightsStringChangesColor(Color.BLACK, true,
                "Mercado Exemplo em Alimentacao", "Mercado Exemplo", "Farmacia");
        ForegroundColorSpan[] colored = message.getSpans(0, message.length(), ForegroundColorSpan.class);
        assertEquals(1, colored.length);
        assertEquals(0, message.getSpanStart(colored[0]));

        assertEquals(context.getString(br.com.daldadex.ittimeline.R.string.tml_category_in),
                new SelectorPagerAdapter(context).getPageTitle(0));
        assertEquals(context.getString(br.com.daldadex.ittimeline.R.string.tml_category_out),
                new ManageCategoriesPagerAdapter(context).getPageTitle(1));

        ITStatementCC statement = new ITStatementCC();
        statement.setMovementDate("2026-01-10");
        assertEquals(DateUtils.formatDate("2026-01-10"), statement.getReleaseDateConverted());
        statement.setMovementDate("2026-02-20");
        assertEquals(DateUtils.formatDate("2026-02-20"), statement.getReleaseDateConverted());
    }

    /**
     * My finances' card views after their state changes: the error view brings its retry button back once the
     * no-connection state has reset the retries (after more than two it had given way to the try-soon message),
     * and the loading overlay is built again when its view comes back to the window.
     */
    @Test
    public void myFinancesViewsRecoverAfterTheirStatesChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyFinancesV2ErrorView error = new MyFinancesV2ErrorView(activity);
        android.view.View retry = error.findViewById(br.com.daldadex.myfinances.R.id.btn_try_again);
        for (int i = 0; i < 3; i++) {
            retry.performClick();
        }
        error.setVisibility(android.view.View.GONE);
        error.setVisibility(android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, retry.getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        error.setVisibility(android.view.View.GONE);
        error.setVisibility(android.view.View.VISIBLE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        error.setVisibility(android.view.View.GONE);
        error.setVisibility(android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, retry.getVisibility());

        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        LoadingOverlay overlay = new LoadingOverlay(activity);
        overlay.addView(new TextView(activity));
        root.addView(overlay);
        layOut(overlay);
        root.removeView(overlay);
        root.addView(overlay);
        layOut(overlay);
        overlay.show();
        assertEquals(2, overlay.getChildCount());
        assertEquals(android.view.View.VISIBLE, overlay.getChildAt(1).getVisibility());
    }

    private static void layOut(android.view.View view) {
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 200, 200);
    }

    /**
     * My finances' month balance chart (BalanceGraphicCard): the income and outcome bars share the row by
     * amount, a small amount keeps 2.5% of the total, a zero amount's bar and the separator go, a month with
     * neither shows two equal bars, and a negative amount is refused.
     */
    @Test
    public void myFinancesBalanceChartSplitsIncomeAndOutcome() {
        BalanceGraphicCard chart = new BalanceGraphicCard(context);
        android.view.View separator = chart.findViewById(common.R.id.dashed_bar);

        chart.setValues(1000.0, 10.0, false);
        System.out.println("Income 1000.00, outcome 10.00: bar weights " + weight(chart, common.R.id.income_bar)
                + " / " + weight(chart, common.R.id.outcome_bar));
        assertEquals(1000f, weight(chart, common.R.id.income_bar), 0.001f);
        assertEquals(25.25f, weight(chart, common.R.id.outcome_bar), 0.001f);
        assertEquals(android.view.View.VISIBLE, separator.getVisibility());

        chart.setValues(0.0, 350.0, false);
        assertEquals(0f, weight(chart, common.R.id.income_bar), 0f);
        assertEquals(350f, weight(chart, common.R.id.outcome_bar), 0.001f);
        assertEquals(android.view.View.GONE, separator.getVisibility());

        chart.setValues(0.0, 0.0, false);
        assertEquals(1f, weight(chart, common.R.id.income_bar), 0f);
        assertEquals(1f, weight(chart, common.R.id.outcome_bar), 0f);
        assertEquals(android.view.View.VISIBLE, separator.getVisibility());

        try {
            chart.setValues(-5.0, 10.0, false);
            org.junit.Assert.fail("a negative income is refused");
        } catch (IllegalArgumentException expected) {
            assertEquals(1f, weight(chart, common.R.id.income_bar), 0f);
        }
    }

    /**
     * My finances' category expense bar (CategoryExpenseHorizontalBar): a category's account and card expenses
     * take their shares of the largest category, a tiny share is lifted to 2.5%, and the rounded ends follow
     * which parts show; a negative expense is refused.
     */
    @Test
    public void myFinancesCategoryBarSharesAccountAndCardExpenses() {
        CategoryExpenseHorizontalBar bar = new CategoryExpenseHorizontalBar(context);
        android.view.View account = bar.findViewById(br.com.daldadex.myfinances.R.id.bar_account_expense);
        android.view.View card = bar.findViewById(br.com.daldadex.myfinances.R.id.bar_card_expense);
        android.view.View space = bar.findViewById(br.com.daldadex.myfinances.R.id.bar_right_space);

        bar.setValues(1000.0, 600.0, 300.0);
        System.out.println("Largest 1000.00, account 600.00, card 300.00: shares " + share(account) + " / "
                + share(card) + " / space " + share(space));
        assertEquals(0.6f, share(account), 0.0001f);
        assertEquals(0.3f, share(card), 0.0001f);
        assertEquals(0.1f, share(space), 0.0001f);
        assertEquals(br.com.daldadex.myfinances.R.drawable.myfinances_bg_category_expense_account_start_rounded, drawn(account));
        assertEquals(context.getColor(br.com.daldadex.myfinances.R.color.myfinances_my_finances_green_graphic_bar),
                ((android.graphics.drawable.ColorDrawable) card.getBackground()).getColor());

        bar.setValues(1000.0, 990.0, 10.0);
        assertEquals(0.025f, share(card), 0.0001f);
        assertEquals(0f, share(space), 0f);
        assertEquals(br.com.daldadex.myfinances.R.drawable.myfinances_bg_category_expense_card_end_rounded, drawn(card));

        bar.setValues(500.0, 0.0, 500.0);
        assertEquals(0f, share(account), 0f);
        assertEquals(1f, share(card), 0f);
        assertEquals(br.com.daldadex.myfinances.R.drawable.myfinances_bg_category_expense_card_rounded, drawn(card));
        assertEquals(0, ((android.view.ViewGroup.MarginLayoutParams) card.getLayoutParams()).getMarginStart());

        bar.setValues(100.0, 100.0, 0.0);
        assertEquals(br.com.daldadex.myfinances.R.drawable.myfinances_bg_category_expense_account_rounded, drawn(account));

        try {
            bar.setValues(100.0, -1.0, 0.0);
            org.junit.Assert.fail("a negative expense is refused");
        } catch (IllegalArgumentException expected) {
            assertEquals(1f, share(account), 0f);
        }
    }

    /** A change of the statements' filter reaches every listener, also when one stops listening as it is told. */
    @Test
    public void filterChangeReachesTheListenersAfterOneThatLeaves() {
        int[] told = new int[1];
        MainScreenState.Listener leaving = new MainScreenState.Listener() {
            @Override
            public void onChanged() {
                MainScreenState.Companion.removeListener(this);
            }
        };
        MainScreenState.Listener staying = () -> told[0]++;
        MainScreenState.Companion.addListener(leaving);
        MainScreenState.Companion.addListener(staying);
        try {
            MainScreenState.Companion.updatePeriodStatus(MainScreenState.PeriodStatus.PAST_MONTH);
            assertEquals(1, told[0]);
        } finally {
            MainScreenState.Companion.removeListener(staying);
            MainScreenState.Companion.reset();
        }
    }

    private static float share(android.view.View part) {
        return ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) part.getLayoutParams()).matchConstraintPercentWidth;
    }

    private static int drawn(android.view.View part) {
        return shadowOf(part.getBackground()).getCreatedFromResId();
    }

    private static float weight(android.view.View chart, int id) {
        return ((android.widget.LinearLayout.LayoutParams) chart.findViewById(id).getLayoutParams()).weight;
    }

    private static int imageOf(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }
}
