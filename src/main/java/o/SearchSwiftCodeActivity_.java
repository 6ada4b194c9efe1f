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
 * Wires up SearchSwiftCodeActivity: it sets its dependencies, binds its views by id and attaches
 * its click handlers. It looks views up in its own rootView, so lookups only work while a view
 * hierarchy exists.
 */
public final class SearchSwiftCodeActivity_ extends SearchSwiftCodeActivity implements ViewFinder, ViewChangeListener {

    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is installed as the current notifier so that registerListener(this) in
        // initialize registers with this instance's helper. The previous notifier is restored
        // afterwards so other instances keep their own.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.CardSelected(helper);
        // Runs before super.onCreate, so the dependencies and loadData are in place before the
        // parent's onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.CardSelected(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. Every bound field can
        // therefore be null, which is why each listener in onViewChanged is guarded.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's own view is preferred. The default layout is inflated only when the parent
        // returns none.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the returned view is attached by the caller, not by
            // this inflate call.
            rootView = inflater.inflate(R.layout.activity_dc_default_secundary, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Every reference to the old hierarchy is cleared after the parent's teardown, and
        // onViewChanged fills them again for the next view. Any new field bound in onViewChanged
        // must also be set to null here.
        super.onDestroyView();
        rootView = null;
        textView1 = null;
        textView2 = null;
        textView3 = null;
        textView4 = null;
        textView5 = null;
        textView6 = null;
        textView7 = null;
        textView8 = null;
        textView9 = null;
        textView10 = null;
        textView11 = null;
        imageView1 = null;
        imageView2 = null;
        imageView3 = null;
        imageView4 = null;
        imageView5 = null;
        imageView6 = null;
        imageView7 = null;
        imageView8 = null;
        imageView9 = null;
        textView12 = null;
        textView13 = null;
        textIconView1 = null;
        plainView1 = null;
        plainView2 = null;
        progressBar1 = null;
        progressBar2 = null;
        relativeLayout1 = null;
        relativeLayout2 = null;
        relativeLayout3 = null;
        linearLayout1 = null;
        linearLayout2 = null;
        relativeLayout4 = null;
        relativeLayout5 = null;
        relativeLayout6 = null;
        relativeLayout7 = null;
        relativeLayout8 = null;
        relativeLayout9 = null;
        relativeLayout10 = null;
        recyclerView1 = null;
        textIconView2 = null;
        textView14 = null;
        frameLayout1 = null;
        relativeLayout11 = null;
        imageButton1 = null;
        typefacedTextView1 = null;
        tooltip1 = null;
        defaultView = null;
        linearLayout3 = null;
        linearLayout4 = null;
        linearLayout5 = null;
        buttonIconView1 = null;
        footerView1 = null;
        textView15 = null;
    }


    private void initialize(Bundle savedInstanceState) {
        AdOverlayInfoParcel.Data(this);
        // These assignments come before loadData so that loadData can use them.
        dataSource = CustomApplication_.getInstance();
        activityData = ActivityDataFactory.create(getActivity(), this);
        ipvaValue = IpvaValueBean.getInstance(getActivity());
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated. By this point rootView has been set in onCreateView,
        // so lookups through this finder resolve against the new hierarchy.
        helper.CardSelected(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // An id missing from the inflated layout leaves its field null. No view is bound or
        // clicked for that id.
        textView1 = (TextView) finder.internalFindViewById(R.id.textView_dcdc);
        textView2 = (TextView) finder.internalFindViewById(R.id.textView_dc_dc_down);
        textView3 = (TextView) finder.internalFindViewById(R.id.textView_dc);
        textView4 = (TextView) finder.internalFindViewById(R.id.textView_dc_down);
        textView5 = (TextView) finder.internalFindViewById(R.id.textView_cm);
        textView6 = (TextView) finder.internalFindViewById(R.id.textView_cm_down);
        textView7 = (TextView) finder.internalFindViewById(R.id.textView_cc);
        textView8 = (TextView) finder.internalFindViewById(R.id.textView_other_countries);
        textView9 = (TextView) finder.internalFindViewById(R.id.textView_europe);
        textView10 = (TextView) finder.internalFindViewById(R.id.textView_america);
        textView11 = (TextView) finder.internalFindViewById(R.id.textView_asia);
        imageView1 = (ImageView) finder.internalFindViewById(R.id.imageView_dc_dc_default_cluterblue);
        imageView2 = (ImageView) finder.internalFindViewById(R.id.imageView_dc_default_cluterblue);
        imageView3 = (ImageView) finder.internalFindViewById(R.id.imageView_cm_default_cluterblue);
        imageView4 = (ImageView) finder.internalFindViewById(R.id.imageView_cc_default_cluterblue);
        imageView5 = (ImageView) finder.internalFindViewById(R.id.imageView_wallet_dc_codename_default_cluterblue);
        imageView6 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_default_cluterblue);
        imageView7 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_plus_default_cluterblue);
        imageView8 = (ImageView) finder.internalFindViewById(R.id.imageView_bank_center_default_cluterblue);
        imageView9 = (ImageView) finder.internalFindViewById(R.id.imageView_security_download);
        textView12 = (TextView) finder.internalFindViewById(R.id.textView_security_header_content_search);
        textView13 = (TextView) finder.internalFindViewById(R.id.textView_security_content_search);
        textIconView1 = (TextIconView) finder.internalFindViewById(R.id.textIcon_security_item);
        plainView1 = finder.internalFindViewById(R.id.plain_latam_view);
        plainView2 = finder.internalFindViewById(R.id.plain_other_countries);
        progressBar1 = (ProgressBarView) finder.internalFindViewById(R.id.progress_loading);
        progressBar2 = (ProgressBarView) finder.internalFindViewById(R.id.progress_bar_view);
        relativeLayout1 = (RelativeLayout) finder.internalFindViewById(R.id.layout_share);
        relativeLayout2 = (RelativeLayout) finder.internalFindViewById(R.id.layout_problems_body);
        relativeLayout3 = (RelativeLayout) finder.internalFindViewById(R.id.layout_problems_title);
        linearLayout1 = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_security_body);
        linearLayout2 = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_security_description);
        relativeLayout4 = (RelativeLayout) finder.internalFindViewById(R.id.step1_top);
        relativeLayout5 = (RelativeLayout) finder.internalFindViewById(R.id.step2_top);
        relativeLayout6 = (RelativeLayout) finder.internalFindViewById(R.id.step3_top);
        relativeLayout7 = (RelativeLayout) finder.internalFindViewById(R.id.step3_bottom);
        relativeLayout8 = (RelativeLayout) finder.internalFindViewById(R.id.step1_bottom);
        relativeLayout9 = (RelativeLayout) finder.internalFindViewById(R.id.step2_bottom);
        relativeLayout10 = (RelativeLayout) finder.internalFindViewById(2131437196);
        recyclerView1 = (RecyclerView) finder.internalFindViewById(R.id.recycler_view_image_fields);
        textIconView2 = (TextIconView) finder.internalFindViewById(R.id.textIcon_security_zoomed);
        textView14 = (TextView) finder.internalFindViewById(R.id.textView_security_content);
        frameLayout1 = (FrameLayout) finder.internalFindViewById(R.id.dcdcdefault);
        relativeLayout11 = (RelativeLayout) finder.internalFindViewById(R.id.layout_body_menssage);
        imageButton1 = (ImageButton) finder.internalFindViewById(R.id.btnAlerta);
        typefacedTextView1 = (TypefacedTextView) finder.internalFindViewById(R.id.card_number2);
        tooltip1 = (Tooltip) finder.internalFindViewById(R.id.search_card_dc_default_brushtext);
        linearLayout3 = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_europe);
        linearLayout4 = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_body_biller_acknowledge);
        linearLayout5 = (LinearLayout) finder.internalFindViewById(R.id.linear_layout_asia);
        buttonIconView1 = (ButtonIconView) finder.internalFindViewById(R.id.footer_default_typography);
        footerView1 = (FooterView) finder.internalFindViewById(R.id.footer);
        textView15 = (TextView) finder.internalFindViewById(R.id.textView_cc_down);
        // These two are locals used only for their click handlers, so onDestroyView has nothing to
        // clear for them.
        View view_diagonal_gradient_mini = finder.internalFindViewById(R.id.view_diagonal_gradient_mini);
        View view_default_background = finder.internalFindViewById(R.id.view_default_background);

        if (buttonIconView1 != null) {
            ViewListeners.setOnClickListener(buttonIconView1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onCardListClicked();
                }
            });
        }
        if (view_diagonal_gradient_mini != null) {
            ViewListeners.setOnClickListener(view_diagonal_gradient_mini, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onFirstButtonClicked();
                }
            });
        }
        if (textView12 != null) {
            ViewListeners.setOnClickListener(textView12, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onPasswordRecoveryClicked();
                }
            });
        }
        if (relativeLayout3 != null) {
            ViewListeners.setOnClickListener(relativeLayout3, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onSecondaryLayoutClicked();
                }
            });
        }
        if (frameLayout1 != null) {
            ViewListeners.setOnClickListener(frameLayout1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onFrameClicked();
                }
            });
        }
        if (view_default_background != null) {
            ViewListeners.setOnClickListener(view_default_background, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onSecondButtonClicked();
                }
            });
        }
        // textView3 to textView7 share onTextClicked and pass the clicked view, so the handler can
        // tell them apart.
        if (textView3 != null) {
            ViewListeners.setOnClickListener(textView3, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextClicked(view);
                }
            });
        }
        if (textView4 != null) {
            ViewListeners.setOnClickListener(textView4, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextClicked(view);
                }
            });
        }
        if (textView5 != null) {
            ViewListeners.setOnClickListener(textView5, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextClicked(view);
                }
            });
        }
        if (textView6 != null) {
            ViewListeners.setOnClickListener(textView6, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextClicked(view);
                }
            });
        }
        if (textView7 != null) {
            ViewListeners.setOnClickListener(textView7, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextClicked(view);
                }
            });
        }
        if (textIconView2 != null) {
            ViewListeners.setOnClickListener(textIconView2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onTextIconClicked();
                }
            });
        }
        if (plainView2 != null) {
            ViewListeners.setOnClickListener(plainView2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onPlainViewClicked();
                }
            });
        }
        if (textView14 != null) {
            ViewListeners.setOnClickListener(textView14, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onSubtitleClicked();
                }
            });
        }
        if (imageButton1 != null) {
            ViewListeners.setOnClickListener(imageButton1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSwiftCodeActivity_.this.onImageButtonClicked();
                }
            });
        }

        // defaultView refers to the same view as plainView1 and is null when plainView1 is.
        defaultView = plainView1;
        // Runs last so that it sees every binding and listener from this pass.
        refreshViews();
    }

    @Override
    public void showLoadingDialog() {
        // The parent's call is posted with zero delay instead of running inline, so the dialog
        // appears only after the current call returns.
        UiThreadExecutor.runTask(
                "",
                new Runnable() {
                    @Override
                    public void run() {
                        SearchSwiftCodeActivity_.super.showLoadingDialog();
                    }
                }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        // Deferred the same way as showLoadingDialog, so a hide requested right after a show runs
        // after that show.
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
        // The parent's call runs 1000 ms, or one second, after this method returns.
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
