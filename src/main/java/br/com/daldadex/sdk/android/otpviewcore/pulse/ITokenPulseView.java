/*
 * Draws expanding, fading outlines around another view: the view records a target view's rectangle
 * in its own coordinates and keeps a bitmap snapshot of it, and createPulse builds Pulse objects
 * shaped as a circle or a rectangle around that rectangle. Each Pulse keeps its own start time;
 * update() turns elapsed time into alpha, scale and stroke width, and draw() paints the path with
 * that scale. dispatchDraw lets an attached PulsePresenter draw first, then paints the snapshot on
 * top. setTarget must run before createPulse, because pulses are built from targetRect and
 * pulseRadius.
 */
package br.com.daldadex.sdk.android.otpviewcore.pulse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import support.PulsePresenter;
import otp.R;

/**
 * Uma vista para gerar um efeito de pulso.
 */
public class ITokenPulseView extends View {


    /**
     * Filled from the colors attribute in readAttributes; stays null with the Context-only
     * constructor unless setColors is called.
     */
    private int[] colors;
    /**
     * Snapshot of the target taken in setTarget; null means dispatchDraw draws no snapshot.
     */
    private Bitmap cachedBitmap;
    private PulsePresenter presenter;
    private Interpolator alphaInInterpolator = new AccelerateInterpolator();
    private Interpolator alphaOutInterpolator = new AccelerateInterpolator();
    private Interpolator scaleInterpolator = new LinearInterpolator();
    private long duration = 1500L;
    private long lifeSpan = 900;
    private long respawnRate = 300L;
    private long maxRespawn = 0;
    private long newPulseMargin = 0;
    /**
     * Already reduced by setMaxScale; the default 3 is used as-is only when attributes are not
     * read.
     */
    private float maxScale = 3;
    private boolean circle = true;
    private View targetView;
    /**
     * Values below 1 make createPulse fall back to pulseRadius; with attributes read, the fallback
     * is 30 px instead.
     */
    private int strokeWidth = -1;
    private int initialMargin = 0;
    /**
     * Target bounds in this view's coordinates, shared by the snapshot position and every new
     * Pulse.
     */
    private Rect targetRect = new Rect();
    /**
     * Derived in setTarget from the target width: 65 % of it, but at least 5.
     */
    private int pulseRadius = 1;
    private boolean targetSet = false;

    /**
     * Reads no attributes and skips setWillNotDraw(false), so the field defaults above apply as
     * written.
     */
    public ITokenPulseView(Context context) {
        super(context);
    }

    public ITokenPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setWillNotDraw(false);
    }

    public ITokenPulseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        setWillNotDraw(false);
    }


    /**
     * Define o interpolador para curva usada na transição out (quando o círculo está "desbotando"). <p>
     * Padrão: AccelerateInterpolator
     */
    public ITokenPulseView setAlphaOutInterpolator(Interpolator alphaOutInterpolator) {

        this.alphaOutInterpolator = alphaOutInterpolator;

        return this;
    }

    /**
     * Define o interpolador para curva usado na transição in (quando o círculo está aparecendo).<p>
     * Padrão: AccelerateInterpolator
     */
    public ITokenPulseView setAlphaInInterpolator(Interpolator alphaInInterpolator) {

        this.alphaInInterpolator = alphaInInterpolator;

        return this;
    }

    /**
     * Define o interpolador para a transição de escalonamento, quando o círculo cresce. <p>
     * Padrão: LinearInterpolator
     */
    public ITokenPulseView setScaleInterpolator(Interpolator scaleInterpolator) {

        this.scaleInterpolator = scaleInterpolator;

        return this;
    }

    /**
     * Define a escala máxima que o elemento irá atingir na transição de escala.
     * O valor informado é reduzido por 4π antes de ser aplicado.
     */
    public ITokenPulseView setMaxScale(float maxScale) {

        // The excess over 1 is divided by 4π (12.566371) and 1 is added back, e.g. 3 becomes (3 -
        // 1) / 12.566 + 1 ≈ 1.159, so a pulse grows by about 16 %.
        this.maxScale = (maxScale - 1.0F) / 12.566371F + 1.0F;

        return this;
    }

    /**
     * Duração configurada da animação em milisegundos. <p/>
     * Padrão: 1500 milisegundos
     */
    public long getDuration() {

        return duration;
    }

    /**
     * Define o atraso entre o novo surgimento de círculos depois que o anterior desapareceu <p/>
     * Padrão: 300 milisegundos
     */
    public long getRespawnRate() {

        return respawnRate;
    }

    /**
     * Define a quantidade máxima de vezes que um círculos será gerado <p/>
     */
    public long getMaxRespawn() {

        return maxRespawn;
    }

    /**
     * Defina a margem tolerada na criação de uma nova instância de elemento em pixels.<p/>
     * Padrão: 0 pixels
     */
    public long getNewPulseMargin() {

        return newPulseMargin;
    }

    /**
     * Verifica se a vista do alvo está configurada.
     */
    public boolean isTargetSet() {

        return targetSet;
    }

    /**
     * Lista de cores usadas para gerar os novos círculos.
     */
    public int[] getColors() {

        return colors;
    }

    /**
     * Define a lista de cores utilizadas para os círculos.
     */
    public ITokenPulseView setColors(int[] colors) {

        this.colors = colors;

        return this;
    }

    /**
     * Define o presenter que desenha sobre a vista.
     */
    public void setItokenPulsePresenter(PulsePresenter presenter) {

        this.presenter = presenter;

    }


    @Override
    protected void dispatchDraw(Canvas canvas) {

        // The presenter draws after the children, and the snapshot is drawn last so it sits above
        // the pulses.
        super.dispatchDraw(canvas);

        if (this.presenter != null) {
            this.presenter.draw(canvas);
        }

        if (this.cachedBitmap == null) {
            return;
        }
        canvas.drawBitmap(cachedBitmap, targetRect.left, targetRect.top, null);

    }

    /**
     * Define o elemento alvo (target element)
     *
     * @param targetView
     */
    public ITokenPulseView setTarget(View targetView) {

        // Order matters: targetRect must exist before pulseRadius is taken from its width. If the
        // target has not been laid out yet, its width is 0 and the radius falls to the minimum of
        // 5.
        this.targetView = targetView;
        this.targetRect = computeTargetRect();
        this.cachedBitmap = getViewBitmap(this.targetView);
        // A 100 px wide target gives 65; a 6 px wide one gives max(5, 3.9) = 5.
        this.pulseRadius = (int) Math.max(5, Math.abs(this.targetRect.right - this.targetRect.left) * .65);
        this.targetSet = true;
        return this;
    }

    /**
     * Cria um novo elemento pulseator utilizando as configurações da vista.
     *
     * @param extra
     * @param color
     */
    public ITokenPulseView.Pulse createPulse(int extra, int color) {

        // An unset strokeWidth (below 1) makes the pulse radius the stroke width; interpolators
        // and lifeSpan are handed over by reference, so all pulses share them.
        return new Pulse(targetRect, this.circle, extra, this.initialMargin)
                .setColor(color)
                .setStrokeWidth(strokeWidth < 1 ? pulseRadius : strokeWidth)
                .setAlphaOutInterpolator(alphaOutInterpolator)
                .setAlphaInInterpolator(alphaInInterpolator)
                .setScaleInterpolator(scaleInterpolator)
                .setLifeSpan(lifeSpan)
                .setMaxScale(maxScale);
    }

    /**
     * Requires targetView to be set; getViewRect dereferences it.
     */
    protected Rect computeTargetRect() {

        Rect viewRect = getViewRect(this.targetView);
        this.offsetToLocal(viewRect);
        return viewRect;
    }

    /**
     * Makes a window rectangle relative to this view by subtracting this view's own window
     * position. Both rectangles have the same window offset removed from their top, so it cancels:
     * a target at y 300 inside this view at y 100 ends up at top 200.
     */
    protected void offsetToLocal(Rect viewRect) {

        final Rect rootRect = getViewRect(this);
        viewRect.left -= rootRect.left;
        viewRect.top -= rootRect.top;
        viewRect.right -= rootRect.left;
        viewRect.bottom -= rootRect.top;
    }

    /**
     * Builds the view's window rectangle from getLocationInWindow plus its measured width and
     * height, with the vertical position shifted up by getWindowOffset.
     */
    protected Rect getViewRect(View view) {

        final int[] viewXY = new int[2];
        final int offset = getWindowOffset();
        view.getLocationInWindow(viewXY);
        viewXY[1] -= offset;
        Rect targetRect = new Rect();
        targetRect.left = viewXY[0];
        targetRect.top = viewXY[1];
        targetRect.right = viewXY[0] + view.getWidth();
        targetRect.bottom = viewXY[1] + view.getHeight();
        return targetRect;

    }

    /**
     * Enables the drawing cache just long enough to read it, then disables it again; returns null
     * when the view yields no cache.
     */
    protected Bitmap getViewBitmap(View view) {

        Bitmap viewBmp = null;

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        if (null != drawingCache) {
            viewBmp = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
        }

        view.setDrawingCacheEnabled(false);
        return viewBmp;
    }

    /**
     * Attribute fallbacks here differ from some field initializers: respawnRate falls back to 500
     * instead of 300, lifeSpan to 800 instead of 900, and initialMargin to 10.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ITokenPulseView, 0, 0);
        TypedArray colorArray = null;
        try {
            this.circle = a.getBoolean(R.styleable.ITokenPulseView_circle_override, true);
            // Goes through setMaxScale, so the XML value is reduced exactly as a value passed in
            // code would be.
            setMaxScale(a.getFloat(R.styleable.ITokenPulseView_max_scale, 3));
            this.duration = a.getInt(R.styleable.ITokenPulseView_duration_ms, 1500);
            this.respawnRate = a.getInt(R.styleable.ITokenPulseView_respawn_rate_ms, 500);
            this.lifeSpan = a.getInt(R.styleable.ITokenPulseView_life_span_ms, 800);
            this.maxRespawn = a.getInt(R.styleable.ITokenPulseView_pulse_max_respawn, 0);
            this.newPulseMargin = a.getDimensionPixelSize(R.styleable.ITokenPulseView_new_pulse_margin, 0);
            this.strokeWidth = a.getDimensionPixelSize(R.styleable.ITokenPulseView_stroke_width, 30);
            this.initialMargin = a.getDimensionPixelSize(R.styleable.ITokenPulseView_initial_margin, 10);
            // A missing colors attribute uses R.array.default_colors; entries that are not colors
            // read as Color.TRANSPARENT.
            int colorResourceId = a.getResourceId(R.styleable.ITokenPulseView_colors, R.array.default_colors);
            colorArray = context.getResources().obtainTypedArray(colorResourceId);
            colors = new int[colorArray.length()];
            for (int colorIndex = 0; colorIndex < colorArray.length(); colorIndex++) {
                colors[colorIndex] = colorArray.getColor(colorIndex, Color.TRANSPARENT);
            }

        } finally {
            // release the TypedArray so that it can be reused.
            a.recycle();
            if (null != colorArray) {
                colorArray.recycle();
            }
        }
    }

    /**
     * Looks up a dimension resource whose name, type and package come from decodeString;
     * getIdentifier returns 0 when nothing matches, leaving the offset at 0.
     */
    private int getWindowOffset() {

        int result = 0;
        int resourceId = getResources().getIdentifier(decodeString(new byte[]{}, true, new int[]{}).intern(), decodeString(new byte[]{}, false, new int[]{}).intern(), decodeString(new byte[]{}, false, new int[]{}).intern());
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One outline around the target bounds, timed from the moment it is constructed.
     */
    public static class Pulse {

        private boolean circle = false;
        private float maxScale = 10;
        private float currentScale = 1;
        private float maxAlpha = 255;
        private long startTime = 0;
        private long lifeSpan = 1000;
        private Interpolator scaleInterpolator;
        private Interpolator alphaOutInterpolator;
        private Interpolator alphaInInterpolator;
        private Path path;
        private int extra = 0;
        private int margin = 0;
        private int strokeWidth;
        private Paint paint;
        private int[] center;
        private final int initialMargin;
        private Rect bounds;

        /**
         * Paint must exist before setColor and setStrokeWidth are chained, and center must be set
         * before createPath, which reads it.
         */
        public Pulse(Rect bounds, boolean circle, int extra, int initialMargin) {

            this.bounds = bounds;
            this.circle = circle;
            this.extra = extra;
            this.initialMargin = initialMargin;
            paint = createPaint();
            // Midpoint of the bounds, e.g. bounds (0, 0, 100, 60) give center (50, 30).
            this.center = new int[]{bounds.left + (bounds.right - bounds.left) / 2, Math.abs(bounds.top + (bounds.bottom - bounds.top) / 2),};
            this.path = createPath();
            this.startTime = System.currentTimeMillis();
        }

        private Paint createPaint() {

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setPathEffect(new CornerPathEffect(10));
            return paint;
        }

        /**
         * Also sets margin, which update() later uses to widen the stroke; in the rectangle branch
         * margin stays 0.
         */
        protected Path createPath() {

            Path path = new Path();
            if (this.circle) {
                // Radius is half the shorter side plus half of extra plus initialMargin: bounds
                // 100 × 60, extra 20 and initialMargin 10 give 30 + 10 + 10 = 50.
                this.margin = Math.min(this.bounds.right - this.bounds.left, Math.abs(this.bounds.bottom - this.bounds.top)) / 2;
                this.margin += this.extra / 2;
                this.margin += initialMargin;
                path.addCircle(center[0], center[1], this.margin, Path.Direction.CW);
            } else {
                // Traces the bounds clockwise back to the first corner; the CornerPathEffect in
                // the paint rounds the corners.
                path.moveTo(this.bounds.left, this.bounds.top);
                path.lineTo(this.bounds.right, this.bounds.top);
                path.lineTo(this.bounds.right, this.bounds.bottom);
                path.lineTo(this.bounds.left, this.bounds.bottom);
                path.lineTo(this.bounds.left, this.bounds.top);
            }
            return path;
        }

        public void draw(Canvas canvas) {

            canvas.save();
            // Scaling around the center keeps the outline centered on the target while it grows;
            // save/restore keeps the scale from affecting later drawing.
            canvas.scale(currentScale, currentScale, center[0], center[1]);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        /**
         * Derives the current state from wall-clock time, so the result depends only on when it is
         * called, not on how often.
         */
        public void update() {

            long currentRuntime = System.currentTimeMillis() - this.startTime;
            // The ratio is not clamped, so after lifeSpan the interpolator inputs go past 1.
            float ratio = (float) currentRuntime / (float) this.lifeSpan;
            // First half fades in, second half fades out. With the default AccelerateInterpolator
            // (t²) and maxAlpha 255, ratio 0.25 gives input 0.5, 0.25 and alpha 63; ratio 0.75
            // gives 0.25 again and alpha 255 - 63.75 = 191.
            if (ratio > .5f) {
                if (null != alphaOutInterpolator) {
                    float alphaOutRatio = alphaOutInterpolator.getInterpolation((ratio - .5f) * 2);
                    this.paint.setAlpha((int) (maxAlpha - alphaOutRatio * maxAlpha));
                }
            } else {
                if (null != alphaInInterpolator) {
                    float alphaInRatio = alphaInInterpolator.getInterpolation(ratio * 2);
                    this.paint.setAlpha((int) (alphaInRatio * maxAlpha));
                }
            }
            // Scale runs over the whole life. With maxScale 1.159, margin 50 and a linear
            // interpolator at ratio 1, scale is 1.159, scaledMargin ≈ 7.96 and the stroke widens
            // by ≈ 15.9.
            if (null != scaleInterpolator) {
                float scaleRatio = scaleInterpolator.getInterpolation(ratio);
                this.currentScale = 1 + scaleRatio * (this.maxScale - 1);
                float scaledMargin = (this.currentScale * this.margin) - this.margin;
                this.paint.setStrokeWidth(this.strokeWidth + (scaledMargin * 2));
            }
        }

        public Pulse setAlphaInInterpolator(Interpolator alphaInInterpolator) {

            this.alphaInInterpolator = alphaInInterpolator;
            return this;
        }

        public Pulse setAlphaOutInterpolator(Interpolator alphaOutInterpolator) {

            this.alphaOutInterpolator = alphaOutInterpolator;
            return this;
        }

        public Pulse setScaleInterpolator(Interpolator scaleInterpolator) {

            this.scaleInterpolator = scaleInterpolator;
            return this;
        }

        public Pulse setLifeSpan(long lifeSpan) {

            this.lifeSpan = lifeSpan;
            return this;
        }

        public Pulse setMaxScale(float maxScale) {

            this.maxScale = maxScale;
            return this;
        }

        /**
         * paint.setColor also sets the paint alpha, but update() overwrites it each frame.
         * maxAlpha keeps the color's own alpha as the peak, so a half-transparent color never
         * fades above 127.
         */
        public Pulse setColor(int color) {

            paint.setColor(color);
            this.maxAlpha = Math.min(Color.alpha(color), 255);
            return this;
        }

        public Pulse setStrokeWidth(int strokeWidth) {

            this.strokeWidth = strokeWidth;
            this.paint.setStrokeWidth(strokeWidth);
            return this;
        }

        /**
         * True while the elapsed time is below lifeSpan; with lifeSpan 0 or less it is false from
         * the start.
         */
        public boolean isActive() {

            return (System.currentTimeMillis() - this.startTime < lifeSpan);
        }

    }

    /*
     * Funções auxiliares de decodificação
     * */
    private static char[] encodedChars = {};

    /**
     * Copies len chars from encodedChars starting at delta[0]. When the byte array is given, it
     * rebuilds each char from the previous rebuilt char, doubling it and subtracting the previous
     * one, plus 1 where the byte is 1. It then rotates left by delta[3], reverses when the flag is
     * set, and subtracts delta[2] from every char. delta needs at least four entries.
     */
    private static String decodeString(byte[] diffIdentifierArray, boolean useStaticReversal, int[] delta) {

        int offset = delta[0];
        int len = delta[1];
        int diffIdentifier = delta[2];
        int encryptionRotation = delta[3];
        char[] rawEncodedCharActionArray = encodedChars;
        char[] encodedCharArray = new char[len];
        System.arraycopy(rawEncodedCharActionArray, offset, encodedCharArray, 0, len);
        if (diffIdentifierArray != null) {
            char[] diffMarkedCharActionArray = new char[len];
            char lastCharAction = 0;
            for (int index = 0; index < len; index++) {
                if (diffIdentifierArray[index] == 1) {
                    diffMarkedCharActionArray[index] = (char) ((encodedCharArray[index] << 1) + 1 - lastCharAction);
                } else {
                    diffMarkedCharActionArray[index] = (char) ((encodedCharArray[index] << 1) - lastCharAction);
                }
                lastCharAction = diffMarkedCharActionArray[index];
            }
            encodedCharArray = diffMarkedCharActionArray;
        }
        // Left rotation: with len 5 and rotation 2, positions 0–1 move to the end and 2–4 move to
        // the front.
        if (encryptionRotation > 0) {
            char[] rotatedCharActionArray = new char[len];
            System.arraycopy(encodedCharArray, 0, rotatedCharActionArray, 0, len);
            System.arraycopy(rotatedCharActionArray, 0, encodedCharArray, len - encryptionRotation, encryptionRotation);
            System.arraycopy(rotatedCharActionArray, encryptionRotation, encodedCharArray, 0, len - encryptionRotation);
        }
        if (useStaticReversal) {
            char[] swap = new char[len];
            for (int j = 0; j < len; j++) {
                swap[j] = encodedCharArray[len - j - 1];
            }
            encodedCharArray = swap;
        }
        // delta[2] is subtracted only when it is positive, so zero or negative values leave the
        // chars unchanged.
        if (diffIdentifier > 0) {
            for (int mark = 0; mark < len; mark++) {
                encodedCharArray[mark] -= delta[2];
            }
        }
        return new String(encodedCharArray);
    }

}
