package br.com.daldadex.pf.ui.view.custom.redesign;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.FadeAnimator;
import o.TransitionSet;
import androidx.core.content.ContextCompat;
import o.DimensionUtils;
import common.PendingRequest;
import support.ViewChangeNotifier;

public class ExpandableCardView extends RelativeLayout {
    // Counters that drive the branch predicates spread through this class.
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private static char[] sEncoded = new char[]{};

    protected RelativeLayout detailsLayout = null;
    protected ImageView icoArrow = null;
    protected boolean expanded = true;
    Listener listener = null;
    int accentColorRes = R.color.orange_ed8435;
    protected TextView label = null;
    protected RelativeLayout bodyLayout = null;
    protected RelativeLayout arrowLayout = null;
    protected CardView cardView = null;
    protected RelativeLayout walMindAnimatedLayout = null;
    protected RelativeLayout walContentLayout = null;
    protected RelativeLayout walFooterLayout = null;
    protected RelativeLayout walActionLayout = null;
    protected RelativeLayout secondaryLayout = null;
    protected RelativeLayout walIconContainer = null;
    private boolean firstRun = true;
    public Context context = null;
    protected ProgressBar progressBar = null;
    protected ProgressBar progressBarWithBackground = null;

    public interface Listener {
        public void onExpand();

        public void onCollapse();
    }

    public interface Controller {

        void setVisibility(boolean z);

        void collapseAnimated();

        void setCardExpanded(boolean z);

        void hideDetailsAnimated();

        void rotateArrowUp(int i, int i2);

        void rotateArrowDown(int i, int i2);

        void animateArrowAndLabel(int i, int i2);

        void animateArrowAndLabelInstant(int i, int i2);

        void animateAnimatedLayout(int i, int i2);

        void animateAnimatedLayoutOut(int i, int i2);

        void animateCardIn(int i, int i2);

        void animateCardOut(int i, int i2);

        void animateCard(int i, int i2, AnimatorListenerAdapter animatorListenerAdapter);

        void animateFooterIn(int i, int i2);

        void animateFooterOut(int i, int i2);

        void collapseWithListener(Animation.AnimationListener animationListener);

        void setToggleListener(Listener listener);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    public ExpandableCardView(Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpandableCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    protected void applyTint() {
        int i = sCounterB + 57;
        sCounterA = i % 128;
        int i1 = i % 2;
        this.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);
        this.progressBarWithBackground.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), this.accentColorRes), PorterDuff.Mode.MULTIPLY);
        this.cardView.setRadius(DimensionUtils.dpToPixels(4.0f, getContext()));
        int i2 = sCounterA + 47;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public void notifyCollapse() {
        if (!this.expanded) {
            if (this.listener != null) {
                int i1 = sCounterA + 87;
                sCounterB = i1 % 128;
                int i2 = i1 % 2;
                this.listener.onExpand();
            }
            resetState();
            int i1 = sCounterA + 59;
            sCounterB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        Listener listener = this.listener;
        if (listener != null) {
            int i = sCounterA + 19;
            sCounterB = i % 128;
            if (i % 2 == 0) {
                listener.onCollapse();
            } else {
                listener.onCollapse();
                int i1 = 41 / 0;
            }
        }
        int i = sCounterA + 59;
        sCounterB = i % 128;
        int i1 = i % 2;
    }

    void resetState() {
        int i = sCounterA + 123;
        sCounterB = i % 128;
        int i1 = i % 2;
        if (this.firstRun) {
            int i2 = sCounterB + 29;
            sCounterA = i2 % 128;
            if (i2 % 2 == 0) {
                PendingRequest pendingRequest = getPendingRequest();
                int length = ((Object[]) null).length;
                if (pendingRequest != null) {
                    ViewChangeNotifier.INSTANCE.register(getPendingRequest());
                }
            } else if (getPendingRequest() != null) {
                ViewChangeNotifier.INSTANCE.register(getPendingRequest());
            }
        }
        this.firstRun = false;
        int i3 = sCounterA + 3;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
    }

    protected PendingRequest getPendingRequest() {
        int i = sCounterB + 9;
        sCounterA = i % 128;
        int i1 = i % 2;
        int i2 = sCounterA + 63;
        sCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    public void addToIconContainer(View view) {
        int i2 = sCounterB + 19;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            this.walIconContainer.addView(view);
        } else {
            this.walIconContainer.addView(view);
            ((ExpandableCardView) null).superHashCode();
        }
        int i3 = sCounterA + 77;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void addToBody(View view) {
        int i2 = sCounterB + 65;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            this.bodyLayout.addView(view);
        } else {
            this.bodyLayout.addView(view);
            int i3 = 77 / 0;
        }
    }

    public void addToDetails(View view) {
        int i2 = sCounterB + 59;
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            this.detailsLayout.addView(view);
            int i4 = 12 / 0;
        } else {
            this.detailsLayout.addView(view);
        }
        int i3 = sCounterA + 19;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            ((ExpandableCardView) null).superHashCode();
        }
    }

    public void addToContent(View view) {
        int i2 = sCounterB + 37;
        sCounterA = i2 % 128;
        int i5 = i2 % 2;
        this.walContentLayout.addView(view);
        int i3 = sCounterB + 49;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    public void addToAction(View view) {
        int i2 = sCounterB + 117;
        sCounterA = i2 % 128;
        int i4 = i2 % 2;
        this.walActionLayout.addView(view);
        int i3 = sCounterB + 89;
        sCounterA = i3 % 128;
        int i5 = i3 % 2;
    }

    public void showFooter() {
        int i = sCounterA + 7;
        sCounterB = i % 128;
        int i2 = i % 2;
        this.detailsLayout.clearAnimation();
        ViewGroup.LayoutParams params = this.detailsLayout.getLayoutParams();
        params.height = 0;
        this.detailsLayout.setLayoutParams(params);
        this.detailsLayout.setVisibility(View.VISIBLE);
        this.expanded = false;
        int i3 = sCounterA + 41;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setMarginArrow(int left, int top, int right, int bottom) {
        int i = sCounterA + 63;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            LayoutParams params = (LayoutParams) this.arrowLayout.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            this.arrowLayout.setLayoutParams(params);
        } else {
            LayoutParams params2 = (LayoutParams) this.arrowLayout.getLayoutParams();
            params2.setMargins(left, top, right, bottom);
            this.arrowLayout.setLayoutParams(params2);
            int i3 = 45 / 0;
        }
        int i2 = sCounterA + 83;
        sCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 44 / 0;
        }
    }

    public void hideDetails() {
        int i = sCounterB + 45;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            this.detailsLayout.clearAnimation();
            this.detailsLayout.setVisibility(1);
            this.expanded = true;
            return;
        }
        this.detailsLayout.clearAnimation();
        this.detailsLayout.setVisibility(View.GONE);
        this.expanded = true;
    }

    public void updateButtonVisibility() {
        int i = sCounterB + 43;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            this.arrowLayout.setVisibility(View.GONE);
        } else {
            this.arrowLayout.setVisibility(14);
        }
    }

    public void setArrowUp() {
        int i = sCounterB + 13;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            this.icoArrow.setRotationX(2.0f);
        } else {
            this.icoArrow.setRotationX(0.0f);
        }
        this.label.setText(this.context.getString(R.string.label_expand));
        int i2 = sCounterB + 35;
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void setArrowDown() {
        int i = sCounterA + 101;
        sCounterB = i % 128;
        int i1 = i % 2;
        this.icoArrow.setRotationX(180.0f);
        this.label.setText(this.context.getString(R.string.label_collapse));
        int i2 = sCounterB + 11;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
    }

    public void rotateArrowUp(int duration, int delay) {
        ObjectAnimator arrow = ObjectAnimator.ofFloat(this.icoArrow, decodeString(new byte[]{}, false, new int[]{}).intern(), new float[]{180.0f, 360.0f});
        arrow.setDuration((long) duration);
        arrow.setStartDelay((long) delay);
        arrow.setInterpolator(new LinearInterpolator());
        arrow.start();
        animateLabelCollapsed(duration, delay);
        int i = sCounterA + 59;
        sCounterB = i % 128;
        int i1 = i % 2;
    }

    public void rotateArrowDown(int duration, int delay) {
        int i = sCounterB + 9;
        sCounterA = i % 128;
        int i1 = i % 2;
        ObjectAnimator ia = ObjectAnimator.ofFloat(this.icoArrow, decodeString(new byte[]{}, false, new int[]{}).intern(), new float[]{0.0f, 180.0f});
        ia.setDuration((long) duration);
        ia.setStartDelay((long) delay);
        ia.start();
        animateLabelExpanded(duration, delay);
        int i2 = sCounterA + 119;
        sCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public void animateArrowAndLabel(int duration, int delay) {
        int i = sCounterB + 79;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            FadeAnimator.INSTANCE.animateAlpha(this.icoArrow, duration, delay, true, true);
            FadeAnimator.INSTANCE.animateAlpha(this.label, duration, delay, true, true);
        } else {
            FadeAnimator.INSTANCE.animateAlpha(this.icoArrow, duration, delay, false, true);
            FadeAnimator.INSTANCE.animateAlpha(this.label, duration, delay, true, false);
        }
        int i2 = sCounterB + 9;
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((ExpandableCardView) null).superHashCode();
        }
    }

    public void animateArrowAndLabelInstant(int duration, int delay) {
        int i = sCounterA + 85;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            FadeAnimator.INSTANCE.animateAlpha(this.icoArrow, duration, delay, false, false);
            FadeAnimator.INSTANCE.animateAlpha(this.label, duration, delay, true, true);
            return;
        }
        FadeAnimator.INSTANCE.animateAlpha(this.icoArrow, duration, delay, false, false);
        FadeAnimator.INSTANCE.animateAlpha(this.label, duration, delay, false, false);
    }

    public void animateLabelCollapsed(int duration, int delay) {
        int i = sCounterA + 73;
        sCounterB = i % 128;
        int i2 = i % 2;
        this.label.clearAnimation();
        FadeAnimator.INSTANCE.animateAlpha(this.label, duration / 2, delay, false, false);
        this.label.setText(this.context.getString(R.string.label_expand));
        FadeAnimator.INSTANCE.animateAlpha(this.label, duration / 2, delay, true, false);
        int i3 = sCounterA + 87;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void animateLabelExpanded(int duration, int delay) {
        int i = sCounterB + 39;
        sCounterA = i % 128;
        int i2 = i % 2;
        this.label.clearAnimation();
        FadeAnimator.INSTANCE.animateAlpha(this.label, duration / 2, delay, false, false);
        this.label.setText(this.context.getString(R.string.label_collapse));
        FadeAnimator.INSTANCE.animateAlpha(this.label, duration / 2, delay, true, false);
        int i3 = sCounterB + 103;
        sCounterA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void animateAnimatedLayout(int duration, int delay) {
        int i = sCounterB + 95;
        sCounterA = i % 128;
        boolean z;
        if (i % 2 == 0) {
            this.walMindAnimatedLayout.animate().cancel();
            z = false;
        } else {
            this.walMindAnimatedLayout.animate().cancel();
            z = true;
        }
        FadeAnimator.INSTANCE.animateAlpha(this.walMindAnimatedLayout, duration, delay, z, z);
        int i2 = sCounterA + 85;
        sCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((ExpandableCardView) null).superHashCode();
        }
    }

    public void animateAnimatedLayoutOut(int duration, int delay) {
        int i = sCounterA + 67;
        sCounterB = i % 128;
        int i2 = i % 2;
        FadeAnimator.INSTANCE.animateAlpha(this.walMindAnimatedLayout, duration, delay, false, true);
        int i3 = sCounterA + 29;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void collapseAnimated() {
        int i = sCounterB + 117;
        sCounterA = i % 128;
        int i2 = i % 2;
        collapseWithListener((Animation.AnimationListener) null);
        int i3 = sCounterA + 85;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void collapseWithListener(Animation.AnimationListener animationListener) {
        int i = sCounterA + 49;
        sCounterB = i % 128;
        int i1 = i % 2;
        this.detailsLayout.clearAnimation();
        FadeAnimator.INSTANCE.animateAlpha(this.detailsLayout, 150, 300, true, false);
        TransitionSet.INSTANCE.collapse(this.detailsLayout, 500, animationListener);
        this.expanded = true;
        int i2 = sCounterA + 69;
        sCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((ExpandableCardView) null).superHashCode();
        }
    }

    public void hideDetailsAnimated() {
        int i = sCounterA + 43;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            this.detailsLayout.clearAnimation();
            FadeAnimator.INSTANCE.animateAlpha(this.detailsLayout, 150, 0, false, false);
            TransitionSet.INSTANCE.expand(this.detailsLayout, 500, null);
            this.expanded = false;
        } else {
            this.detailsLayout.clearAnimation();
            FadeAnimator.INSTANCE.animateAlpha(this.detailsLayout, 22073, 0, false, true);
            TransitionSet.INSTANCE.expand(this.detailsLayout, 30465, null);
            this.expanded = true;
        }
        int i2 = sCounterA + 113;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public void animateCardIn(int duration, int delay) {
        int i = sCounterA + 77;
        sCounterB = i % 128;
        int i1 = i % 2;
        this.cardView.animate().cancel();
        FadeAnimator.INSTANCE.animateAlpha(this.cardView, duration, delay, true, true);
        int i2 = sCounterA + 33;
        sCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void animateCardOut(int duration, int delay) {
        int i = sCounterA + 123;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            FadeAnimator.INSTANCE.animateAlpha(this.cardView, duration, delay, true, true);
        } else {
            FadeAnimator.INSTANCE.animateAlpha(this.cardView, duration, delay, false, true);
        }
    }

    public void animateCard(int duration, int delay, AnimatorListenerAdapter animatorListenerAdapter) {
        int i = sCounterB + 69;
        sCounterA = i % 128;
        int i1 = i % 2;
        FadeAnimator.INSTANCE.animateAlpha(this.cardView, duration, delay, false, animatorListenerAdapter);
        int i2 = sCounterA + 1;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public void animateFooterIn(int duration, int delay) {
        int i = sCounterA + 105;
        sCounterB = i % 128;
        int i1 = i % 2;
        this.walFooterLayout.animate().cancel();
        FadeAnimator.INSTANCE.animateAlpha(this.walFooterLayout, duration, delay, true, true);
        int i2 = sCounterB + 89;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
    }

    public void animateFooterOut(int duration, int delay) {
        int i = sCounterA + 15;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            FadeAnimator.INSTANCE.animateAlpha(this.walFooterLayout, duration, delay, false, true);
        } else {
            FadeAnimator.INSTANCE.animateAlpha(this.walFooterLayout, duration, delay, false, false);
        }
    }

    public void setVisibility(boolean expanded) {
        int i = sCounterB + 115;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            int i1 = 51 / 0;
        }
        if (expanded) {
            int i3 = sCounterA + 25;
            sCounterB = i3 % 128;
            if (i3 % 2 == 0) {
                hideDetails();
                setArrowUp();
            } else {
                hideDetails();
                setArrowUp();
                int length2 = ((Object[]) null).length;
            }
            return;
        }
        showFooter();
        setArrowDown();
        int i4 = sCounterA + 125;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
    }

    public void setCardExpanded(boolean expanded) {
        int i = sCounterB + 45;
        sCounterA = i % 128;
        boolean z = i % 2 != 0;
        this.expanded = expanded;
        if (!z) {
            int length = ((Object[]) null).length;
        }
        int i2 = sCounterA + 29;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isExpanded() {
        int i = sCounterA + 57;
        sCounterB = i % 128;
        int i2 = i % 2;
        boolean valid = this.expanded;
        int i3 = sCounterB + 51;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        return valid;
    }

    public void resetViews() {
        int i = sCounterA + 41;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            this.walIconContainer.setVisibility(View.GONE);
            this.walContentLayout.setVisibility(View.GONE);
            updateButtonVisibility();
            this.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            this.walIconContainer.setVisibility(73);
            this.walContentLayout.setVisibility(57);
            updateButtonVisibility();
            this.detailsLayout.setVisibility(View.VISIBLE);
        }
        int i2 = sCounterB + 85;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setProgressArrowLoadingColor(int colorRes) {
        int i = sCounterA + 25;
        sCounterB = i % 128;
        int i2 = i % 2;
        this.accentColorRes = colorRes;
        this.progressBarWithBackground.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), this.accentColorRes), PorterDuff.Mode.MULTIPLY);
        int i3 = sCounterB + 33;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setToggleListener(Listener listener2) {
        int i = sCounterA + 31;
        sCounterB = i % 128;
        int i2 = 70;
        if (i % 2 != 0) {
            i2 = 35;
        }
        this.listener = listener2;
        if (i2 != 70) {
            ((ExpandableCardView) null).superHashCode();
        }
    }

    // Decodes a string from the encoded character table using the given offsets and transforms.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        int i = sCounterA + 45;
        sCounterB = i % 128;
        int i1 = i % 2;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = sEncoded;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            int i2 = sCounterA + 41;
            sCounterB = i2 % 128;
            char[] decoded;
            int index;
            char previous;
            if (i2 % 2 != 0) {
                decoded = new char[length];
                index = 1;
                previous = '\u0001';
            } else {
                decoded = new char[length];
                index = 0;
                previous = '\0';
            }
            for (; index < length; index++) {
                if (flags[index] != 1) {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int i3 = sCounterB + 123;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int i5 = sCounterB + 1;
            sCounterA = i5 % 128;
            int i6 = i5 % 2;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int i7 = sCounterB + 37;
            sCounterA = i7 % 128;
            int i8 = i7 % 2;
            for (int j = 0; j < length; j++) {
                chars[j] -= params[2];
            }
        }
        String result = new String(chars);
        int i9 = sCounterB + 117;
        sCounterA = i9 % 128;
        if (i9 % 2 == 0) {
            ((ExpandableCardView) null).superHashCode();
        }
        return result;
    }
}
