/*
 * An ImageView that, when adjustViewBounds is on and exactly one side of the measure spec is
 * EXACTLY, sizes the other side from the drawable's intrinsic aspect ratio. setAdjustViewBounds
 * keeps the flag in a field for onMeasure and still passes it on to ImageView. onMeasure uses
 * ImageView's own measuring when there is no drawable, when the flag is off, or when the spec
 * fixes neither side or both. hasParentDelayingPress decides whether the scaled size may exceed
 * the size the spec offers.
 */
package br.com.daldadex.android.oferta.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AdjustableImageView extends android.widget.ImageView {
	
	/**
	 * Written only by setAdjustViewBounds; onMeasure reads this field rather than asking
	 * ImageView.
	 */
	boolean adjustViewBounds;
	
	public AdjustableImageView(Context context) {
		super(context);
	}
	
	public AdjustableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AdjustableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		this.adjustViewBounds = adjustViewBounds;
		
		super.setAdjustViewBounds(adjustViewBounds);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		
		if (d == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		
		// desired aspect ratio of the view's contents (not including padding)
		if (adjustViewBounds) {
			int originalWidth = d.getIntrinsicWidth();
			int originalHeight = d.getIntrinsicHeight();
			
			// Scales the free dimension to the drawable's aspect ratio when exactly one
			// dimension is fixed; returns false when neither or both are fixed.
			class ParentWrappingContent {
				public boolean check( ) {
					int heightSize = MeasureSpec.getSize(heightMeasureSpec);
					int widthSize = MeasureSpec.getSize(widthMeasureSpec);
					int heightMode = MeasureSpec.getMode(heightMeasureSpec);
					int widthMode = MeasureSpec.getMode(widthMeasureSpec);
					
					if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {

						// Example: a 200x100 drawable with height exactly 300 gives 200 * 300 /
						// 100 = 600. Under an AT_MOST width of 500 this is cut to 500, unless an
						// ancestor delays presses.
						int scaledWidth = originalWidth * heightSize / originalHeight;
						if (hasParentDelayingPress()) {
							setMeasuredDimension(scaledWidth, heightSize);
						} else {
							setMeasuredDimension(
									Math.min(scaledWidth, widthSize),
									Math.min(heightSize, heightSize));
						}
						
						return true;
					} 
					
					if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
						// set dimensions to match the content's aspect ratio

						int scaledHeight = originalHeight * widthSize / originalWidth;
						// Example: a 200x100 drawable with width exactly 400 gives height 100 *
						// 400 / 200 = 200. This is capped at the spec's height size only when no
						// ancestor delays presses.
						if (hasParentDelayingPress()) {
							setMeasuredDimension(widthSize, scaledHeight);
						} else {
							setMeasuredDimension(
									Math.min(widthSize, widthSize),
									Math.min(scaledHeight, heightSize));
						}
						
						return true;
					}
					
					return false;
				}
			}
			
			ParentWrappingContent pwc = new ParentWrappingContent();
			if(pwc.check( ) == false)
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
	}
	
	private boolean hasParentDelayingPress( ) {
		ViewParent parent = getParent();
		// Climbs ancestors until it reaches a parent that is not a ViewGroup, or the root. A
		// single ancestor that reports a delayed pressed state is enough to return true.
		while (parent != null && parent instanceof ViewGroup) {
			ViewGroup viewGroup = ((ViewGroup) parent);
			if (viewGroup.shouldDelayChildPressedState()) {
				return true;
			}
			parent = parent.getParent();
		}
		
		return false;
	}
}
