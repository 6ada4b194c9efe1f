/*
 * Shows progress through a fixed number of steps by animating a ProgressBar to the share of 100
 * reached by the current step. The step count comes from the step_progress attributes; the bar is
 * supplied later, so initAnimation must run before setStep.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import o.ProgressAnimation;
import br.com.daldadex.pf.R;

public class ProgressStepView extends RelativeLayout {

    private static int PROGRESS_TOTAL = 100;
    private static int DURATION = 300;

    ProgressBar progressBar;

    private int stepCount = 1;
    private int currentStep = 1;

    ProgressAnimation animation;

    public ProgressStepView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ProgressStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

    }

    public ProgressStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

    }

    /**
     * With no attributes, as from the one-argument constructor, stepCount stays at 1.
     */
    void readAttributes(Context context, AttributeSet attrs){
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.step_progress);
            stepCount = a.getInt(0, 1);
            a.recycle();
        }
    }

    /**
     * Requires progressBar to be set; the first animation runs from 0 up to the current step's
     * progress.
     */
    void initAnimation(){
        animation = new ProgressAnimation(progressBar,0,computeProgress());
        animation.setDuration(DURATION);
        startAnimation();
    }

    private int computeProgress(){
        // Integer division truncates: with 3 steps, step 1 gives 100*1/3 = 33 and step 3 gives
        // 100. A stepCount of 0 throws ArithmeticException.
        return (PROGRESS_TOTAL*currentStep)/stepCount;
    }

    private void startAnimation(){
        progressBar.startAnimation(animation);
    }

    /**
     * Reuses the animation built in initAnimation, so that must have run first; only the target
     * changes before it restarts on the bar.
     */
    public void setStep(int step){
        currentStep = step;
        animation.setTarget(computeProgress());
        startAnimation();
    }



}
