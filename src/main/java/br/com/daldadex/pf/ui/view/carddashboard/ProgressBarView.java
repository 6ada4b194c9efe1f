/*
 * Draws a ProgressBar either as a horizontal line or as a ring, with a progress stroke laid over a
 * background stroke in proportion to progress over max. The constructor reads style, colors,
 * stroke widths and cap from styled attributes. onMeasure and onDraw branch on the mode, and
 * measuring a ring also fills arcBounds, which drawing then reads. animate runs an ObjectAnimator
 * on the PROGRESS property from the current progress to a target, and forwards start, update and
 * end to an AnimationCallback only while the view is active.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.ProgressBar;

import support.AnimationCallback;
import support.SmoothInterpolator;
import support.StringDecoder;
import br.com.daldadex.pf.R;

/**
 * Progress Bar View that it can be linear and circular.
 */
public class ProgressBarView extends ProgressBar {

    private static final int STYLE_LINEAR = 0;
    private static final int STYLE_CIRCULAR = 1;

    /**
     * Both paints stroke rather than fill, so each bar or arc is a single line whose thickness is
     * the stroke width.
     */
    private final Paint progressPaint;
    private final Paint backgroundPaint;

    private final RectF arcBounds;

    private ObjectAnimator progressAnimator;

    private int mode;
    /**
     * The widths are kept as ints beside the paints because measuring uses them to size the view
     * and to inset the ring.
     */
    private int progressStrokeWidth;
    private int backgroundStrokeWidth;

    private boolean active;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Load Style Attrs
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarView, defStyleAttr, 0);
        // The attributes are read by index into the ProgressBarView styleable array. With no
        // attribute set, the bar is linear with color 0 and width 0, and the progress stroke has a
        // round cap.
        setStyle(a.getInt(2, STYLE_LINEAR));
        setProgressStrokeColor(a.getColor(3, 0));
        setProgressStrokeWidth(a.getDimensionPixelOffset(4, 0));
        setBackgroundStrokeColor(a.getColor(0, 0));
        setBackgroundStrokeWidth(a.getDimensionPixelOffset(1, 0));
        setRoundCap(a.getBoolean(5, true));
        a.recycle();
        setActive(true);
    }

    private void setStyle(int mode) {
        this.mode = mode;
    }

    public void setProgressStrokeColor(int progressStrokeColor) {
        this.progressPaint.setColor(progressStrokeColor);
    }

    public void setBackgroundStrokeColor(int backgroundStrokeColor) {
        this.backgroundPaint.setColor(backgroundStrokeColor);
    }

    /**
     * Paint.setColor also replaces alpha, so calling setBackgroundStrokeColor after this overrides
     * the alpha set here.
     */
    public void setBackgroundStrokeAlpha(int backgroundAlpha) {
        this.backgroundPaint.setAlpha(backgroundAlpha);
    }

    private void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        this.progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    private void setBackgroundStrokeWidth(int backgroundStrokeWidth) {
        this.backgroundStrokeWidth = backgroundStrokeWidth;
        this.backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
    }

    private void setRoundCap(boolean roundCap) {
        progressPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
    }

    private Animator createAnimator(int progress, AnimationCallback callback) {
        return createProgressAnimator(getProgress(), progress, callback);
    }

    /**
     * Only the most recently created animator is stored in progressAnimator, and setActive cancels
     * only that one.
     */
    private Animator createProgressAnimator(final int from, final int to, final AnimationCallback callback) {
        progressAnimator = ObjectAnimator.ofInt(this, PROGRESS, from, to);
        progressAnimator.setInterpolator(new SmoothInterpolator());
        progressAnimator.addUpdateListener(createUpdateListener(callback));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                // Sync progress with FROM value before animation start
                setProgress(from);
                if (callback != null && isActive()) callback.onAnimationStart();
            }

            @Override public void onAnimationEnd(Animator animation) {
                // Sync progress with TO value after animation finish
                setProgress(to);
                if (callback != null && isActive()) callback.onAnimationEnd();
            }
        });
        return progressAnimator;
    }

    private ValueAnimator.AnimatorUpdateListener createUpdateListener(final AnimationCallback callback) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(final ValueAnimator animation) {
                // getProgress already holds the animated value here, because the ObjectAnimator
                // sets PROGRESS before it notifies update listeners.
                if (callback != null && isActive()) callback.onProgressUpdate(getProgress());
            }
        };
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == STYLE_LINEAR) {
            measureLinear(widthMeasureSpec);
        } else if (mode == STYLE_CIRCULAR) {
            measureCircle(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void measureLinear(int widthMeasureSpec) {
        // The height is the thicker of the two strokes, so a view with both widths at 0 measures 0
        // tall.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Math.max(progressStrokeWidth, backgroundStrokeWidth));
    }

    private void measureCircle(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int size = Math.min(width, height);
        final int maxStrokeSize = Math.max(progressStrokeWidth, backgroundStrokeWidth);
        // The rect is inset by the full stroke width on every side. For example, size 100 with a
        // thickest stroke of 8 gives (8, 8, 92, 92). arcBounds is only set here, so a circular
        // draw relies on a prior measure.
        arcBounds.set(maxStrokeSize, maxStrokeSize, size - maxStrokeSize, size - maxStrokeSize);
        setMeasuredDimension(size, size);
    }

    @Override protected synchronized void onDraw(Canvas canvas) {
        if (mode == STYLE_LINEAR) {
            drawLinear(canvas);
        } else if (mode == STYLE_CIRCULAR) {
            drawCircular(canvas);
        }
    }

    private void drawLinear(Canvas canvas) {
        final float fraction = getFraction();
        // For example, a width of 200, a progress stroke of 10 and a fraction of 0.5 give
        // progressLine 95 and progressEnd 100. The progress runs from 5 to 100, and the background
        // runs from there to the right edge minus half its own width.
        final int progressLine = (int) ((canvas.getWidth() - progressStrokeWidth) * fraction);
        final int y = canvas.getHeight() / 2;
        final int x1 = progressStrokeWidth / 2;
        final int x2 = canvas.getWidth() - backgroundStrokeWidth / 2;

        final float progressEnd = progressLine + progressStrokeWidth / 2;
        canvas.drawLine(x1, y, progressEnd, y, progressPaint);
        canvas.drawLine(progressEnd, y, x2, y, backgroundPaint);
    }

    private void drawCircular(Canvas canvas) {
        final float fraction = getFraction() * 360;
        // Angles run clockwise from 3 o'clock, so the progress arc always ends at the top (270).
        // For a fraction of 0.25 (90 degrees), progress sweeps 180 to 270 and the background
        // sweeps the other 270 degrees starting at the top.
        canvas.drawArc(arcBounds, 270 - fraction, fraction, false, progressPaint);
        canvas.drawArc(arcBounds, 270, 360 - fraction, false, backgroundPaint);
    }

    private float getFraction() {
        final int max = getMax();
        final int progress = getProgress();
        float fraction = max > 0 ? (float) progress / max : 0;
        // A partial value is clamped into 0.015 to 0.985, so it never draws as empty or full. For
        // example, with max 1000, progress 5 shows as 0.015 and progress 990 shows as 0.985.
        // Exactly 0 and exactly 1 are left as they are.
        if (fraction > 0.985f && fraction < 1) fraction = 0.985f;
        if (fraction > 0 && fraction < 0.015f) fraction = 0.015f;
        return fraction;
    }

    public Animator animate(double progress, long duration, long startDelay, final AnimationCallback callback) {
        // The target is truncated to an int, so 42.9 animates to 42. The animation starts from the
        // current progress.
        final Animator animation = createAnimator((int) progress, callback);
        animation.setDuration(duration);
        animation.setStartDelay(startDelay);
        animation.start();
        if (callback != null) callback.onAnimatorCreated(animation);
        return animation;
    }

    private boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Cancelling makes the animator call onAnimationEnd, which jumps progress to the target.
        // active is already false at that point, so the callback is not told.
        if (!active && progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    static {
        // Static initializers run in textual order, and the decodeKey declaration below has no
        // initializer. The key set here therefore survives and is in place before PROGRESS is
        // built.
        initDecodeKey();
    }

    /**
     * Animating through this Property lets the ObjectAnimator call getProgress and setProgress
     * directly; its name comes from decodeString.
     */
    private static final Property<ProgressBar, Integer> PROGRESS = new Property<ProgressBar, Integer>(Integer.class, decodeString(new char[]{}, (-1 - TextUtils.lastIndexOf("", '0'))).intern()) {
        @Override public Integer get(ProgressBar object) {
            return getProgressValue(object);
        }

        @Override public void set(ProgressBar object, Integer value) {
            setProgressValue(object, value);
        }

        public Integer getProgressValue(ProgressBar object) {
            return object.getProgress();
        }

        public void setProgressValue(ProgressBar object, Integer value) {
            object.setProgress(value);
        }
    };

    private static String decodeString(char[] encoded, int offset) {
        char[] decoded = StringDecoder.decode(decodeKey, encoded, offset);
        // The first four chars act as a mask and are not part of the result.
        for (int index = 4; index < decoded.length; index++) {
            // Each char is XORed with one of the four mask chars, chosen in rotation, and with its
            // position times decodeKey. The cast keeps only the low 16 bits of that long product.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    static void initDecodeKey() {
        decodeKey = 4097267848302167050L;
    }

    private static long decodeKey;
}
