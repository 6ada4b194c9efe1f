/*
 * RecyclerView that, while expanded, measures itself to the full height of its content rather than
 * the height its parent offers, and stores that height in its layout params.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandedRecyclerView extends RecyclerView
{
	/**
	 * Read on each measure; setExpanded doesn't request a layout, so a change takes effect on the
	 * next measure pass.
	 */
	boolean expanded = false;

	public ExpandedRecyclerView(Context context)
	{
		super(context);
	}

	public ExpandedRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ExpandedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	public boolean isExpanded()
	{
		return this.expanded;
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) 
	{
		if (isExpanded()) 
		{
			// Calculate entire height by providing a very large height hint.
			// View.MEASURED_SIZE_MASK represents the largest height possible.
			int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
			
			super.onMeasure(widthSpec, expandSpec);
			// Writing the measured height into the layout params makes the parent lay the view out
			// at full content height; the value stays after expanded is turned off.
			getLayoutParams().height = getMeasuredHeight();
		} 
		else 
		{
			super.onMeasure(widthSpec, heightSpec);
		}
	}
	
	public void setExpanded(boolean value)
	{
		this.expanded = value;
	}
}
