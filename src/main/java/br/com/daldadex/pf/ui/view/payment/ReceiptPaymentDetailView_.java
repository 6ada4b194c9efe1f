package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

/**
 * Adds inflation and field binding to the parent layout class. The parent declares the fields that
 * onViewChanged fills, and they stay null until the layout has been inflated.
 */
public final class ReceiptPaymentDetailView_
    extends ReceiptPaymentDetailView
    implements ViewFinder, ViewChangeListener
{

    private boolean inflated = false;
    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    /**
     * Every constructor registers with the notifier right after the superclass is built, so the
     * view is prepared whether it is created in code or from XML.
     */
    public ReceiptPaymentDetailView_(Context context) {
        super(context);
        initSupport();
    }

    public ReceiptPaymentDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSupport();
    }

    public ReceiptPaymentDetailView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSupport();
    }

    /**
     * The framework does not call onFinishInflate for a view built in code, so create calls it
     * here. Without that call the children would never be inflated and every field would stay
     * null.
     */
    public static ReceiptPaymentDetailView create(Context context) {
        ReceiptPaymentDetailView_ view = new ReceiptPaymentDetailView_(context);
        view.onFinishInflate();
        return view;
    }

    // Registers this view with its own notifier, then puts the previous notifier back.
    private void initSupport() {
        // Keep the notifier returned here and restore it after prepareView. Otherwise this view's
        // own state would stay in place as the current notifier.
        ViewChangeNotifier support = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(support);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation and injection to one run, even if onFinishInflate is reached
        // twice, for example through create and again from the framework. A second inflate would
        // add a duplicate set of children.
        if (!inflated) {
            inflated = true;
            // Passing this as the root attaches the inflated children directly to this view, which
            // is why findViewById on this view reaches them.
            inflate(getContext(), 2131626635, this);
            // Injection comes after inflation so that any lookup by id sees the attached children.
            viewState.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, including repeat calls where inflation is
        // skipped.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        typefacedText1 = (TypefacedTextView) viewFinder.internalFindViewById(2131438706);
        typefacedText2 = (TypefacedTextView) viewFinder.internalFindViewById(2131438708);
        typefacedText3 = (TypefacedTextView) viewFinder.internalFindViewById(2131441177);
        layout1 = (LinearLayout) viewFinder.internalFindViewById(2131434555);
        typefacedText4 = (TypefacedTextView) viewFinder.internalFindViewById(2131438736);
        typefacedText5 = (TypefacedTextView) viewFinder.internalFindViewById(2131438735);
        layout2 = (LinearLayout) viewFinder.internalFindViewById(2131434516);
        typefacedText6 = (TypefacedTextView) viewFinder.internalFindViewById(2131438702);
        typefacedText7 = (TypefacedTextView) viewFinder.internalFindViewById(2131438701);
        layout3 = (LinearLayout) viewFinder.internalFindViewById(2131434515);
        typefacedText8 = (TypefacedTextView) viewFinder.internalFindViewById(2131438700);
        typefacedText9 = (TypefacedTextView) viewFinder.internalFindViewById(2131438699);
        layout4 = (LinearLayout) viewFinder.internalFindViewById(2131434542);
        typefacedText10 = (TypefacedTextView) viewFinder.internalFindViewById(2131438749);
        typefacedText11 = (TypefacedTextView) viewFinder.internalFindViewById(2131438737);
        layout5 = (LinearLayout) viewFinder.internalFindViewById(2131434526);
        typefacedText12 = (TypefacedTextView) viewFinder.internalFindViewById(2131438718);
        typefacedText13 = (TypefacedTextView) viewFinder.internalFindViewById(2131438717);
        layout6 = (LinearLayout) viewFinder.internalFindViewById(2131434536);
        typefacedText14 = (TypefacedTextView) viewFinder.internalFindViewById(2131438739);
        typefacedText15 = (TypefacedTextView) viewFinder.internalFindViewById(2131441181);
        layout7 = (LinearLayout) viewFinder.internalFindViewById(2131434535);
        typefacedText16 = (TypefacedTextView) viewFinder.internalFindViewById(2131438738);
        typefacedText17 = (TypefacedTextView) viewFinder.internalFindViewById(2131441180);
        layout8 = (LinearLayout) viewFinder.internalFindViewById(2131434539);
        typefacedText18 = (TypefacedTextView) viewFinder.internalFindViewById(2131438744);
        typefacedText19 = (TypefacedTextView) viewFinder.internalFindViewById(2131441182);
        layout9 = (LinearLayout) viewFinder.internalFindViewById(2131434537);
        typefacedText20 = (TypefacedTextView) viewFinder.internalFindViewById(2131438741);
        typefacedText21 = (TypefacedTextView) viewFinder.internalFindViewById(2131438740);
        layout10 = (LinearLayout) viewFinder.internalFindViewById(2131434541);
        typefacedText22 = (TypefacedTextView) viewFinder.internalFindViewById(2131438748);
        typefacedText23 = (TypefacedTextView) viewFinder.internalFindViewById(2131438747);
        layout11 = (LinearLayout) viewFinder.internalFindViewById(2131434525);
        typefacedText24 = (TypefacedTextView) viewFinder.internalFindViewById(2131438713);
        typefacedText25 = (TypefacedTextView) viewFinder.internalFindViewById(2131438714);
        layout12 = (LinearLayout) viewFinder.internalFindViewById(2131434530);
        typefacedText26 = (TypefacedTextView) viewFinder.internalFindViewById(2131438726);
        typefacedText27 = (TypefacedTextView) viewFinder.internalFindViewById(2131438725);
        layout13 = (LinearLayout) viewFinder.internalFindViewById(2131434533);
        typefacedText28 = (TypefacedTextView) viewFinder.internalFindViewById(2131438732);
        typefacedText29 = (TypefacedTextView) viewFinder.internalFindViewById(2131438731);
        layout14 = (LinearLayout) viewFinder.internalFindViewById(2131434529);
        typefacedText30 = (TypefacedTextView) viewFinder.internalFindViewById(2131438724);
        typefacedText31 = (TypefacedTextView) viewFinder.internalFindViewById(2131438723);
        layout15 = (LinearLayout) viewFinder.internalFindViewById(2131434528);
        typefacedText32 = (TypefacedTextView) viewFinder.internalFindViewById(2131438722);
        typefacedText33 = (TypefacedTextView) viewFinder.internalFindViewById(2131438721);
        layout16 = (LinearLayout) viewFinder.internalFindViewById(2131434531);
        typefacedText34 = (TypefacedTextView) viewFinder.internalFindViewById(2131438728);
        typefacedText35 = (TypefacedTextView) viewFinder.internalFindViewById(2131438727);
        layout17 = (LinearLayout) viewFinder.internalFindViewById(2131434543);
        typefacedText36 = (TypefacedTextView) viewFinder.internalFindViewById(2131438751);
        typefacedText37 = (TypefacedTextView) viewFinder.internalFindViewById(2131438750);
        layout18 = (LinearLayout) viewFinder.internalFindViewById(2131434538);
        typefacedText38 = (TypefacedTextView) viewFinder.internalFindViewById(2131438743);
        typefacedText39 = (TypefacedTextView) viewFinder.internalFindViewById(2131438742);
        layout19 = (LinearLayout) viewFinder.internalFindViewById(2131434532);
        typefacedText40 = (TypefacedTextView) viewFinder.internalFindViewById(2131438730);
        typefacedText41 = (TypefacedTextView) viewFinder.internalFindViewById(2131438729);
        layout20 = (LinearLayout) viewFinder.internalFindViewById(2131434540);
        typefacedText42 = (TypefacedTextView) viewFinder.internalFindViewById(2131438746);
        typefacedText43 = (TypefacedTextView) viewFinder.internalFindViewById(2131438745);
        layout21 = (LinearLayout) viewFinder.internalFindViewById(2131434534);
        typefacedText44 = (TypefacedTextView) viewFinder.internalFindViewById(2131438734);
        typefacedText45 = (TypefacedTextView) viewFinder.internalFindViewById(2131438733);
        layout22 = (LinearLayout) viewFinder.internalFindViewById(2131434527);
        // These two are cast to plain TextView, so any TextView subclass is accepted here, unlike
        // the TypefacedTextView fields.
        textView1 = (TextView) viewFinder.internalFindViewById(2131438720);
        textView2 = (TextView) viewFinder.internalFindViewById(2131438719);
        layout23 = (LinearLayout) viewFinder.internalFindViewById(2131434759);
        layout24 = (LinearLayout) viewFinder.internalFindViewById(2131434545);
        typefacedText46 = (TypefacedTextView) viewFinder.internalFindViewById(2131441209);
        typefacedText47 = (TypefacedTextView) viewFinder.internalFindViewById(2131438752);
        layout25 = (LinearLayout) viewFinder.internalFindViewById(2131434547);
        typefacedText48 = (TypefacedTextView) viewFinder.internalFindViewById(2131441211);
        typefacedText49 = (TypefacedTextView) viewFinder.internalFindViewById(2131438754);
        layout26 = (LinearLayout) viewFinder.internalFindViewById(2131434546);
        typefacedText50 = (TypefacedTextView) viewFinder.internalFindViewById(2131441210);
        typefacedText51 = (TypefacedTextView) viewFinder.internalFindViewById(2131438753);
        layout27 = (LinearLayout) viewFinder.internalFindViewById(2131434521);
        typefacedText52 = (TypefacedTextView) viewFinder.internalFindViewById(2131441186);
        typefacedText53 = (TypefacedTextView) viewFinder.internalFindViewById(2131438709);
        layout28 = (LinearLayout) viewFinder.internalFindViewById(2131434522);
        typefacedText54 = (TypefacedTextView) viewFinder.internalFindViewById(2131441187);
        typefacedText55 = (TypefacedTextView) viewFinder.internalFindViewById(2131438710);
        layout29 = (LinearLayout) viewFinder.internalFindViewById(2131434523);
        typefacedText56 = (TypefacedTextView) viewFinder.internalFindViewById(2131441188);
        typefacedText57 = (TypefacedTextView) viewFinder.internalFindViewById(2131438711);
        layout30 = (LinearLayout) viewFinder.internalFindViewById(2131434524);
        typefacedText58 = (TypefacedTextView) viewFinder.internalFindViewById(2131441189);
        typefacedText59 = (TypefacedTextView) viewFinder.internalFindViewById(2131438712);
        layout31 = (LinearLayout) viewFinder.internalFindViewById(2131434519);
        typefacedText60 = (TypefacedTextView) viewFinder.internalFindViewById(2131441178);
        typefacedText61 = (TypefacedTextView) viewFinder.internalFindViewById(2131438703);
        layout32 = (LinearLayout) viewFinder.internalFindViewById(2131434520);
        typefacedText62 = (TypefacedTextView) viewFinder.internalFindViewById(2131441179);
        typefacedText63 = (TypefacedTextView) viewFinder.internalFindViewById(2131438704);
    }

}
