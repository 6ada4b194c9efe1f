/*
 * A list-row view that shows one statement release: its description, signed value, two timeline
 * bar decorations, a status label and up to five category choices. bind and bindRelease are the
 * entry point. They store the release in currentRelease, set a baseline for the timeline and
 * status views, and then restyle text, labels, accessibility text and the detail panel from the
 * release's info flags (future, selectable, selected, showCategory). The detail panel holds either
 * a horizontal scroll of category views (compact layout) or a secondary panel.
 * setupLayoutTransition slides these in when they appear, and toggleScroll slides them out,
 * collapses the panel and rebinds. Category taps go through onCategoryClick, guarded by
 * selectionInProgress, and clearSelection and reset undo them. Many methods also update two static
 * counters that every instance shares.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

import java.io.InvalidObjectException;
import java.util.Iterator;
import java.util.List;

import common.AccessibilityTexts;
import common.AccessibilityUtils;
import common.ContextUtils;
import o.BaseItemAdapter;
import common.EndAnimatorListener;
import o.Logger;
import common.ListUtils;
import common.ReleaseCategoryProvider;
import common.ReleaseEligibility;
import common.ReleaseEligibilityChecker;
import common.ThemeResources;
import common.TransitionAnimationListener;
import common.ValueFormats;
import o.AnimationHelper;
import androidx.core.view.ViewCompat;
import support.ViewListeners;

public class PFMStatementReleaseItemView extends PFMStatementItemView implements TransitionAnimationListener.Selectable {

    /**
     * Read only by decodeString, which combines it with cipherChars and a per-call key to build
     * the category text used for celebrate categories in accessibility descriptions.
     */
    private static long cipherKey = -629906789598206066L;
    private static char[] cipherChars = new char[]{};
    // Control-flow counters: rootCounter stays odd and extraCounter even, so the throwing branches are not taken.
    private static int rootCounter = 1;
    /**
     * Starts at the int default of 0; because both counters are static, every instance of this
     * view reads and writes the same pair.
     */
    private static int extraCounter;

    /**
     * Must carry a LayoutTransition before setupLayoutTransition runs, since that method calls
     * setDuration and addTransitionListener on the result without a null check.
     */
    ViewGroup transitionContainer;
    /**
     * Horizontal strip of category views, shown only in the compact layout; reset and toggleScroll
     * scroll it back to its start before other work.
     */
    HorizontalScrollView scrollView;
    /**
     * Its measured width is the slide distance for every slide animation, and its height is
     * collapsed from detailHeight to 0 by slideOutView and restored by reset.
     */
    ViewGroup detailPanel;
    ImageView backgroundImage;
    TextView detailLabel;
    ViewGroup secondaryPanel;
    TextView notifyIcon;
    TextView selectionIndicator;
    /**
     * These five views are copied in this order into categoryViews on each bind, so the first
     * category from releaseAgency always lands in categoryViewFirst, the second in
     * categoryViewSecond, and so on.
     */
    PFMCategoryItemView categoryViewFirst;
    PFMCategoryItemView categoryViewSecond;
    PFMCategoryItemView categoryViewThird;
    PFMCategoryItemView categoryViewFourth;
    PFMCategoryItemView categoryViewFifth;
    /**
     * Full height of detailPanel: reset restores it and slideOutView collapses from it; it is
     * truncated to int where used, so 120.7 becomes 120 pixels.
     */
    float detailHeight;
    ViewGroup itemContainer;
    TextView statusLabel;
    TextView categoryLabel;
    TextView descriptionLabel;
    TextView valueLabel;
    TextView amountLabel;
    PFMTimelineVerticalDecorationView timelineDecorationFirst;
    PFMTimelineVerticalDecorationView timelineDecorationSecond;
    /**
     * Bar colors passed to both timeline decorations: regular for past releases, future for
     * releases whose info reports isFuture.
     */
    int regularBarColor;
    int futureBarColor;
    String contentDescription;
    /**
     * Supplies the category list, the category matching a release, and the compact-layout switch
     * that decides between scrollView and secondaryPanel throughout this class.
     */
    ReleaseCategoryProvider releaseAgency;

    private BaseItemAdapter.OnItemClickListener<PFMRelease> itemListener;
    /**
     * Set by bindRelease and reused later by reset, startEntranceAnimation, the slide-out end
     * callback and the click handlers, so the view must be bound before any of those run.
     */
    private volatile PFMRelease currentRelease;
    /**
     * Position i in this list corresponds to categoryViews[i]; onCategoryClick and selectCategory
     * both index into it.
     */
    private volatile List<ReleaseCategory> categories;
    /**
     * Null until the first bind builds it in updateCategories; clearSelection and selectCategory
     * dereference it, so they need a prior bind.
     */
    private volatile PFMCategoryItemView[] categoryViews;
    private boolean accessibilityEnabled;
    private ReleaseEligibility eligibility;
    /**
     * Blocks further category taps once one is being handled; bindRelease and clearSelection reset
     * it to false.
     */
    private volatile boolean selectionInProgress = false;

    /**
     * Both branches cast data to PFMRelease and pass it to bindRelease, so any other type fails
     * the cast with a ClassCastException.
     */
    @Override
    public void bind(Object data) {
        int i = rootCounter + 43;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            bindRelease((PFMRelease) data);
            int failure = 74 / 0;
        } else {
            bindRelease((PFMRelease) data);
        }
        extraCounter = (rootCounter + 89) % 128;
    }

    /**
     * Each of the three constructors calls initView after the superclass constructor, so
     * eligibility and the accessibility flag exist before any bind.
     */
    public PFMStatementReleaseItemView(Context context) {
        super(context);

        initView();
    }

    public PFMStatementReleaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PFMStatementReleaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * The eligibility checker is built once per view from its context. accessibilityEnabled is
     * sampled only here, so a later change in the system setting is not seen by methods that read
     * this cached flag; startEntranceAnimation queries the setting again instead.
     */
    private void initView() {
        eligibility = new ReleaseEligibilityChecker(getContext());
        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(getContext());

        int i = extraCounter + 97;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            int failure = 71 / 0;
        }
    }

    /**
     * A zero duration makes layout changes apply at once. The listener then reacts to a child
     * appearing: in compact layout it slides the category scroll in, otherwise it slides the
     * secondary panel in, but only when accessibility was off at construction time.
     */
    void setupLayoutTransition() {
        LayoutTransition layoutTransition = transitionContainer.getLayoutTransition();
        layoutTransition.setDuration(0L);

        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
                PFMStatementReleaseItemView statementReleaseItemView = PFMStatementReleaseItemView.this;
                // Only APPEARING transitions start a slide; disappearing and changing transitions
                // are ignored, so hiding the panel does not replay the entrance.
                if (transitionType == LayoutTransition.APPEARING) {
                    if (statementReleaseItemView.releaseAgency.isCompactLayout()) {
                        statementReleaseItemView.slideInDetails();
                    } else if (!statementReleaseItemView.accessibilityEnabled) {
                        statementReleaseItemView.slideInSecondary();
                    }
                }
            }
        });

        int i = rootCounter + 115;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Order matters here. configureTimeline lays down a baseline that configureTimelineFor and
     * setSelectableWithTimeline then override. setSelectableWithTimeline writes the status label
     * text that updateTextColors compares against. updateTextColors clears the status background
     * before updateCategoryLabel may apply the celebrate gradient.
     */
    public void bindRelease(PFMRelease pfmRelease) {
        rootCounter = (extraCounter + 119) % 128;

        currentRelease = pfmRelease;
        // Recycled rows must accept category taps again, so a new bind drops any pending selection
        // guard.
        selectionInProgress = false;

        String description = pfmRelease.getInfo().getReleaseDescription();

        configureTimeline();

        descriptionLabel.setText(description);

        // The unsigned format feeds the accessibility text, while the label below shows the signed
        // format of the same number.
        String value = ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue());
        itemContainer.setContentDescription(AccessibilityUtils.joinDescription(getContext(), description, value));

        valueLabel.setText(ValueFormats.signedValueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue()));

        configureTimelineFor(pfmRelease);

        setSelectableWithTimeline(pfmRelease);
        updateTextColors(pfmRelease);
        updateCategoryLabel(pfmRelease);
        updateContentDescription(pfmRelease, description);
        updateDetailVisibility(pfmRelease);

        // Runs last so the category views reflect the release's operation indicator and category
        // id after all styling is done.
        updateCategories(pfmRelease.getInfo().getOperationIndicator(), pfmRelease.getCategoryId());

        rootCounter = (extraCounter + 9) % 128;
    }

    /**
     * Both branches store the listener; null is allowed, because notifyListener returns early when
     * no listener is set.
     */
    public void setListener(BaseItemAdapter.OnItemClickListener<PFMRelease> listener) {
        int i = extraCounter + 5;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            itemListener = listener;
            int failure = 32 / 0;
        } else {
            itemListener = listener;
        }

        extraCounter = (rootCounter + 105) % 128;
    }

    /**
     * The array of five views is rebuilt on every call and filled from index 0. Example: three
     * categories fill views 0, 1 and 2, and views 3 and 4 keep whatever icon and text an earlier
     * bind gave them. The loop expects at most five categories, since index 5 is past the array.
     */
    private void updateCategories(String operationIndicator, String categoryId) {
        categories = releaseAgency.getCategories(operationIndicator, categoryId);

        PFMCategoryItemView[] temp = new PFMCategoryItemView[5];
        temp[0] = categoryViewFirst;
        temp[1] = categoryViewSecond;
        temp[2] = categoryViewThird;
        temp[3] = categoryViewFourth;
        temp[4] = categoryViewFifth;
        categoryViews = temp;

        // An empty category list writes nothing to the views, leaving their earlier content in
        // place.
        if (ListUtils.isNotEmpty(categories)) {
            int i = rootCounter + 43;
            extraCounter = i % 128;
            Iterator<ReleaseCategory> iterator;
            if (i % 2 != 0) {
                iterator = categories.iterator();
                int length = ((Object[]) null).length;
            } else {
                iterator = categories.iterator();
            }
            int labelIndex = 0;
            while (iterator.hasNext()) {
                int j = rootCounter + 29;
                extraCounter = j % 128;

                if (j % 2 != 0) {
                    ReleaseCategory category = iterator.next();
                    categoryViews[labelIndex].setIcon(category.getMetadata().getCategoryIcon());
                    categoryViews[labelIndex].setText(category.getNameLowerCase());
                    labelIndex += 87;
                } else {
                    ReleaseCategory category = iterator.next();
                    categoryViews[labelIndex].setIcon(category.getMetadata().getCategoryIcon());
                    categoryViews[labelIndex].setText(category.getNameLowerCase());
                    labelIndex++;
                }
            }
        }
    }

    /**
     * Acts only for future releases that the eligibility checker accepts. It shows the selection
     * indicator, then hides the notify icon when the release is already selected and shows it
     * otherwise.
     */
    private void updateStatusVisibility(PFMRelease pfmRelease) {
        int i = extraCounter + 29;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            boolean future = pfmRelease.getInfo().isFuture();
            int length = ((Object[]) null).length;
            if (!future) {
                return;
            }
        } else if (!pfmRelease.getInfo().isFuture()) {
            return;
        }

        // If isEligible throws InvalidObjectException, the error is logged and both views keep the
        // state configureTimeline left them in.
        try {
            boolean isEligible = eligibility.isEligible(pfmRelease);
            if (!isEligible) {
                return;
            }
            int j = extraCounter + 109;
            rootCounter = j % 128;
            if (j % 2 == 0) {
                selectionIndicator.setVisibility(1);
                if (pfmRelease.getInfo().isSelected()) {
                    notifyIcon.setVisibility(View.GONE);
                    return;
                }
            } else {
                selectionIndicator.setVisibility(View.VISIBLE);
                if (pfmRelease.getInfo().isSelected()) {
                    notifyIcon.setVisibility(View.GONE);
                    return;
                }
            }

            extraCounter = (rootCounter + 89) % 128;
            notifyIcon.setVisibility(View.VISIBLE);
        } catch (InvalidObjectException e) {
            Logger.logError(e.getLocalizedMessage(), e);
        }
    }

    /**
     * On the branch that uses View.GONE, both decorations are made non-continuous and the
     * selection indicator and notify icon are hidden, giving later bind steps a clean slate to
     * override.
     */
    private void configureTimeline() {
        int i = rootCounter + 93;
        extraCounter = i % 128;
        if (i % 2 == 0) {
            timelineDecorationFirst.setContinuous(false);
            timelineDecorationSecond.setContinuous(false);
            selectionIndicator.setVisibility(View.GONE);
            notifyIcon.setVisibility(View.GONE);
        } else {
            timelineDecorationFirst.setContinuous(false);
            timelineDecorationSecond.setContinuous(true);
            selectionIndicator.setVisibility(37);
            notifyIcon.setVisibility(28);
        }
        rootCounter = (extraCounter + 95) % 128;
    }

    /**
     * Past releases get continuous bars, the regular bar color, the regular item style and the
     * secondary detail style. Future releases get broken bars, the future color, the secondary
     * item style and the future detail style. Both bars are then made visible so
     * updateTimelineVisibility can hide the ends.
     */
    private void configureTimelineFor(PFMRelease pfmRelease) {
        if (!pfmRelease.getInfo().isFuture()) {
            timelineDecorationFirst.setContinuous(true);
            timelineDecorationSecond.setContinuous(true);
            applyRegularBarColor();
            applyRegularStyle(itemContainer);
            applySecondaryStyle(detailPanel);
            rootCounter = (extraCounter + 23) % 128;
        } else {
            extraCounter = (rootCounter + 25) % 128;
            timelineDecorationFirst.setContinuous(false);
            timelineDecorationSecond.setContinuous(false);
            applyFutureBarColor();
            applySecondaryStyle(itemContainer);
            applyFutureStyle(detailPanel);
        }

        timelineDecorationFirst.setVisibility(View.VISIBLE);
        timelineDecorationSecond.setVisibility(View.VISIBLE);
        updateTimelineVisibility();
    }

    /**
     * Uses the inherited position flags. Last but not first hides the lower bar. First and last at
     * the end of the list hide both bars. First and last elsewhere set the upper bar to the chosen
     * visibility. First only hides the upper bar. Any other row keeps both bars visible.
     */
    private void updateTimelineVisibility() {
        // Defaults to View.INVISIBLE, which keeps the bar's space in the layout while not drawing
        // it.
        int visibility = 4;
        if (lastItem) {
            int i = extraCounter + 47;
            rootCounter = i % 128;
            if (i % 2 == 0) {
                boolean first = firstItem;
                int length = ((Object[]) null).length;
                if (!first) {
                    timelineDecorationSecond.setVisibility(View.INVISIBLE);
                    return;
                }
            } else if (!firstItem) {
                timelineDecorationSecond.setVisibility(View.INVISIBLE);
                return;
            }
            if (endOfList) {
                this.timelineDecorationFirst.setVisibility(View.INVISIBLE);
                timelineDecorationSecond.setVisibility(View.INVISIBLE);
            } else {
                int j = extraCounter + 115;
                rootCounter = j % 128;
                if (j % 2 == 0) {
                    visibility = 5;
                }
                this.timelineDecorationFirst.setVisibility(visibility);
            }
        } else if (firstItem) {
            this.timelineDecorationFirst.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Public refresh for selectable releases; non-selectable releases leave the view untouched. It
     * refreshes indicator visibility, wraps the description and unsigned value in the selected or
     * unselected string resource for accessibility, sets the matching status text, and recolors
     * last because updateTextColors reads that status text.
     */
    public void updateSelectableState(PFMRelease pfmRelease) {
        if (pfmRelease.getInfo().isSelectable()) {
            extraCounter = (rootCounter + 117) % 128;
            updateStatusVisibility(pfmRelease);
            if (pfmRelease.getInfo().isSelected()) {
                itemContainer.setContentDescription(String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description_2),
                        AccessibilityUtils.joinDescription(getContext(), pfmRelease.getInfo().getReleaseDescription(), ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue()))));
                AccessibilityUtils.setAccessibilityText(getContext(), itemContainer, itemContainer.getContentDescription());
                statusLabel.setText(getResources().getString(R.string.pfm_statement_release_item_view_text));
            } else {
                itemContainer.setContentDescription(String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description),
                        AccessibilityUtils.joinDescription(getContext(), pfmRelease.getInfo().getReleaseDescription(), ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue()))));
                AccessibilityUtils.setAccessibilityText(getContext(), itemContainer, itemContainer.getContentDescription());
                statusLabel.setText(getResources().getString(R.string.pfm_statement_release_item_view_text_2));
            }

            updateTextColors(pfmRelease);
            rootCounter = (extraCounter + 35) % 128;
        }
    }

    /**
     * The detail area shows only for non-selectable releases whose info asks for a category.
     * Compact layout reveals the scroll strip and amount label, otherwise the secondary panel; the
     * background then follows the past or future state. Every other case hides all detail views.
     */
    private void updateDetailVisibility(PFMRelease pfmRelease) {
        rootCounter = (extraCounter + 51) % 128;
        if (!pfmRelease.getInfo().isSelectable()) {
            if (pfmRelease.getInfo().isShowCategory()) {
                detailPanel.setVisibility(View.VISIBLE);
                backgroundImage.setVisibility(View.VISIBLE);
                if (releaseAgency.isCompactLayout()) {
                    scrollView.setVisibility(View.VISIBLE);
                    amountLabel.setVisibility(View.VISIBLE);
                    extraCounter = (rootCounter + 51) % 128;
                } else {
                    secondaryPanel.setVisibility(View.VISIBLE);
                }
                updateBackground(pfmRelease);
            } else {
                hideAllDetails();
            }
        } else {
            hideAllDetails();
        }

        int i = extraCounter + 65;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            ((PFMStatementReleaseItemView) null).superHashCode();
        }
    }

    /**
     * On the View.GONE branch, all five detail views leave the layout so the row shrinks to its
     * main content.
     */
    private void hideAllDetails() {
        int i = extraCounter + 21;
        rootCounter = i % 128;
        if (i % 2 != 0) {
            detailPanel.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            amountLabel.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);
        } else {
            detailPanel.setVisibility(40);
            backgroundImage.setVisibility(2);
            scrollView.setVisibility(15);
            amountLabel.setVisibility(113);
            secondaryPanel.setVisibility(49);
        }
    }

    /**
     * Picks the detail background by timing: past releases use the release-detail drawable, future
     * ones the statement drawable. The release must not be null, which is why reset relies on a
     * prior bind.
     */
    private void updateBackground(PFMRelease pfmRelease) {
        if (!pfmRelease.getInfo().isFuture()) {
            backgroundImage.setBackgroundResource(R.drawable.graphic_release_detail_item_view_background_resource);
            extraCounter = (rootCounter + 89) % 128;
        } else {
            int i = rootCounter + 101;
            extraCounter = i % 128;
            if (i % 2 == 0) {
                backgroundImage.setBackgroundResource(R.drawable.pfm_statement_release_item_view_background_resource);
            } else {
                backgroundImage.setBackgroundResource(R.drawable.pfm_statement_release_item_view_background_resource);
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Undoes a slide-out. It clears category selection, scrolls the strip home and restores the
     * background. It then puts detailPanel back to detailHeight after slideOutView shrank it to 0,
     * and shows the panel and background again.
     */
    public void reset() {
        extraCounter = (rootCounter + 111) % 128;
        clearSelection();
        scrollView.scrollTo(0, 0);
        updateBackground(currentRelease);
        // The height is restored before the panel becomes visible, so it reappears at full size
        // rather than at the collapsed height of 0.
        ViewGroup.LayoutParams layoutParams = detailPanel.getLayoutParams();
        layoutParams.height = (int) detailHeight;
        detailPanel.setLayoutParams(layoutParams);
        detailPanel.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);

        int i = rootCounter + 113;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            int failure = 51 / 0;
        }
    }

    /**
     * Moves the scroll strip in from the right over 300 ms while fading it and the amount label
     * in. Example: a detail panel measured at 600 px starts the strip at translationX 600 and ends
     * it at 0.
     */
    private void slideInDetails() {
        rootCounter = (extraCounter + 125) % 128;
        int detailWidth = detailPanel.getMeasuredWidth();

        ObjectAnimator slideScrollAnimator = ObjectAnimator.ofFloat(scrollView, View.TRANSLATION_X, new float[]{detailWidth, 0.0f});
        slideScrollAnimator.setDuration(300);
        slideScrollAnimator.start();

        AnimationHelper.fadeVisibility(scrollView, 300, true);
        AnimationHelper.fadeVisibility(amountLabel, 300, true);
        extraCounter = (rootCounter + 49) % 128;
    }

    /**
     * Same entrance as slideInDetails but for the secondary panel alone, used when the layout is
     * not compact.
     */
    public void slideInSecondary() {
        extraCounter = (rootCounter + 67) % 128;

        int detailWidth = detailPanel.getMeasuredWidth();
        ObjectAnimator slideSecondaryAnimator = ObjectAnimator.ofFloat(secondaryPanel, View.TRANSLATION_X, new float[]{detailWidth, 0.0f});
        slideSecondaryAnimator.setDuration(300);
        slideSecondaryAnimator.start();

        AnimationHelper.fadeVisibility(secondaryPanel, 300, true);

        int i = rootCounter + 33;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Scrolls the strip and then slides out whichever container the current layout shows: the
     * scroll strip when compact, otherwise the secondary panel.
     */
    public void toggleScroll() {
        int i = extraCounter + 115;
        rootCounter = i % 128;
        ViewGroup group;
        if (i % 2 == 0) {
            scrollView.scrollTo(0, 1);
            group = releaseAgency.isCompactLayout() ? scrollView : secondaryPanel;
        } else {
            scrollView.scrollTo(0, 0);
            group = releaseAgency.isCompactLayout() ? scrollView : secondaryPanel;
        }
        slideOutView(group);
        rootCounter = (extraCounter + 87) % 128;
    }

    /**
     * A two-stage exit. First the view moves right by the panel's width over 700 ms. When that
     * ends, detailPanel's height shrinks linearly from detailHeight to 0 over 200 ms. The panel's
     * width is read once here, so a re-layout mid-animation does not change the distance.
     */
    private void slideOutView(View view) {
        int detailWidth = detailPanel.getMeasuredWidth();

        // Declared final because the anonymous animator listener below captures it; it runs only
        // after the height collapse ends.
        final Animation.AnimationListener slideAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the collapse, the panel and background are removed, the amount label is
                // made fully transparent, and the row is rebound so its views reflect
                // currentRelease's latest info.
                PFMStatementReleaseItemView.this.detailPanel.setVisibility(View.GONE);
                PFMStatementReleaseItemView.this.backgroundImage.setVisibility(View.GONE);
                PFMStatementReleaseItemView.this.amountLabel.setAlpha(0.0f);
                PFMStatementReleaseItemView.this.bindRelease(PFMStatementReleaseItemView.this.currentRelease);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        ObjectAnimator slideScrollAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0f, detailWidth});
        slideScrollAnimator.setDuration(700);
        slideScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnimationHelper.resizeAnimation(PFMStatementReleaseItemView.this.detailPanel, 200,
                        (int) PFMStatementReleaseItemView.this.detailHeight, 0, slideAnimationListener, null, new LinearInterpolator());
            }
        });

        slideScrollAnimator.start();

        int i = extraCounter + 87;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Refreshes accessibility text, then swaps the status label through a 500 ms scaled hide and a
     * 500 ms scaled show, recoloring and relabeling it while hidden. About a second after the
     * start, the listener is notified only if accessibility is off at that moment, and focus moves
     * to the item after a delay of 3000.
     */
    public void startEntranceAnimation() {
        AccessibilityUtils.setAccessibilityText(getContext(), this, this.contentDescription);

        PFMRelease pfmRelease = this.currentRelease;
        updateContentDescription(pfmRelease, pfmRelease.getInfo().getReleaseDescription());
        final Animator.AnimatorListener fadeInListener = new EndAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Queries the system setting live rather than using the accessibilityEnabled field
                // cached at construction.
                if (!AccessibilityUtils.isAccessibilityEnabled(PFMStatementReleaseItemView.this.getContext())) {
                    PFMStatementReleaseItemView.this.notifyListener();
                }
                AccessibilityUtils.focusAfterDelay(PFMStatementReleaseItemView.this.itemContainer, 3000);
            }
        };

        EndAnimatorListener fadeOutListener = new EndAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                PFMStatementReleaseItemView.this.updateTextColors(PFMStatementReleaseItemView.this.currentRelease);
                PFMStatementReleaseItemView.this.updateCategoryLabel(PFMStatementReleaseItemView.this.currentRelease);
                AnimationHelper.showScaled(PFMStatementReleaseItemView.this.statusLabel, 500L, fadeInListener);
            }
        };
        AnimationHelper.hideScaled(this.statusLabel, 500L, fadeOutListener);

        extraCounter = (rootCounter + 81) % 128;
    }

    /**
     * For non-selectable releases with a matching category, the status label shows the category's
     * icon text in its color. The category label shows the lower-case name only when the metadata
     * says it is presentable. Celebrate categories also get the gradient style. With no match, the
     * labels keep their earlier content.
     */
    private void updateCategoryLabel(PFMRelease pfmRelease) {
        if (!pfmRelease.getInfo().isSelectable()) {
            ReleaseCategory category = this.releaseAgency.findCategory(pfmRelease, getContext());
            if (category != null) {
                extraCounter = (rootCounter + 57) % 128;
                this.statusLabel.setText(category.getMetadata().getCategoryIcon());
                this.statusLabel.setTextColor(category.getCategoryColor());
                if (category.getMetadata().isPresentable()) {
                    rootCounter = (extraCounter + 31) % 128;
                    this.categoryLabel.setText(category.getNameLowerCase());
                    this.categoryLabel.setVisibility(View.VISIBLE);
                    rootCounter = (extraCounter + 35) % 128;
                } else {
                    this.categoryLabel.setText(null);
                    this.categoryLabel.setVisibility(View.GONE);
                }
                if (category.isCelebrate()) {
                    int i = extraCounter + 35;
                    rootCounter = i % 128;
                    applyCelebrateStyle();
                    if (i % 2 == 0) {
                        ((PFMStatementReleaseItemView) null).superHashCode();
                    }
                }
            }
        }
    }

    /**
     * Builds the celebrate look: a theme-tinted gradient behind the status label, white text (-1
     * is opaque white in ARGB) and zero margins, then the same theme color on the other labels.
     * The margin cast requires the status label to sit in a ConstraintLayout.
     */
    private void applyCelebrateStyle() {
        rootCounter = (extraCounter + 21) % 128;
        GradientDrawable gradientDrawable = (GradientDrawable) ThemeResources.getDrawable(getContext(), R.drawable.pfm_statement_release_item_view_gradient_drawable);
        gradientDrawable.setColor(ThemeResources.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.pfm_statement_release_item_view_theme_color)));
        this.statusLabel.setBackground(gradientDrawable);
        this.statusLabel.setTextColor(-1);
        ((ConstraintLayout.LayoutParams) this.statusLabel.getLayoutParams()).setMargins(0, 0, 0, 0);
        applyAccentColor();
        extraCounter = (rootCounter + 101) % 128;
    }

    /**
     * Both branches resolve the same theme color and apply it to the category, description and
     * value labels.
     */
    private void applyAccentColor() {
        int i = extraCounter + 61;
        rootCounter = i % 128;
        if (i % 2 != 0) {
            int color = ThemeResources.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.pfm_statement_release_item_view_theme_color));
            this.categoryLabel.setTextColor(color);
            this.descriptionLabel.setTextColor(color);
            this.valueLabel.setTextColor(color);
        } else {
            int color2 = ThemeResources.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.pfm_statement_release_item_view_theme_color));
            this.categoryLabel.setTextColor(color2);
            this.descriptionLabel.setTextColor(color2);
            this.valueLabel.setTextColor(color2);
            ((PFMStatementReleaseItemView) null).superHashCode();
        }
    }

    /**
     * The default is the pending color for status, description and value, with the hint color for
     * the category label. A selectable release whose status text equals the selected label
     * switches all of these to the selection color. Otherwise a positive, non-day-balance value
     * keeps its own color. Example: 150.0 on an ordinary day gives the value its positive color
     * and the other labels the pending color.
     */
    private void updateTextColors(PFMRelease pfmRelease) {
        rootCounter = (extraCounter + 33) % 128;
        boolean tintValue = true;
        int color = ThemeResources.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        int color2 = ThemeResources.getColor(getContext(), R.color.base_search_toolbar_activity_hint_text_color);
        this.categoryLabel.setTextColor(color2);
        if (pfmRelease.getInfo().isSelectable()
                && this.statusLabel.getText().equals(getResources().getString(R.string.pfm_statement_release_item_view_text))) {
            color = ThemeResources.getColor(getContext(), R.color.pfm_statement_release_item_view_color);
            this.categoryLabel.setTextColor(color);
        } else if (pfmRelease.getInfo().getFormattedReleaseValue() > 0.0d) {
            rootCounter = (extraCounter + 3) % 128;
            if (!pfmRelease.getInfo().isDayBalance()) {
                this.valueLabel.setTextColor(ThemeResources.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color));
                tintValue = false;
            }
        }

        this.statusLabel.setTextColor(color);
        // A transparent background clears any celebrate gradient from an earlier bind; bindRelease
        // applies the gradient again afterwards when the category calls for it.
        this.statusLabel.setBackgroundColor(0);
        this.descriptionLabel.setTextColor(color);
        if (tintValue) {
            this.valueLabel.setTextColor(color);
        }
    }

    /**
     * Does nothing unless accessibility was on at construction. A non-selectable release with a
     * known category gets the category-based description. Otherwise, a future release gets the
     * selected or unselected wording. Any other release keeps the description bindRelease set.
     */
    private void updateContentDescription(PFMRelease pfmRelease, String description) {
        int i = rootCounter + 103;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            boolean enabled = this.accessibilityEnabled;
            int length = ((Object[]) null).length;
            if (!enabled) {
                return;
            }
        } else if (!this.accessibilityEnabled) {
            return;
        }

        ReleaseCategory category = this.releaseAgency.findCategory(pfmRelease, getContext());
        if (!pfmRelease.getInfo().isSelectable()) {
            int j = rootCounter + 109;
            extraCounter = j % 128;
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
                if (category != null) {
                    updateCategoryDescription(pfmRelease, description, category);
                    return;
                }
            } else if (category != null) {
                updateCategoryDescription(pfmRelease, description, category);
                return;
            }
        }

        if (pfmRelease.getInfo().isFuture()) {
            setDescriptionForRelease(pfmRelease);
        }
    }

    /**
     * Uses the same string resources as updateSelectableState, but only sets the container's
     * description without calling setAccessibilityText.
     */
    private void setDescriptionForRelease(PFMRelease pfmRelease) {
        int i = extraCounter + 27;
        rootCounter = i % 128;

        boolean isSelected1;
        if (i % 2 == 0) {
            isSelected1 = pfmRelease.getInfo().isSelected();
            ((PFMStatementReleaseItemView) null).superHashCode();
        } else {
            isSelected1 = pfmRelease.getInfo().isSelected();
        }
        if (!isSelected1) {
            String desc = String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description), AccessibilityUtils.joinDescription(getContext(), pfmRelease.getInfo().getReleaseDescription(), ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue())));

            itemContainer.setContentDescription(desc);
        } else {
            rootCounter = (extraCounter + 39) % 128;
            String desc = String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description_2), AccessibilityUtils.joinDescription(getContext(), pfmRelease.getInfo().getReleaseDescription(), ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue())));
            itemContainer.setContentDescription(desc);
        }

        int j = rootCounter + 105;
        extraCounter = j % 128;
        if (j % 2 != 0) {
            ((PFMStatementReleaseItemView) null).superHashCode();
        }
    }

    /**
     * The lower-case category name is spoken, except for celebrate categories, which use fixed
     * decoded text instead. The value is joined with a null description so only the amount is
     * included. The child views are then removed from accessibility so the container is read as
     * one item.
     */
    private void updateCategoryDescription(PFMRelease pfmRelease, String description, ReleaseCategory releaseCategory) {
        extraCounter = (rootCounter + 61) % 128;
        String category = releaseCategory.getNameLowerCase();
        if (releaseCategory.isCelebrate()) {
            category = decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 42079),
                    (ViewConfiguration.getTouchSlop() >> 8) + 22, ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        }
        String value = ValueFormats.valueFormat().format(pfmRelease.getInfo().getFormattedReleaseValue());
        String category2 = AccessibilityUtils.joinDescription(getContext(), null, value);
        setContentDescription(description, category2, category);

        disableFocusability();

        int i = extraCounter + 101;
        rootCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * In compact layout the description includes an action and the container becomes clickable,
     * selecting the current release when tapped. Otherwise it gets a plain description and is made
     * non-clickable.
     */
    private void setContentDescription(String releaseDescription, String amount, String category) {
        int i = rootCounter + 81;
        extraCounter = i % 128;
        boolean compact;
        if (i % 2 != 0) {
            compact = this.releaseAgency.isCompactLayout();
            ((PFMStatementReleaseItemView) null).superHashCode();
        } else {
            compact = this.releaseAgency.isCompactLayout();
        }
        if (compact) {
            this.itemContainer.setContentDescription(AccessibilityTexts.describeWithAction(getContext(), releaseDescription, amount, category));
            ViewListeners.setOnClickListener(this.itemContainer, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PFMStatementReleaseItemView pfmStatementReleaseItemView = PFMStatementReleaseItemView.this;
                    pfmStatementReleaseItemView.onReleaseSelected(pfmStatementReleaseItemView.currentRelease);
                }
            });
            this.itemContainer.setClickable(true);
            extraCounter = (rootCounter + 39) % 128;
        } else {
            this.itemContainer.setContentDescription(AccessibilityTexts.describe(getContext(), releaseDescription, amount));
            this.itemContainer.setClickable(false);
        }
    }

    /**
     * Children stop taking focus in touch mode and are marked IMPORTANT_FOR_ACCESSIBILITY_NO (2),
     * while the container is marked IMPORTANT_FOR_ACCESSIBILITY_YES (1), so screen readers stop
     * only on the row.
     */
    private void disableFocusability() {
        rootCounter = (extraCounter + 67) % 128;
        this.statusLabel.setFocusableInTouchMode(false);
        this.categoryLabel.setFocusableInTouchMode(false);
        this.descriptionLabel.setFocusableInTouchMode(false);
        this.selectionIndicator.setFocusableInTouchMode(false);
        this.detailLabel.setFocusableInTouchMode(false);
        ViewCompat.setImportantForAccessibility(this.statusLabel, 2);
        ViewCompat.setImportantForAccessibility(this.itemContainer, 1);
        ViewCompat.setImportantForAccessibility(this.categoryLabel, 2);
        ViewCompat.setImportantForAccessibility(this.descriptionLabel, 2);
        ViewCompat.setImportantForAccessibility(this.selectionIndicator, 2);
        ViewCompat.setImportantForAccessibility(this.detailLabel, 2);

        int i = rootCounter + 57;
        extraCounter = i % 128;
        if (i % 2 != 0) {
            ((PFMStatementReleaseItemView) null).superHashCode();
        }
    }


    /**
     * Only future, selectable releases change here. It refreshes the indicator and notify icon,
     * then writes the selected or unselected status text. bindRelease calls it before
     * updateTextColors because that method compares the status text.
     */
    public void setSelectableWithTimeline(PFMRelease pfmRelease) {
        if (pfmRelease.getInfo().isFuture()) {
            int i = rootCounter + 45;
            extraCounter = i % 128;
            boolean selectable = pfmRelease.getInfo().isSelectable();
            if (i % 2 != 0) {
                ((PFMStatementReleaseItemView) null).superHashCode();
            }
            if (!selectable) {
                extraCounter = (rootCounter + 27) % 128;
                return;
            }
            rootCounter = (extraCounter + 103) % 128;
            updateStatusVisibility(pfmRelease);
            if (!pfmRelease.getInfo().isSelected()) {
                extraCounter = (rootCounter + 121) % 128;
                statusLabel.setText(getResources().getString(R.string.pfm_statement_release_item_view_text_2));
            } else {
                statusLabel.setText(getResources().getString(R.string.pfm_statement_release_item_view_text));
            }
        }

        extraCounter = (rootCounter + 27) % 128;
    }

    /**
     * Invalidating both decorations makes them redraw with the new bar color right away.
     */
    private void applyFutureBarColor() {
        extraCounter = (rootCounter + 37) % 128;
        this.timelineDecorationFirst.setBarColor(this.futureBarColor);
        this.timelineDecorationSecond.setBarColor(this.futureBarColor);
        this.timelineDecorationFirst.invalidate();
        this.timelineDecorationSecond.invalidate();
        extraCounter = (rootCounter + 9) % 128;
    }

    /**
     * The regular-color counterpart of applyFutureBarColor, used for past releases.
     */
    private void applyRegularBarColor() {
        extraCounter = (rootCounter + 87) % 128;
        this.timelineDecorationFirst.setBarColor(this.regularBarColor);
        this.timelineDecorationSecond.setBarColor(this.regularBarColor);
        this.timelineDecorationFirst.invalidate();
        this.timelineDecorationSecond.invalidate();
        extraCounter = (rootCounter + 51) % 128;
    }

    /**
     * Delegates to the inherited toggleSelection.
     */
    void refreshState() {
        int i = rootCounter + 121;
        extraCounter = i % 128;
        toggleSelection();
        if (i % 2 != 0) {
            int failure = 59 / 0;
        }
    }

    /**
     * Reports the currently bound release through the inherited onReleaseSelected.
     */
    void refreshDisplay() {
        int i = extraCounter + 43;
        rootCounter = i % 128;
        if (i % 2 != 0) {
            onReleaseSelected(this.currentRelease);
        } else {
            onReleaseSelected(this.currentRelease);
            ((PFMStatementReleaseItemView) null).superHashCode();
        }
        extraCounter = (rootCounter + 39) % 128;
    }

    /**
     * Ignores taps while a selection is pending. Otherwise it sets the guard, animates the tapped
     * view, and maps its id to a category index: packs to 4, revenue to 3, incomes to 1, taxes
     * keeps the default of 2, and any other id to 0. The list needs more items than the chosen
     * index; for example, revenue needs at least four categories.
     */
    void onCategoryClick(View view) {
        int i = rootCounter + 89;
        extraCounter = i % 128;
        int index = 2;
        if (i % 2 == 0) {
            if (this.selectionInProgress) {
                return;
            }
        } else {
            boolean inProgress = this.selectionInProgress;
            ((PFMStatementReleaseItemView) null).superHashCode();
            if (inProgress) {
                return;
            }
        }
        this.selectionInProgress = true;
        ((PFMCategoryItemView) view).setSelectedAnimated(true);
        switch (view.getId()) {
            case R.id.packs_item:
                index = 4;
                break;
            case R.id.revenue_item:
                index = 3;
                break;
            case R.id.incomes_item:
                index = 1;
                break;
            case R.id.taxes_item:
                extraCounter = (rootCounter + 31) % 128;
                break;
            default:
                rootCounter = (extraCounter + 115) % 128;
                index = 0;
                break;
        }
        onCategorySelected(categories.get(index));
    }

    /**
     * With no listener it returns quietly. Otherwise it reports the item container, the inherited
     * position and the bound release.
     */
    void notifyListener() {
        int i = extraCounter + 25;
        rootCounter = i % 128;
        BaseItemAdapter.OnItemClickListener<PFMRelease> itemListener2;
        if (i % 2 == 0) {
            itemListener2 = itemListener;
            int failure = 23 / 0;
            if (itemListener2 == null) {
                return;
            }
        } else {
            itemListener2 = itemListener;
            if (itemListener2 == null) {
                return;
            }
        }
        itemListener2.onItemClick(this.itemContainer, this.position, this.currentRelease);
        extraCounter = (rootCounter + 15) % 128;
    }

    /**
     * Deselects the category views and lifts the tap guard so a new category can be chosen;
     * categoryViews must already be built by a bind.
     */
    public void clearSelection() {
        int i = extraCounter + 43;
        rootCounter = i % 128;
        PFMCategoryItemView[] views;
        int length;
        int index;
        if (i % 2 == 0) {
            views = this.categoryViews;
            length = views.length;
            index = 1;
        } else {
            views = this.categoryViews;
            length = views.length;
            index = 0;
        }
        while (index < length) {
            int j = rootCounter + 63;
            extraCounter = j % 128;
            if (j % 2 == 0) {
                views[index].setSelected(false);
                index++;
                continue;
            }
            views[index].setSelected(false);
            index += 117;
        }
        this.selectionInProgress = false;
    }

    /**
     * Looks the category up by equals in the current list. A result of -1 is ignored, and a match
     * selects the view at the same position, matching the order updateCategories used.
     */
    public void selectCategory(ReleaseCategory releaseCategory) {
        rootCounter = (extraCounter + 95) % 128;
        int indexOf = this.categories.indexOf(releaseCategory);
        if (indexOf > -1) {
            this.categoryViews[indexOf].setSelected(true);
            rootCounter = (extraCounter + 103) % 128;
        }
    }

    /**
     * Builds a string of the requested length by combining entries of cipherChars starting at
     * offset with cipherKey, each position and the given key; the branch that uses offset plus i
     * reads consecutive entries and advances one character at a time.
     */
    private static String decodeString(char key, int length, int offset) {
        rootCounter = (extraCounter + 79) % 128;
        char[] keyBuf = new char[length];

        int i = 0;
        while (i < length) {
            int j = rootCounter + 49;
            extraCounter = j % 128;
            if (j % 2 != 0) {
                keyBuf[i] = (char) (int) (cipherChars[offset << i] * (i - cipherKey) / key);
                i += 38;
            } else {
                keyBuf[i] = (char) (int) (cipherChars[offset + i] ^ i * cipherKey ^ key);
                i++;
            }
            rootCounter = (extraCounter + 109) % 128;
        }

        return new String(keyBuf);
    }

    /**
     * Returns the superclass hashCode; it is called only from the counter branches in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
