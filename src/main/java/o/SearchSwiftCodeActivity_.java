/*
 * Prepares the parent search screen's dependencies before its onCreate runs, supplies a fallback
 * layout when the parent builds no view, copies views looked up by id into the parent's inherited
 * fields, and routes their clicks to parent methods. While onCreate runs, helper is swapped in as
 * the current notifier, and initialize registers this object as a view-change listener during that
 * window. After the view exists, onViewCreated passes this to helper.notifyViewChanged, and
 * onViewChanged uses this object as the ViewFinder, resolving ids against rootView. onDestroyView
 * drops every one of those view references until the next view is created. The loading-dialog
 * methods hand the parent's versions to the UI thread.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.ui.view.login.FooterView;
import br.com.daldadex.ui.tooltip.Tooltip;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Acts both as the ViewFinder that onViewChanged queries and as the ViewChangeListener that
 * receives that call, so a single object fills in its own inherited view fields.
 */
public final class SearchSwiftCodeActivity_ extends SearchSwiftCodeActivity implements ViewFinder, ViewChangeListener {

    /**
     * Belongs to this instance; it is the current notifier only during onCreate and is used again
     * in onViewCreated.
     */
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();
    /**
     * Holds the hierarchy from onCreateView until onDestroyView, and lookups through
     * internalFindViewById return null while it is null.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, which is kept so it can be put back
        // afterwards.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(helper);
        // Runs before super.onCreate, so the dependencies and trackLogin are in place before the
        // parent's onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier, so helper is current only while initialize and the
        // parent's onCreate run.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a view of the wrong type fails only at the caller's own
        // explicit cast. A null result means either no root view exists yet or nothing under the
        // id is in the hierarchy.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to build the view, and the fallback layout is used only
        // when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false, so the inflated view is returned without being added to
            // container and can be attached by its host.
            rootView = inflater.inflate(R.layout.activity_dc_default_secundary, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // References are cleared only after the parent has torn down its view. onViewChanged
        // refills them the next time a view is created, and until then any parent code reading
        // these fields sees null.
        super.onDestroyView();
        rootView = null;
        labelOne = null;
        labelTwo = null;
        firstText = null;
        detailText = null;
        fourthText = null;
        thirdText = null;
        fifthText = null;
        labelThree = null;
        actionText = null;
        iconLabel = null;
        bottomText = null;
        image1 = null;
        image2 = null;
        image3 = null;
        image4 = null;
        image5 = null;
        image6 = null;
        image7 = null;
        image8 = null;
        imageView = null;
        subtitle = null;
        titleText = null;
        iconText = null;
        background = null;
        fadeView = null;
        progressBar = null;
        progressBar2 = null;
        continueLayout = null;
        headerLayout = null;
        loadingLayout = null;
        actionLayout = null;
        bottomLayout = null;
        titleLayout = null;
        contentLayout = null;
        formLayout = null;
        resultLayout = null;
        extrasLayout = null;
        errorLayout = null;
        actionsLayout = null;
        cardList = null;
        expandIcon = null;
        selectAccountText = null;
        keyboardFrame = null;
        summaryLayout = null;
        searchButton = null;
        cancelText = null;
        tooltip = null;
        // overlay is another reference to background, so it is cleared as well so that no alias
        // outlives the view.
        overlay = null;
        infoLayout = null;
        passwordLayout = null;
        counterLayout = null;
        buttonIcon = null;
        footer = null;
        infoText = null;
    }


    /**
     * Uses getActivity() and this, and is called from onCreate before super.onCreate.
     */
    private void initialize(Bundle savedInstanceState) {
        // The registration happens while helper is the current notifier, because onCreate swapped
        // it in before calling this method.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // These assignments come before trackLogin so that trackLogin can use them.
        app = CustomApplication_.getInstance();
        // The presenter receives both the activity and this screen, so this object must already
        // exist, which it does at this point.
        presenter = SearchSwiftCodePresenter.getInstance_(getActivity(), this);
        loadingController = LoadingController.getInstance_(getActivity());
        // Must stay after the three assignments above; moving it earlier would let it see unset
        // app, presenter or loadingController fields.
        trackLogin();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's onViewCreated runs first, so on first creation it still sees the view
        // fields as null, because they are filled only by the call below.
        super.onViewCreated(view, savedInstanceState);
        helper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Any lookup can return null when the id is missing from the layout. A null passes every
        // cast, so only a view of a different class under an id raises ClassCastException here.
        labelOne = (TextView) finder.internalFindViewById(R.id.textView_dcdc);
        labelTwo = (TextView) finder.internalFindViewById(R.id.textView_dc_dc_down);
        firstText = (TextView) finder.internalFindViewById(R.id.textView_dc);
        detailText = (TextView) finder.internalFindViewById(R.id.textView_dc_down);
        fourthText = (TextView) finder.internalFindViewById(R.id.textView_cm);
        thirdText = (TextView) finder.internalFindViewById(R.id.textView_cm_down);
        fifthText = (TextView) finder.internalFindViewById(R.id.textView_cc);
        labelThree = (TextView) finder.internalFindViewById(R.id.textView_other_countries);
        actionText = (TextView) finder.internalFindViewById(R.id.textView_europe);
        iconLabel = (TextView) finder.internalFindViewById(R.id.textView_america);
        bottomText = (TextView) finder.internalFindViewById(R.id.textView_asia);
        image1 = (ImageView) finder.internalFindViewById(R.id.imageView_dc_dc_default_cluterblue);
        image2 = (ImageView) finder.internalFindViewById(R.id.imageView_dc_default_cluterblue);
        image3 = (ImageView) finder.internalFindViewById(R.id.imageView_cm_default_cluterblue);
        image4 = (ImageView) finder.internalFindViewById(R.id.imageView_cc_default_cluterblue);
        image5 = (ImageView) finder.internalFindViewById(R.id.imageView_wallet_dc_codename_default_cluterblue);
        image6 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_default_cluterblue);
        image7 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_plus_default_cluterblue);
        image8 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_center_default_cluterblue);
        imageView = (ImageView) finder.internalFindViewById(R.id.imageView_security_download);
        subtitle = (TextView) finder.internalFindViewById(R.id.textView_security_header_content_search);
        titleText = (TextView) finder.internalFindViewById(R.id.textView_security_content_search);
        iconText = (TextIconView) finder.internalFindViewById(R.id.textIcon_security_item);
        background = finder.internalFindViewById(R.id.plain_latam_view);
        fadeView = finder.internalFindViewById(R.id.plain_other_countries);
        progressBar = (ProgressBarView) finder.internalFindViewById(R.id.progress_loading);
        progressBar2 = (ProgressBarView) finder.internalFindViewById(R.id.progress_bar_view);
        continueLayout = (RelativeLayout) finder.internalFindViewById(R.id.layout_share);
        headerLayout = (RelativeLayout) finder.internalFindViewById(R.id.layout_problems_body);
        loadingLayout = (RelativeLayout) finder.internalFindViewById(R.id.layout_problems_title);
        actionLayout = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_security_body);
        bottomLayout = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_security_description);
        titleLayout = (RelativeLayout) finder.internalFindViewById(R.id.step1_top);
        contentLayout = (RelativeLayout) finder.internalFindViewById(R.id.step2_top);
        formLayout = (RelativeLayout) finder.internalFindViewById(R.id.step3_top);
        resultLayout = (RelativeLayout) finder.internalFindViewById(R.id.step3_bottom);
        extrasLayout = (RelativeLayout) finder.internalFindViewById(R.id.step1_bottom);
        errorLayout = (RelativeLayout) finder.internalFindViewById(R.id.step2_bottom);
        actionsLayout = (RelativeLayout) finder.internalFindViewById(R.id.relative_layout10);
        cardList = (RecyclerView) finder.internalFindViewById(R.id.recycler_view_image_fields);
        expandIcon = (TextIconView) finder.internalFindViewById(R.id.textIcon_security_zoomed);
        selectAccountText = (TextView) finder.internalFindViewById(R.id.textView_security_content);
        keyboardFrame = (FrameLayout) finder.internalFindViewById(R.id.dcdcdefault);
        summaryLayout = (RelativeLayout) finder.internalFindViewById(R.id.layout_body_menssage);
        searchButton = (ImageButton) finder.internalFindViewById(R.id.btnAlerta);
        cancelText = (TypefacedTextView) finder.internalFindViewById(R.id.card_number2);
        tooltip = (Tooltip) finder.internalFindViewById(R.id.search_card_dc_default_brushtext);
        infoLayout = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_europe);
        passwordLayout = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_body_biller_acknowledge);
        counterLayout = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_asia);
        buttonIcon = (ButtonIconView) finder.internalFindViewById(R.id.footer_default_typography);
        footer = (FooterView) finder.internalFindViewById(R.id.footer);
        infoText = (TextView) finder.internalFindViewById(R.id.textView_cc_down);
        // These two views are kept only as locals because they matter solely as click targets, and
        // they are not cleared in onDestroyView.
        View view_diagonal_gradient_mini = finder.internalFindViewById(R.id.view_diagonal_gradient_mini);
        View view_default_background = finder.internalFindViewById(R.id.view_default_background);

        // Every listener is attached only when its view was found, so a layout lacking an id just
        // loses that click action instead of failing. Each handler calls back into a parent method
        // through the outer instance.
        if (buttonIcon != null) {
            ViewListeners.setOnClickListener(buttonIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onBack();
                }
            });
        }
        if (view_diagonal_gradient_mini != null) {
            ViewListeners.setOnClickListener(view_diagonal_gradient_mini, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the gradient view closes the screen through the parent's transition.
                    SearchSwiftCodeActivity_.this.finishWithTransition();
                }
            });
        }
        if (subtitle != null) {
            ViewListeners.setOnClickListener(subtitle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.confirmAction();
                }
            });
        }
        if (loadingLayout != null) {
            ViewListeners.setOnClickListener(loadingLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title row reloads cards, while the keyboard frame below triggers a
                    // swift-code refresh.
                    SearchSwiftCodeActivity_.this.refreshCards();
                }
            });
        }
        if (keyboardFrame != null) {
            ViewListeners.setOnClickListener(keyboardFrame, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.refreshSwiftCode();
                }
            });
        }
        if (view_default_background != null) {
            ViewListeners.setOnClickListener(view_default_background, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The default background acts as the retry target.
                    SearchSwiftCodeActivity_.this.retry();
                }
            });
        }
        // firstText to fifthText share onItemClick and pass the clicked view, so the handler can
        // tell them apart.
        if (firstText != null) {
            ViewListeners.setOnClickListener(firstText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onItemClick(view);
                }
            });
        }
        if (detailText != null) {
            ViewListeners.setOnClickListener(detailText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onItemClick(view);
                }
            });
        }
        if (fourthText != null) {
            ViewListeners.setOnClickListener(fourthText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onItemClick(view);
                }
            });
        }
        if (thirdText != null) {
            ViewListeners.setOnClickListener(thirdText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onItemClick(view);
                }
            });
        }
        if (fifthText != null) {
            ViewListeners.setOnClickListener(fifthText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onItemClick(view);
                }
            });
        }
        // The zoom icon and the plain-other-countries view call different visibility methods:
        // trackVisibility here and toggleVisibility below.
        if (expandIcon != null) {
            ViewListeners.setOnClickListener(expandIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.trackVisibility();
                }
            });
        }
        if (fadeView != null) {
            ViewListeners.setOnClickListener(fadeView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.toggleVisibility();
                }
            });
        }
        // Tapping the content text opens the card list, and the alert button below loads cards.
        if (selectAccountText != null) {
            ViewListeners.setOnClickListener(selectAccountText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.presentCardList();
                }
            });
        }
        if (searchButton != null) {
            ViewListeners.setOnClickListener(searchButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.loadCards();
                }
            });
        }

        // overlay refers to the same view as background and is null when background is.
        overlay = background;
        // Runs last, once every field and the overlay alias are set, so setupListeners can read
        // any of them; views missing from the layout are still null at this point.
        setupListeners();
    }

    @Override
    public void showLoadingDialog() {
        // Passes the parent's method to UiThreadExecutor with no delay, so callers on a background
        // thread can request the dialog without touching views themselves.
        UiThreadExecutor.runTask(
                "",
                new Runnable() {
                    @Override
                    public void run() {
                        // The qualified super call reaches the parent's implementation from inside
                        // the anonymous Runnable. Calling this override instead would post the
                        // task again on every run and never show the dialog.
                        SearchSwiftCodeActivity_.super.showLoadingDialog();
                    }
                }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        // This goes through the same UI-thread path as showLoadingDialog, so a hide requested from
        // a worker thread also reaches the UI thread.
        UiThreadExecutor.runTask(
                "",
                new Runnable() {
                    @Override
                    public void run() {
                        SearchSwiftCodeActivity_.super.hideLoadingDialog();
                    }
                }, 0);
    }

    @Override
    public void loadingDialogDelayed() {
        // The 1000 ms delay means that a call at time t runs the parent's loadingDialogDelayed on
        // the UI thread at about t plus one second.
        UiThreadExecutor.runTask(
                "",
                new Runnable() {
                    @Override
                    public void run() {
                        SearchSwiftCodeActivity_.super.loadingDialogDelayed();
                    }
                }, 1000);
    }
}
