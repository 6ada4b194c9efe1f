/*
 * Builds the receipt payment detail view's children from its layout resource and binds the child
 * fields the superclass holds. Construction registers the view as a listener on a private
 * notifier. onFinishInflate then inflates the layout into this view once and fires that notifier,
 * which hands the view back to onViewChanged as a ViewFinder so each field is filled by an id
 * lookup. Views built in code must go through create, because its explicit onFinishInflate call is
 * what triggers inflation and binding. Views inflated from XML get that call from the framework
 * instead.
 */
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

public final class ReceiptPaymentDetailView_
    extends ReceiptPaymentDetailView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and the fields bound at most once per
     * instance, however many times that method is called.
     */
    private boolean inflated = false;
    /**
     * Per-instance notifier that holds this view as its listener; onFinishInflate fires it after
     * inflation, so every constructor has to register before that happens.
     */
    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    /**
     * Each constructor runs initSupport right after super, so registration is in place before any
     * onFinishInflate call; this one-argument form is the one create uses.
     */
    public ReceiptPaymentDetailView_(Context context) {
        super(context);
        initSupport();
    }

    /**
     * XML inflation reaches the view through the attribute-set constructors, and the framework
     * then calls onFinishInflate itself.
     */
    public ReceiptPaymentDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSupport();
    }

    public ReceiptPaymentDetailView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSupport();
    }

    /**
     * A view constructed with only a Context is not inflated from XML, so the framework never
     * calls onFinishInflate for it. Calling it here inflates the layout and binds the fields
     * before the instance is returned. The declared return type is the superclass, so callers
     * never need this type by name.
     */
    public static ReceiptPaymentDetailView create(Context context) {
        ReceiptPaymentDetailView_ view = new ReceiptPaymentDetailView_(context);
        view.onFinishInflate();
        return view;
    }

    // Registers this view with its own notifier, then puts the previous notifier back.
    private void initSupport() {
        // The static register call takes no notifier argument, so swapping viewState in first is
        // what routes this view's registration into it. Restoring the returned notifier afterwards
        // leaves the previously current one in place for other code.
        ViewChangeNotifier support = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(support);
    }

    /**
     * Lookups go through this view's own findViewById, so only this view and its descendants are
     * searched, and an id that is not found yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The flag guards only the inflation. The superclass hook runs on every call, and always after
     * the first inflation and binding, so overrides further up already see the fields set.
     */
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root attaches the inflated children directly to this view, which
            // is why later id lookups on this view find them.
            inflate(getContext(), R.layout.view_receipt_payment_detail, this);
            // Must follow inflate: before it the ids are not yet in the hierarchy, and every
            // lookup in onViewChanged would return null.
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Assigns the superclass's fields by id lookup. Each cast must match the element type declared
     * in the layout, because a mismatch throws ClassCastException. An id absent from the layout
     * leaves its field null, and that only fails later when the field is used.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        typefacedText1 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text1);
        typefacedText2 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text2);
        typefacedText3 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text3);
        // Ids and field names do not follow one numbering (this field reads layout1_3, the next
        // layout reads layout2_2), so match each field by its id when editing the layout, not by
        // its position.
        layout1 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout1_3);
        typefacedText4 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text4);
        typefacedText5 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text5);
        layout2 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout2_2);
        typefacedText6 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text6);
        typefacedText7 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text7);
        layout3 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout3);
        typefacedText8 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text8);
        typefacedText9 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text9);
        layout4 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout4);
        typefacedText10 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text10);
        typefacedText11 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text11);
        layout5 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout5);
        typefacedText12 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text12);
        typefacedText13 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text13);
        layout6 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout6);
        typefacedText14 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text14);
        typefacedText15 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text15);
        layout7 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout7);
        typefacedText16 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text16);
        typefacedText17 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text17);
        layout8 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout8);
        typefacedText18 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text18);
        typefacedText19 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text19);
        layout9 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout9);
        typefacedText20 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text20);
        typefacedText21 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text21);
        layout10 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout10);
        typefacedText22 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text22);
        typefacedText23 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text23);
        layout11 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout11);
        typefacedText24 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text24);
        typefacedText25 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text25);
        layout12 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout12);
        typefacedText26 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text26);
        typefacedText27 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text27);
        layout13 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout13);
        typefacedText28 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text28);
        typefacedText29 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text29);
        layout14 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout14);
        typefacedText30 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text30);
        typefacedText31 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text31);
        layout15 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout15);
        typefacedText32 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text32);
        typefacedText33 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text33);
        layout16 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout16);
        typefacedText34 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text34);
        typefacedText35 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text35);
        layout17 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout17);
        typefacedText36 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text36);
        typefacedText37 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text37);
        layout18 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout18);
        typefacedText38 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text38);
        typefacedText39 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text39);
        layout19 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout19);
        typefacedText40 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text40);
        typefacedText41 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text41);
        layout20 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout20);
        typefacedText42 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text42);
        typefacedText43 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text43);
        layout21 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout21);
        typefacedText44 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text44);
        typefacedText45 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text45);
        layout22 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout22);
        // These two are cast to plain TextView, so any TextView element works for them. Turning
        // one of the typefaced elements into a plain TextView would instead fail its cast.
        textView1 = (TextView) viewFinder.internalFindViewById(R.id.text_view1);
        textView2 = (TextView) viewFinder.internalFindViewById(R.id.text_view2);
        // Two layouts are bound back to back here with no text pair between them, so the
        // text-text-layout rhythm of the surrounding lines does not hold for every row.
        layout23 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout23);
        layout24 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout24);
        typefacedText46 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text46);
        typefacedText47 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text47);
        layout25 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout25);
        typefacedText48 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text48);
        typefacedText49 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text49);
        layout26 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout26);
        typefacedText50 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text50);
        typefacedText51 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text51);
        layout27 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout27);
        typefacedText52 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text52);
        typefacedText53 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text53);
        layout28 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout28);
        typefacedText54 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text54);
        typefacedText55 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text55);
        layout29 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout29);
        typefacedText56 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text56);
        typefacedText57 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text57);
        layout30 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout30);
        typefacedText58 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text58);
        typefacedText59 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text59);
        layout31 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout31);
        typefacedText60 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text60);
        typefacedText61 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text61);
        layout32 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout32);
        typefacedText62 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text62);
        // Each lookup is independent, so the order of these lines does not matter. A new child
        // needs a field visible to this class and a line here with the matching cast.
        typefacedText63 = (TypefacedTextView) viewFinder.internalFindViewById(R.id.typefaced_text63);
    }

}
