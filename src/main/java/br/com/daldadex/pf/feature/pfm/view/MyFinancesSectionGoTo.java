/*
 * A navigation bar with three buttons, built inside a FrameLayout. Construction inflates the
 * layout, binds the buttons, then attaches their click listeners, in that order. The first button
 * records the statements tracking action if one is set, then starts the home screen with
 * clear-top. The second button records the my-finances action if one is set, then hands off to the
 * host activity's back handling. The third button opens the section keyed by
 * HomeMenuCategory.INICIO. The listeners read activity, application and the tracking actions only
 * at click time, so setActivity and setApplication must be called before any click; the tracking
 * actions are optional.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.ui.activity.HomeActivity_;

import common.ActionTracker;
import support.PairCipher;
import support.ViewListeners;
import o.HomeMenuCategory;
import common.SectionNavigator;
import common.TrackingAction;

/**
 * A section GoTo tailored for My Finances module.
 * <br><br>
 * Buttons are: Home, Back and a shortcut to the start section (third button).
 */
public class MyFinancesSectionGoTo extends FrameLayout {

    /**
     * These four key characters are passed to PairCipher.decrypt for every pair that decrypt
     * processes.
     */
    private static char cipherKey0 = '\u352e';
    private static char cipherKey1 = '\ub975';
    private static char cipherKey2 = '\u8915';
    private static char cipherKey3 = '\udc5f';

    protected Button firstButton;
    protected Button secondButton;
    protected Button thirdButton;

    protected Activity activity;
    protected CustomApplication application;

    /**
     * Optional: while null, a back click only navigates and tracks nothing.
     */
    protected TrackingAction myFinancesRequest = null;
    protected TrackingAction statementsRequest = null;

    public MyFinancesSectionGoTo(Context context) {
        this(context, null, 0);
    }

    public MyFinancesSectionGoTo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFinancesSectionGoTo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // All constructors end here, since the shorter two delegate to this one, so the buttons
        // are bound before any setter can run.
        inflateLayout(context);
    }

    protected void inflateLayout(Context context) {
        // The service name passed to getSystemService is the string built by decrypt, and the
        // returned service is cast to LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                decrypt(new char[]{}, 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        // With attachToRoot set to true, the inflated children sit directly under this
        // FrameLayout, which lets findViewById in bindViews reach them.
        inflater.inflate(R.layout.layout_my_finances_section_go_to, this, true);
        bindViews();
    }

    protected void bindViews() {
        firstButton = (Button) findViewById(R.id.first_button_4);
        secondButton = (Button) findViewById(R.id.second_button_5);
        thirdButton = (Button) findViewById(R.id.third_button_2);

        // Listeners are attached only after all three button fields have been assigned.
        setClickListeners();
    }

    protected void setClickListeners() {
        ViewListeners.setOnClickListener(firstButton, createHomeClickListener());
        ViewListeners.setOnClickListener(secondButton, createBackClickListener());
        ViewListeners.setOnClickListener(thirdButton, createPaymentClickListener());
    }

    protected View.OnClickListener createHomeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // track the statements action before going home
                if (statementsRequest != null)
                    ActionTracker.INSTANCE.track(statementsRequest);

                Intent intent = createHomeIntent(getContext());
                // This needs setActivity to have been called, because activity stays null until
                // then.
                activity.startActivity(intent);
            }
        };
    }

    protected View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // track the my finances action before going back
                if (myFinancesRequest != null)
                    ActionTracker.INSTANCE.track(myFinancesRequest);
                // Like the home button, this depends on the activity passed to setActivity.
                activity.onBackPressed();
            }
        };
    }

    protected View.OnClickListener createPaymentClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the start section using the key of HomeMenuCategory.INICIO, together with
                // the activity and application supplied through the setters.
                SectionNavigator.open(HomeMenuCategory.INICIO.getKey(), activity, application);
            }
        };
    }

    protected Intent createHomeIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity_.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing HomeActivity_ in the task close the activities
        // above it, instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setApplication(CustomApplication application) {
        this.application = application;
    }

    public void setAdobeActionNameForMyFinances(TrackingAction state) {
        myFinancesRequest = state;
    }

    public void setAdobeActionNameForStatements(TrackingAction state) {
        statementsRequest = state;
    }

    // Decodes the characters pair by pair and keeps the first "length" of them.
    private static String decrypt(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Each pass copies two characters into the shared pair buffer, decodes them in place, then
        // writes them back to the same two positions.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // Only the first length decoded characters form the result, and any beyond that are
        // dropped.
        return new String(decoded, 0, length);
    }


}
