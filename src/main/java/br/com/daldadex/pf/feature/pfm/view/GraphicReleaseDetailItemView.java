/*
 * A list item view for a financial release that shows its value, date, description and category
 * icon, plus a horizontal strip of up to five category choices that can be expanded and collapsed.
 * loadShowCategory reads a feature setting into showCategory; bindRelease then fills the texts,
 * sets the strip's visibility from the release's own flag and loads the categories into the five
 * item views. expand and collapse resize contentContainer between 0 and scrollOffset and slide
 * detailScroll in or out, with collapse ending in a delayed onDetailFinished. Tapping a category
 * goes through selectCategoryView, which the selecting flag blocks until deselectAll or the next
 * bind. loadShowCategory should run before binding, and updateCategories (run by bindRelease)
 * before deselectAll, selectCategory or selectCategoryView, since those read state set there.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import androidx.core.view.ViewCompat;
import common.AmountFormats;
import common.AnimatorEndListener;
import o.BaseItemAdapter;
import app.CollectionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import support.ViewListeners;
import common.ReleaseActions;
import common.ReleaseCategoryProvider;
import common.ReleaseContentDescriptions;
import o.AnimationHelper;

/**
 * Binds one PFMRelease at a time; most fields are view references filled outside the shown
 * constructors and must be non-null before bindRelease, expand or collapse run.
 */
public class GraphicReleaseDetailItemView extends GraphicReleaseItemView {

    // Key used to decode the obfuscated string literals of this class
    private static final long STRING_KEY = -4541792957403916901L;

    /**
     * Format string whose first placeholder receives the unsigned amount in bindRelease.
     */
    protected String valueFormat;
    protected String dateFormatPattern;
    protected HorizontalScrollView detailScroll;
    protected ViewGroup detailContainer;
    protected TextView footerView;
    protected TextView valueText;
    protected TextView dateText;
    protected TextView descriptionText;
    protected TextView valueDescriptionText;
    protected ViewGroup accentContainer;
    protected ViewGroup contentContainer;
    protected PFMCategoryItemView categoryViewOne;
    protected PFMCategoryItemView categoryViewTwo;
    protected PFMCategoryItemView categoryViewThree;
    protected PFMCategoryItemView categoryViewFour;
    protected PFMCategoryItemView categoryViewFive;
    protected int defaultTextColor;
    protected ReleaseCategoryProvider releaseAgency;
    private PFMRelease release;
    private BaseItemAdapter.OnItemClickListener<PFMRelease> listener;
    private PFMCategoryItemView[] categoryViews;
    private List<ReleaseCategory> categories;
    /**
     * Shared formatter for the unsigned amount; applyReleaseTexts gets a fresh one from
     * AmountFormats for the signed amount instead.
     */
    private static final DecimalFormat amountFormat = AmountFormats.amountFormat();
    /**
     * Feature setting loaded by loadShowCategory; it differs from the per-release flag read in
     * applyCategoryVisibility, and it decides whether taps open the detail or go to the listener.
     */
    private boolean showCategory;
    /**
     * Extent contentContainer grows to in expand and shrinks back from in collapse, truncated to
     * int at each use.
     */
    float scrollOffset;
    /**
     * Set on the first category tap so later taps are ignored; cleared by bindRelease and
     * deselectAll.
     */
    private volatile boolean selecting = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Single instance that collapse posts on the main-thread handler half a second after the
     * collapse animation ends.
     */
    private final Runnable detailFinishedRunnable = new Runnable() {
        @Override
        public void run() {
            onDetailFinished();
        }
    };


    public GraphicReleaseDetailItemView(Context context) {
        super(context);
    }

    public GraphicReleaseDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphicReleaseDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before bindRelease, since applyReleaseTexts and notifyListener branch on
     * showCategory.
     */
    void loadShowCategory() {
        showCategory = ReleaseActions.isEnabled(getContext());
    }

    @Override
    public void bind(PFMRelease item) {
        final PFMRelease release = (PFMRelease)item;
        bindRelease(release);
    }

    /**
     * Order matters: the category icon and texts come first, then strip visibility, the click
     * handlers, the accessibility grouping, and last the category list, which deselectAll and
     * selectCategory depend on.
     */
    public void bindRelease(PFMRelease release) {

        this.release = release;
        selecting = false;

        final ReleaseCategory category = releaseAgency.getCategory(release, getContext());

        // Math.abs drops the sign, so an amount of -42.5 and one of 42.5 give the same text here.
        final String formattedValue = amountFormat.format(Math.abs(release.getInfo().getFormattedReleaseValue()));
        final Date date = release.getInfo().getReleaseDateConverted();
        final String formattedDate = DateFormatUtils.format(decodeString(new char[]{}, 18251).intern(), date);
        this.applyCategoryIcon(category);
        dateText.setText(formattedDate);
        dateText.setVisibility(VISIBLE);
        descriptionText.setText(release.getInfo().getReleaseDescription());
        valueDescriptionText.setText(String.format(valueFormat, formattedValue));

        this.applyCategoryVisibility(release);
        this.setupClicks();

        this.applyReleaseTexts(release);
        this.updateCategories(release.getInfo().getOperationIndicator(), release.getCategoryId());
    }

    public void setListener(BaseItemAdapter.OnItemClickListener<PFMRelease> listener) {
        this.listener = listener;
    }

    /**
     * Runs two 500 ms scale animations back to back: valueText shrinks out, its icon is reapplied,
     * it scales back in, and only then is either the listener notified or onDetailFinished called,
     * about one second after the call. The category is looked up once, before the animation
     * starts.
     */
    public void showDetail() {
        ReleaseActions.announce(getContext(), this, dateFormatPattern);
        final ReleaseCategory category = releaseAgency.getCategory(release,getContext());
        final AnimatorEndListener onEnd = new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                if(!showCategory){
                    notifyListener();
                } else {
                    onDetailFinished();
                }
            }
        };
        final AnimatorEndListener onStart = new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                applyCategoryIcon(category);
                AnimationHelper.showScaled(valueText, 500L, onEnd);
            }
        };
        AnimationHelper.hideScaled(valueText, 500L, onStart);
    }

    /**
     * Maps the tapped view's id to an index into categories: incomes 1, taxes 2, revenue 3, packs
     * 4, and any other id to 0; for example, tapping taxes_item passes categories.get(2). The view
     * must be a PFMCategoryItemView because of the cast.
     */
    void selectCategoryView(final View view) {

        if (selecting) {
            return;
        }

        selecting = true;

        ((PFMCategoryItemView) view).setSelectedAnimated(true);

        final int id = view.getId();

        int selection = 0;

        switch (id) {
            case R.id.incomes_item:
                selection = 1;
                break;
            case R.id.taxes_item:
                selection = 2;
                break;
            case R.id.revenue_item:
                selection = 3;
                break;
            case R.id.packs_item:
                selection = 4;
                break;
        }

        onCategorySelected(categories.get(selection));

    }

    /**
     * With showCategory on, the tap opens the release detail and the listener is skipped; with it
     * off, the listener is called only when one is set.
     */
    private void notifyListener() {
        if (showCategory) {
            showReleaseDetail(release);
            return;
        }

        if (listener != null) {
            listener.onItemClick(accentContainer, cancel, release);
        }

    }

    protected void refreshDetail() {
        this.showReleaseDetail(release);
    }

    /**
     * Runs on every bind, replacing the previous click listener and accessibility delegate; the
     * delegate gives the click action a spoken label from resources.
     */
    private void setupClicks() {

        ViewListeners.setOnClickListener(this, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                notifyListener();
            }
        });

        this.setClickable(true);

        this.setAccessibilityDelegate(new AccessibilityDelegate(){

            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                final String press = getResources().getString(R.string.graphic_release_detail_item_view_press);

                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, press));
            }
        });
    }

    /**
     * Only when showCategory is on: it merges the release into one accessibility node on
     * accentContainer, using the signed amount, and hides the child texts from accessibility so
     * they are not read twice.
     */
    private void applyReleaseTexts(PFMRelease release) {
        if (!showCategory) {
            return;
        }
        final String formattedValue = AmountFormats.amountFormat().format(release.getInfo().getFormattedReleaseValue());
        final String value = ReleaseActions.describeValue(getContext(), null, formattedValue);
        accentContainer.setContentDescription(ReleaseContentDescriptions.build(getContext(),release.getInfo().getReleaseDescription(), value, release.getInfo().getReleaseDateConverted()));

        valueText.setFocusableInTouchMode(false);
        dateText.setFocusableInTouchMode(false);
        descriptionText.setFocusableInTouchMode(false);
        valueDescriptionText.setFocusableInTouchMode(false);

        ViewCompat.setImportantForAccessibility(valueText, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(accentContainer, View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        ViewCompat.setImportantForAccessibility(dateText, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(descriptionText, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(valueDescriptionText, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * The array is rebuilt on each bind in fixed order, and the i-th category fills the i-th view;
     * views past the list's size keep whatever icon and text they had before.
     */
    private void updateCategories(String operationIndicator, String categoryId) {

        categories = releaseAgency.getCategories(operationIndicator, categoryId);

        categoryViews = new PFMCategoryItemView[]{
                categoryViewOne, categoryViewTwo, categoryViewThree, categoryViewFour, categoryViewFive
        };

        if (CollectionUtils.isNotEmpty(categories)) {
            int i = 0;

            for (ReleaseCategory category : categories) {
                categoryViews[i].setIcon(category.getMetadata().getCategoryIcon());
                categoryViews[i].setText(category.getNameLowerCase());
                i++;
            }
        }

    }

    /**
     * Clears any selection and scroll position, grows contentContainer from 0 to scrollOffset over
     * 200 ms, and only when that ends shows detailContainer and slides the strip in; the value
     * background is set right away.
     */
    public void expand() {

        deselectAll();

        detailScroll.scrollTo(0, 0);

        final Animation.AnimationListener listener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                detailContainer.setVisibility(VISIBLE);
                slideInDetail();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        AnimationHelper.resize(contentContainer, 200, 0, (int) scrollOffset, listener);

        valueText.setBackgroundResource(R.drawable.graphic_release_detail_item_view_background_resource);

    }

    private void slideInDetail() {

        // The strip starts one full width to the right; for a width of 720 it animates
        // translationX from 720 to 0 over 300 ms.
        final int width = contentContainer.getMeasuredWidth();

        ObjectAnimator slide = ObjectAnimator.ofFloat(detailScroll, View.TRANSLATION_X, width, 0);
        slide.setDuration(300);
        slide.start();

        AnimationHelper.fadeVisibility(detailScroll, 300, true);
        // 2 * 150 keeps the footer fade equal to the strip's 300 ms fade.
        AnimationHelper.fadeVisibility(footerView, 2 * 150, true);
    }

    /**
     * Runs the steps of expand in reverse order: a 700 ms slide of the strip to the right, then a
     * 200 ms linear shrink from scrollOffset to 0, then hiding and cleanup, and finally
     * onDetailFinished 500 ms later, about 1.4 s after the call.
     */
    public void collapse() {

        detailScroll.scrollTo(0, 0);

        final int width = contentContainer.getMeasuredWidth();

        final Animation.AnimationListener listener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                detailContainer.setVisibility(GONE);
                valueText.setBackground(null);
                // Leaves the footer transparent so the fade in the next slideInDetail starts from
                // zero.
                footerView.setAlpha(0.0f);
                handler.postDelayed(detailFinishedRunnable, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        ObjectAnimator slide = ObjectAnimator.ofFloat(detailScroll, View.TRANSLATION_X, 0, width);
        slide.setDuration(700);
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                AnimationHelper.resizeAnimation(contentContainer, 200, (int) scrollOffset, 0, listener, null, new LinearInterpolator());
            }
        });
        slide.start();

    }

    /**
     * The category's icon value is shown as valueText's text; its color comes from the category
     * only when the metadata marks it presentable, otherwise it uses defaultTextColor.
     */
    private void applyCategoryIcon(ReleaseCategory category) {
        valueText.setText(category.getMetadata().getCategoryIcon());
        if (category.getMetadata().isPresentable()) {
            valueText.setTextColor(category.getCategoryColor());
        } else {
            valueText.setTextColor(defaultTextColor);
        }
    }

    /**
     * The local showCategory shadows the field and comes from the release data, not the feature
     * setting; it shows or hides the whole detail area and the value background together.
     */
    private void applyCategoryVisibility(PFMRelease release) {
        final boolean showCategory = release.getInfo().isShowCategory();

        if (!showCategory) {
            valueText.setBackground(null);
            detailContainer.setVisibility(GONE);
            detailScroll.setVisibility(GONE);
            footerView.setVisibility(GONE);
        } else {
            valueText.setBackgroundResource(R.drawable.graphic_release_detail_item_view_background_resource);
            detailContainer.setVisibility(VISIBLE);
            detailScroll.setVisibility(VISIBLE);
            footerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Needs categoryViews from updateCategories; clearing selecting lets selectCategoryView accept
     * the next tap.
     */
    public void deselectAll() {
        for (PFMCategoryItemView view : categoryViews) {
            view.setSelected(false);
        }
        this.selecting = false;
    }

    /**
     * indexOf relies on ReleaseCategory equality, and a category not in the list (-1) selects
     * nothing; unlike selectCategoryView this marks the view without animation and leaves
     * selecting unchanged.
     */
    public void selectCategory(ReleaseCategory category) {
        final int selection = categories.indexOf(category);

        if (selection > -1) {
            categoryViews[selection].setSelected(true);
        }
    }

    // Decodes an obfuscated string literal
    private static String decodeString(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Each char is XORed with i * seed and the key, and the cast keeps only the low 16
            // bits; the output has the same length as the input.
            decoded[i] = (char) (int) (encoded[i] ^ i * seed ^ STRING_KEY);
        }
        return new String(decoded);
    }

}
