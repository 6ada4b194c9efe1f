/*
 * Widget group that keeps a set of integer indices and a span, and measures its children through
 * its parent container's measurer. measureChildren and applyParams both fill one shared Params
 * object, pass it to the measurer with a widget, and copy the measured size back onto that widget,
 * so their calls must not overlap. updateFromContainer marks every non-null child dirty. The index
 * setters overlap: setStart, setRightAndFirst and setTopAndLast also overwrite firstIndex or
 * lastIndex, and applyDirection recomputes both, so whichever call comes last wins.
 */
package app;

import java.util.HashSet;

public class MeasuredWidgetGroup extends WidgetGroup {
    private int anchorIndex = 0;
    private int leftIndex = 0;
    private int rightIndex = 0;
    private int topIndex = 0;
    private int bottomIndex = 0;
    private int extentIndex = 0;
    private int firstIndex = 0;
    private int lastIndex = 0;
    private boolean enabled = false;
    private int spanX = 0;
    private int spanY = 0;
    /**
     * Reused for every measure call instead of allocating new Params for each child.
     */
    protected MeasurePass.Params sharedParams = new MeasurePass.Params();
    /**
     * The parent's measurer, cached by applyParams on first use; measureChildren neither reads nor
     * fills it.
     */
    MeasurePass.Measurer cachedHolder = null;

    public void setAnchor(int anchorIndex) {
        this.anchorIndex = anchorIndex;
    }

    public void setLeft(int leftIndex) {
        this.leftIndex = leftIndex;
    }

    public int getAnchor() {
        return this.anchorIndex;
    }

    public int getLeft() {
        return this.leftIndex;
    }

    public int getFirst() {
        return this.firstIndex;
    }

    public int getLast() {
        return this.lastIndex;
    }

    protected void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void updateFromContainer(WidgetContainer anchor) {
        this.notifyItems();
    }

    public void notifyItems() {
        // Walks only the first childCount slots of the array and skips null slots.
        final int count = childCount;

        for (int i = 0; i < count; ++i) {
            final LayoutWidget widget = children[i];

            if (widget != null) {
                widget.setDirty(true);
            }
        }
    }

    public int getSpanX() {
        return this.spanX;
    }

    public int getSpanY() {
        return this.spanY;
    }

    public void setSpan(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public void onLayout(int left, int top, int right, int bottom) {
    }

    protected boolean measureChildren() {
        // The parent must be a WidgetContainer or the cast throws; a null parent makes the method
        // return false.
        WidgetContainer anchor = (WidgetContainer)parent;
        MeasurePass.Measurer weight = null;

        if (anchor != null) {
            weight = anchor.getMeasurer();
        }

        // False tells the caller that nothing was measured because no measurer was available.
        if (weight == null) {
            return false;
        } else {
            final int count = childCount;

            for (int i = 0; i < count; ++i) {
                final LayoutWidget widget = children[i];

                // Guide widgets are never measured.
                if (widget != null && !(widget instanceof GuideWidget)) {
                    LayoutWidget.SizeBehavior horizontalBehavior = widget.getSizeBehavior(0);
                    LayoutWidget.SizeBehavior verticalBehavior = widget.getSizeBehavior(1);

                    // Children that fill both axes without a fixed match mode are left as they are
                    final boolean skipMeasure = horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT &&
                            widget.horizontalMatchMode != 1 && verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT && widget.verticalMatchMode != 1;

                    if (!skipMeasure) {
                        // MATCH_CONSTRAINT becomes WRAP_CONTENT before measuring, so a widget that
                        // matches on only one axis, or has match mode 1, is measured at its
                        // content size on that axis.
                        if (horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                            horizontalBehavior = LayoutWidget.SizeBehavior.WRAP_CONTENT;
                        }

                        if (verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                            verticalBehavior = LayoutWidget.SizeBehavior.WRAP_CONTENT;
                        }

                        this.sharedParams.horizontalBehavior = horizontalBehavior;
                        this.sharedParams.verticalBehavior = verticalBehavior;
                        this.sharedParams.horizontalDimension = widget.getWidth();
                        this.sharedParams.verticalDimension = widget.getHeight();
                        weight.measure(widget, this.sharedParams);
                        // Only the size and the baseline flag are copied back here; the baseline
                        // value itself is not copied, unlike in applyParams.
                        widget.setMeasuredWidth(this.sharedParams.measuredWidth);
                        widget.setMeasuredHeight(this.sharedParams.measuredHeight);
                        widget.setHasBaseline(this.sharedParams.hasBaseline);
                    }
                }
            }

            // Returns true even when every child was skipped.
            return true;
        }
    }

    protected void applyParams(LayoutWidget wrapper, LayoutWidget.SizeBehavior horizontalBehavior, int horizontalDimension, LayoutWidget.SizeBehavior verticalBehavior, int verticalDimension) {
        // Fetches the measurer from the parent, which must be a WidgetContainer, and keeps it for
        // later calls.
        while (this.cachedHolder == null && this.getParent() != null) {
            this.cachedHolder = ((WidgetContainer)this.getParent()).getMeasurer();
        }

        this.sharedParams.horizontalBehavior = horizontalBehavior;
        this.sharedParams.verticalBehavior = verticalBehavior;
        this.sharedParams.horizontalDimension = horizontalDimension;
        this.sharedParams.verticalDimension = verticalDimension;
        this.cachedHolder.measure(wrapper, this.sharedParams);
        wrapper.setMeasuredWidth(this.sharedParams.measuredWidth);
        wrapper.setMeasuredHeight(this.sharedParams.measuredHeight);
        // Also copies the measured baseline, which measureChildren leaves out.
        wrapper.setBaseline(this.sharedParams.measuredBaseline);
        wrapper.setHasBaseline(this.sharedParams.hasBaseline);
    }

    public boolean containsAny(HashSet<LayoutWidget> items) {
        for (int i = 0, count = childCount; i < count; ++i) {
            // Stops at the first child found in the set; an empty group or an empty set gives
            // false.
            if (items.contains(children[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Leaves firstIndex and lastIndex unchanged.
     */
    public void setAllIndices(int value) {
        this.anchorIndex = value;
        this.rightIndex = value;
        this.topIndex = value;
        this.leftIndex = value;
        this.bottomIndex = value;
        this.extentIndex = value;
    }

    /**
     * One value sets bottom, first and last together, e.g. setStart(3) makes all three 3 until
     * another setter changes them.
     */
    public void setStart(int bottomIndex) {
        this.bottomIndex = bottomIndex;
        this.firstIndex = bottomIndex;
        this.lastIndex = bottomIndex;
    }

    public void setExtent(int extentIndex) {
        this.extentIndex = extentIndex;
    }

    public void setRightAndFirst(int rightIndex) {
        this.rightIndex = rightIndex;
        this.firstIndex = rightIndex;
    }

    // Resolves first and last from bottom and extent, swapped for the reversed direction
    public void applyDirection(boolean rtl) {
        // Does nothing while both values are zero or negative, keeping first and last as they were
        // set; e.g. bottom 2 and extent 5 give first 2 and last 5, or first 5 and last 2 when rtl
        // is true.
        if (this.bottomIndex > 0 || this.extentIndex > 0) {
            final int bottom = this.bottomIndex;

            if (rtl) {
                this.firstIndex = this.extentIndex;
                this.lastIndex = bottom;
            } else {
                this.firstIndex = bottom;
                this.lastIndex = this.extentIndex;
            }
        }
    }

    public void setTopAndLast(int topIndex) {
        this.topIndex = topIndex;
        this.lastIndex = topIndex;
    }
}
