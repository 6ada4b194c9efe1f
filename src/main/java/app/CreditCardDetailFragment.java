/*
 * Wraps CreditCardDetailBaseFragment as a fragment that adds dependency setup, view lookup and
 * binding, saving of instance state, and UI-thread dispatch for the loading dialog. The lifecycle
 * drives the data: onCreate runs setUp, which fills the helper fields and restores user,
 * authenticationResponse and managerContactDetailsForManager from the saved Bundle. onCreateView
 * then sets rootView, and onViewCreated hands the fragment to presenter. onViewChanged then pulls
 * every view through internalFindViewById, wires click handlers and calls afterViews. rootView is
 * the shared state that ties lookup to the current view hierarchy, and onDestroyView clears it
 * together with all bound views.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.contextualizedavi.view.ContextualizedAviFloaterView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.redesign.AlertCardView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderCustomView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

/**
 * Acts as its own ViewFinder, resolving ids against rootView, and as its own ViewChangeListener,
 * copying the found views into the fields and click hooks that the base class declares.
 */
public final class CreditCardDetailFragment extends CreditCardDetailBaseFragment implements ViewFinder, ViewChangeListener
{

    private static int counter = 1;
    private static int index;
    private static char[] keys = {};
    private static long mask = 1735636619069674676L;
    /**
     * Holds the current view hierarchy. It is null before onCreateView and after onDestroyView,
     * and internalFindViewById reads it.
     */
    private View rootView;
    /**
     * Per-fragment notifier. onCreate installs it only while setup runs, and onViewCreated uses it
     * to announce that views are ready.
     */
    private final AdOverlayInfoParcel presenter = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> serviceComponents = new HashMap<>();

    public CreditCardDetailFragment()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int i = counter + 105;
        index = i % 128;
        int j = i % 2;
        // replaceNotifier returns the notifier that was installed before, so it can be put back on
        // the next line after setup. presenter is current only while setUp and super.onCreate run.
        AdOverlayInfoParcel dataworker = AdOverlayInfoParcel.replaceNotifier(presenter);
        // setUp runs before super.onCreate, so the injected helpers and the restored user,
        // authenticationResponse and managerContactDetailsForManager are already set when the base
        // class's onCreate runs.
        setUp(bundle);
        super.onCreate(bundle);
        // Restores the previous notifier so that presenter does not stay installed for other
        // fragments created later.
        AdOverlayInfoParcel.replaceNotifier(dataworker);
        i = index + 103;
        counter = i % 128;
        if (i % 2 == 0)
        {
            ((CreditCardDetailFragment) null).superHashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = counter + 71;
        index = j % 128;
        if (j % 2 == 0);
        View obj = null;
        // Lookups are only possible while a view exists. Before onCreateView or after
        // onDestroyView the method returns null, which onViewChanged then leaves unbound.
        if (rootView != null)
        {
            obj = rootView.findViewById(i);
        } else
        {
            i = index + 53;
            counter = i % 128;
            if (i % 2 == 0)
            {
                i = 95 / 0;
            }
        }
        return (T) obj;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The base class may supply its own view. This class inflates its layout only when the
        // base returns null.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            int i = counter + 79;
            index = i % 128;
            if (i % 2 != 0);
            // attachToRoot is false: the container only supplies layout parameters, and the
            // returned view is added to the container separately.
            rootView = layoutinflater.inflate(R.layout.fragment_credit_card_detail, viewgroup, false);
            i = index + 63;
            counter = i % 128;
            if (i % 2 != 0);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        int i = counter + 117;
        index = i % 128;
        if (i % 2 == 0);
        // After the base class tears down, every view reference is dropped. The fragment can
        // outlive its view, and keeping these fields would hold the destroyed hierarchy in memory.
        super.onDestroyView();
        // With rootView null, later internalFindViewById calls return null until onCreateView runs
        // again.
        rootView = null;
        scrollView = null;
        progressBar = null;
        contentLayout = null;
        headerView = null;
        headerCustomView = null;
        alertCardView = null;
        recyclerView1 = null;
        recyclerView2 = null;
        cardView1 = null;
        cardView2 = null;
        cardView3 = null;
        cardView4 = null;
        cardView5 = null;
        cardView6 = null;
        layout1 = null;
        layout2 = null;
        recyclerView3 = null;
        recyclerView4 = null;
        searchButton = null;
        textView = null;
        floaterView = null;
        frameLayout = null;
        constraintLayout = null;
        button = null;
        textIconView1 = null;
        textIconView2 = null;
        textIconView3 = null;
        textIconView4 = null;
        textIconView5 = null;
        textIconView6 = null;
        textIconView7 = null;
        textIconView8 = null;
        textIconView9 = null;
        textIconView10 = null;
        cardView7 = null;
        cardView8 = null;
        i = index + 47;
        counter = i % 128;
        if (i % 2 != 0);
    }

    private void setUp(Bundle bundle)
    {
        int i = index + 17;
        counter = i % 128;
        int j = i % 2;
        // Registers this fragment for view-change callbacks. This runs inside onCreate while
        // presenter is the installed notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Fills the base class's injected fields from application-wide and per-activity
        // singletons. This needs getActivity(), so the fragment must already be attached.
        application = CustomApplication_.getInstance();
        activityBinder = ActivityBinder.getInstance(getActivity(), this);
        fragmentBinder = FragmentBinder.getInstance(getActivity(), this);
        activityHelper = ActivityHelper.getInstance(getActivity());
        screenBinder = ScreenBinder.getInstance(getActivity(), this);
        // State is restored after the helpers are set and before afterInjectBaseLoggedFragment, so
        // that hook sees both the injected helpers and any saved fields.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        i = counter + 95;
        index = i % 128;
        if (i % 2 != 0)
        {
            ((CreditCardDetailFragment) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int i = counter + 113;
        index = i % 128;
        int j = i % 2;
        super.onViewCreated(view, bundle);
        // Passes this fragment, as a ViewFinder, to presenter once the base class has handled the
        // new view. onViewChanged is the callback that takes such a ViewFinder and binds the
        // views.
        presenter.notifyViewChanged(this);
        i = index + 5;
        counter = i % 128;
        j = i % 2;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Every lookup goes through the given ViewFinder and can return null, either when the id
        // is missing from the layout or when no view exists. The fields keep null in that case.
        scrollView = (NestedScrollView)viewfinder.internalFindViewById(R.id.scroll_view_9);
        progressBar = (ProgressBar)viewfinder.internalFindViewById(R.id.progress_bar_5);
        contentLayout = (RelativeLayout)viewfinder.internalFindViewById(R.id.content_layout_16);
        headerView = (HeaderView)viewfinder.internalFindViewById(R.id.header_view_3);
        headerCustomView = (HeaderCustomView)viewfinder.internalFindViewById(R.id.headerCustomView);
        alertCardView = (AlertCardView)viewfinder.internalFindViewById(R.id.alert_card_view);
        recyclerView1 = (RecyclerView)viewfinder.internalFindViewById(R.id.recycler_view1);
        recyclerView2 = (RecyclerView)viewfinder.internalFindViewById(R.id.recycler_view2);
        cardView1 = (CardView)viewfinder.internalFindViewById(R.id.card_view1);
        cardView2 = (CardView)viewfinder.internalFindViewById(R.id.card_view2);
        cardView3 = (CardView)viewfinder.internalFindViewById(R.id.card_view3);
        cardView4 = (CardView)viewfinder.internalFindViewById(R.id.card_view4);
        cardView5 = (CardView)viewfinder.internalFindViewById(R.id.card_view5);
        cardView6 = (CardView)viewfinder.internalFindViewById(R.id.card_view6);
        layout1 = (LinearLayout)viewfinder.internalFindViewById(R.id.layout1);
        layout2 = (LinearLayout)viewfinder.internalFindViewById(R.id.layout2);
        recyclerView3 = (RecyclerView)viewfinder.internalFindViewById(R.id.recycler_view3);
        recyclerView4 = (RecyclerView)viewfinder.internalFindViewById(R.id.recycler_view4);
        // This id comes from another R class, unlike the other ids, which use the local R.
        searchButton = (ButtonIconView)viewfinder.internalFindViewById(com.mibevo.R.id.search_button);
        textView = (TextView)viewfinder.internalFindViewById(R.id.text_view_4);
        floaterView = (ContextualizedAviFloaterView)viewfinder.internalFindViewById(R.id.floater_view);
        frameLayout = (FrameLayout)viewfinder.internalFindViewById(R.id.frame_layout);
        constraintLayout = (ConstraintLayout)viewfinder.internalFindViewById(R.id.constraintLayout);
        button = (Button)viewfinder.internalFindViewById(R.id.button_7);
        textIconView1 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view1);
        textIconView2 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view2);
        textIconView3 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view3);
        textIconView4 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view4);
        textIconView5 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view5);
        textIconView6 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view6);
        textIconView7 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view7);
        textIconView8 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view8);
        textIconView9 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view9);
        textIconView10 = (TextIconView)viewfinder.internalFindViewById(R.id.text_icon_view10);
        cardView7 = (CardView)viewfinder.internalFindViewById(R.id.card_view7);
        cardView8 = (CardView)viewfinder.internalFindViewById(R.id.card_view8);
        // These views are only targets for clicks, so they stay in local variables and are not
        // stored in fields.
        View contentActionView = viewfinder.internalFindViewById(R.id.content_action_view);
        View cardLinkView = viewfinder.internalFindViewById(R.id.card_link_view);
        View cardLinkIconView = viewfinder.internalFindViewById(R.id.card_link_icon_view);
        View cardsTitleView = viewfinder.internalFindViewById(R.id.cards_title_view);
        View cardsTitleIconView = viewfinder.internalFindViewById(R.id.cards_title_icon_view);
        View bottomActionView = viewfinder.internalFindViewById(R.id.bottom_action_view);
        View cardView4ActionView = viewfinder.internalFindViewById(R.id.card_view4_action_view);
        View extraActionView = viewfinder.internalFindViewById(R.id.extra_action_view);
        View linkView = viewfinder.internalFindViewById(R.id.link_view);
        View linkIconView = viewfinder.internalFindViewById(R.id.link_icon_view);
        // A listener is attached only to views that were found. If a view is missing, its click
        // path is silently skipped and nothing throws.
        if (contentActionView != null)
        {
            ViewListeners.setOnClickListener(contentActionView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onContentActionClick();
                }
            });
        }
        if (cardLinkView != null)
        {
            // cardLinkView and cardLinkIconView share onCardLinkClick, so tapping either the label
            // or its icon has the same effect.
            ViewListeners.setOnClickListener(cardLinkView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardLinkClick();
                }
            });
        }
        if (cardLinkIconView != null)
        {
            ViewListeners.setOnClickListener(cardLinkIconView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardLinkClick();
                }
            });
        }
        if (cardsTitleView != null)
        {
            // cardsTitleView and cardsTitleIconView both route to onCardsTitleClick.
            ViewListeners.setOnClickListener(cardsTitleView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardsTitleClick();
                }
            });
        }
        if (cardsTitleIconView != null)
        {
            ViewListeners.setOnClickListener(cardsTitleIconView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardsTitleClick();
                }
            });
            int i = counter + 35;
            index = i % 128;
            int j = i % 2;
        }
        if (cardView7 != null)
        {
            ViewListeners.setOnClickListener(cardView7, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardView7Click();
                }
            });
        }
        if (bottomActionView != null)
        {
            ViewListeners.setOnClickListener(bottomActionView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onBottomActionClick();
                }
            });
        }
        if (cardView1 != null)
        {
            // cardView1 and cardView2 share onCardClick and pass the clicked view, which is the
            // only way the handler can tell the two cards apart.
            ViewListeners.setOnClickListener(cardView1, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardClick(view);
                }
            });
        }
        if (cardView2 != null)
        {
            ViewListeners.setOnClickListener(cardView2, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardClick(view);
                }
            });
        }
        if (cardView3 != null)
        {
            ViewListeners.setOnClickListener(cardView3, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // cardView3 gets its own handler, which also receives the clicked view.
                    onCardView3Click(view);
                }
            });
        }
        if (cardView4ActionView != null)
        {
            ViewListeners.setOnClickListener(cardView4ActionView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onCardView4ActionClick();
                }
            });
        }
        if (extraActionView != null)
        {
            ViewListeners.setOnClickListener(extraActionView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onExtraActionClick();
                }
            });
        }
        if (linkView != null)
        {
            // linkView and linkIconView both route to onLinkClick.
            ViewListeners.setOnClickListener(linkView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onLinkClick();
                }
            });
        }
        if (linkIconView != null)
        {
            ViewListeners.setOnClickListener(linkIconView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onLinkClick();
                }
            });
        }
        // afterViews runs last, after every field is bound and every listener is set. Code in it
        // can therefore rely on the bindings, though any single view may still be null.
        afterViews();
        int i = index + 5;
        counter = i % 128;
        if (i % 2 == 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = counter + 117;
        index = i % 128;
        int j = i % 2;
        // The base class writes its own state first. The three fields that restoreState reads back
        // are then added, each under a key built by decodeString.
        super.onSaveInstanceState(bundle);
        // The key is interned and must equal the one restoreState computes for user, or the user
        // is not restored after recreation.
        bundle.putParcelable(decodeString((char)(ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : ExpandableListView.getPackedPositionForGroup(0) != 0L ? 1 : 0), 5 - (ViewConfiguration.getGlobalActionKeyTimeout() >= 0L ? ViewConfiguration.getGlobalActionKeyTimeout() != 0L ? 1 : 0 : -1), Process.getGidForName("") + 1).intern(), user);
        bundle.putParcelable(decodeString((char)View.getDefaultSize(0, 0), 22 - Gravity.getAbsoluteGravity(0, 0), ViewConfiguration.getZoomControlsTimeout() >= 0L ? ViewConfiguration.getZoomControlsTimeout() != 0L ? 4 : 3 : 2).intern(), authenticationResponse);
        bundle.putParcelable(decodeString((char)(63283 - TextUtils.lastIndexOf("", '0', 0, 0)), 32 + Process.getGidForName(""), 26 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), managerContactDetailsForManager);
        i = counter + 33;
        index = i % 128;
        if (i % 2 != 0)
        {
            ((CreditCardDetailFragment) null).superHashCode();
        }
    }

    private void restoreState(Bundle bundle)
    {
        int i = counter + 81;
        index = i % 128;
        if (i % 2 == 0);
        // A null bundle means a fresh creation, so the three fields keep whatever values the base
        // class gave them.
        if (bundle == null)
        {
            i = counter + 53;
            index = i % 128;
            if (i % 2 != 0)
            {
                ((CreditCardDetailFragment) null).superHashCode();
            }
        } else
        {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            // These keys must match those written in onSaveInstanceState field by field. A
            // mismatch leaves the field null after getParcelable finds no entry.
            user = (User)bundle.getParcelable(decodeString((char)TextUtils.indexOf("", "", 0), 4 - (degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1), minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern());
            authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeString((char)(ViewConfiguration.getTapTimeout() >> 16), 23 + TextUtils.indexOf("", '0', 0, 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
            managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decodeString((char)(63284 - View.MeasureSpec.getMode(0)), 31 + Color.blue(0), 25 - (int)ExpandableListView.getPackedPositionChild(0L)).intern());
        }
    }

    @Override
    public void showLoadingDialog()
    {
        int i;
        try
        {
            // Posts the work to the UI thread with an empty id and no delay, so callers on any
            // thread can request the dialog without touching views off the main thread.
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run()
                {
                    showLoadingDialogFromSuper();
                }
            }, 0L);
        }
        catch (Exception exception) { throw exception; }
        i = index + 55;
        counter = i % 128;
        if (i % 2 == 0);
    }

    @Override
    public void hideLoadingDialog()
    {
        int i;
        try
        {
            // Hiding is posted the same way as showing. Because both go through the same UI-thread
            // executor, a show and a hide requested in that order are run in that order.
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run()
                {
                    hideLoadingDialogFromSuper();
                }
            }, 0L);
        }
        catch (Exception exception) { throw exception; }
        i = index + 9;
        counter = i % 128;
        if (i % 2 == 0);
    }

    /**
     * Reaches the base class's showLoadingDialog. Calling showLoadingDialog() from the Runnable
     * would re-enter the override above and post again instead of showing the dialog.
     */
    private void showLoadingDialogFromSuper()
    {
        int i = counter + 109;
        index = i % 128;
        int j = i % 2 != 0 ? 6 : 31;
        super.showLoadingDialog();
        if (j == 6)
        {
            ((CreditCardDetailFragment) null).superHashCode();
        }
        i = index + 125;
        counter = i % 128;
        if (i % 2 == 0)
        {
            j = 47 / 0;
        }
    }

    /**
     * Counterpart for hiding: it calls the base implementation directly, so the posted Runnable
     * does not loop back into hideLoadingDialog.
     */
    private void hideLoadingDialogFromSuper()
    {
        int i = index + 97;
        counter = i % 128;
        int j = i % 2;
        super.hideLoadingDialog();
        i = index + 121;
        counter = i % 128;
        if (i % 2 == 0)
        {
            j = 1 / 0;
        }
    }

    /**
     * Returns the base class's hashCode.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

    // Builds a bundle key from the keys table, the mask and the given char offset
    private static String decodeString(char c, int i, int j)
    {
        int k = index + 43;
        counter = k % 128;
        int l = k % 2;
        // The result always has exactly i chars. Each position is filled from keys, offset by j
        // and combined with mask and c.
        char[] chars = new char[i];
        k = counter + 55;
        index = k % 128;
        l = k % 2;
        int n = 0;
        while (n < i)
        {
            k = index + 75;
            counter = k % 128;
            if (k % 2 == 0)
            {
                chars[n] = (char)(int)(((long)keys[j * n] & ((long)n & mask)) - c);
                n += 92;
                continue;
            }
            chars[n] = (char)(int)((long)keys[j + n] ^ (long)n * mask ^ c);
            n++;
        }
        return new String(chars);
    }

    /**
     * Builder that creates this fragment with the arguments Bundle collected by FragmentBuilder.
     */
    public static class Factory extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            // build() returns the same fragment as create(), typed as Object for the generic
            // builder API.
            return create();
        }

        public CreditCardDetailBaseFragment create()
        {
            CreditCardDetailFragment creditcarddetailfragment = new CreditCardDetailFragment();
            // The arguments are set before the fragment is returned, so they are in place before
            // any lifecycle method can read them.
            creditcarddetailfragment.setArguments(args);
            return creditcarddetailfragment;
        }

        public Factory()
        {
        }
    }


}
