/*
 * Builds a Path from the start position to the end position and uses a ValueAnimator with
 * PathMeasure to move movingView along it, hiding startTarget at the start and showing endTarget
 * at the end. The path is an L shape: straight down or up the start column, then across. When the
 * two points differ on both axes, the vertical leg runs to the bottom edge of bottomView instead.
 * startAnimation must run after layout, because both Position values read view coordinates in
 * their constructors.
 */
package app;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

// Moves movingView along a path from the start position to the end position, then reveals endTarget.
public class PathMoveAnimator {

    private final View startTarget;
    private final View endTarget;
    private final View movingView;
    private final View bottomView;
    /**
     * Both positions are captured once in the constructor, so later layout changes do not move the
     * path.
     */
    private final Position startPosition;
    private final Position endPosition;
    /**
     * Rebuilt on every startAnimation call and read by the update listener on each frame.
     */
    private PathMeasure pathMeasure;
    private ValueAnimator animator;

    public PathMoveAnimator(View startSource, View startTarget, View endSource, View endTarget, View movingView, View bottomView) {
        this.startTarget = startTarget;
        this.endTarget = endTarget;
        this.movingView = movingView;
        this.bottomView = bottomView;
        startPosition = new Position(startSource, startTarget);
        endPosition = new Position(endSource, endTarget);
    }

    public void startAnimation(long duration) {
        // The start target is hidden before movingView is placed over it, so only one copy shows
        // during the move.
        startTarget.setVisibility(View.INVISIBLE);
        resetMovingView();
        Path path = new Path();
        path.moveTo(startPosition.x, startPosition.y);
        // For points that share a column or a row, the path goes vertically to the end row and
        // then horizontally; a shared column makes the second segment zero length.
        if(!isDiagonal()) {
            path.lineTo(startPosition.x, endPosition.y);
            path.lineTo(endPosition.x, endPosition.y);
        } else {
            // On the diagonal route, the vertical leg ends at bottomView's bottom edge, not at the
            // end row.
            path.lineTo(startPosition.x, bottomView.getY() + bottomView.getHeight());
            RectF oval = new RectF(startPosition.x, endPosition.y, bottomView.getX() + bottomView.getWidth(), bottomView.getY() + bottomView.getHeight());
            // With a zero sweep, arcTo adds no curve, only a straight line to the arc's start
            // point at -90 degrees, which is the top middle of the oval at endPosition.y.
            path.arcTo(oval, -90, 0);
            path.lineTo(endPosition.x, endPosition.y);
        }
        // forceClosed is false, so the length measured is the open L, not a loop back to the
        // start.
        pathMeasure = new PathMeasure(path, false);
        createAnimator(duration);
        animator.start();
    }

    private void resetMovingView() {
        movingView.setX(startPosition.x);
        movingView.setY(startPosition.y);
        movingView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses exact float comparison, so points that differ by even a fraction of a pixel on both
     * axes count as diagonal.
     */
    private boolean isDiagonal() {
        int xComp = Float.compare(startPosition.x, endPosition.x);
        int yComp = Float.compare(startPosition.y, endPosition.y);

        return !(xComp == 0 || yComp == 0);
    }

    private void createAnimator(long duration) {
        // The end value 0.1 is never used, because the update listener reads getAnimatedFraction,
        // which always runs from 0 to 1 over the duration.
        animator = ValueAnimator.ofFloat(0, 0.1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            final float[] position = new float[2];
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float value = animation.getAnimatedFraction();
                // The fraction scales the total path length, so at 0.5 on a 400 px path the view
                // sits 200 px along it; the tangent is not needed and is passed as null.
                pathMeasure.getPosTan(pathMeasure.getLength() * value, position, null);
                movingView.setX(position[0]);
                movingView.setY(position[1]);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) { }

            // Runs only when the animation ends; cancelling leaves movingView visible and
            // endTarget hidden.
            @Override
            public void onAnimationEnd(Animator animation) {
                movingView.setVisibility(View.GONE);
                endTarget.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) { }

            @Override
            public void onAnimationStart(Animator animation) { }
        });
    }

    /**
     * Sums the X and Y of the source and target views, for example a source at x 100 and a target
     * at x 20 give x 120.
     */
    static class Position {
        final float x;
        final float y;

        Position(View source, View target) {
            this.x = source.getX() + target.getX();
            this.y = source.getY() + target.getY();
        }

    }

}
