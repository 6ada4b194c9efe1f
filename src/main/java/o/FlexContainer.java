/*
 * Declares what a flex layout container exposes to its layout logic: direction, wrap and alignment
 * settings, paddings, child views by plain or reordered index, the flex lines and their sizes, and
 * hooks that measure children and record which line each child belongs to.
 */
package o;

import android.view.View;

import java.util.List;

import com.google.android.flexbox.FlexLine;

public interface FlexContainer {
    
    int getAlignItems();
    
    int getFlexDirection();
    
    int getFlexWrap();
    
    int getFlexLineCount();
    
    List<FlexLine> getFlexLines();
    
    View getReorderedFlexItemAt(int n);
    
    View getFlexItemAt(int n);
    
    int getFlexItemCount();
    
    void setFlexLines(List<FlexLine> p0);
    
    boolean isMainAxisHorizontal();
    
    int getPaddingLeft();
    
    int getPaddingTop();
    
    int getPaddingRight();
    
    int getPaddingBottom();
    
    int getPaddingStart();
    
    int getPaddingEnd();
    
    int getMaxFlexLines();
    
    int getLargestMainSize();
    
    int getSumOfCrossSize();
    
    int getFlexItemIndex(View p0);
    void addFlexLine(FlexLine p0);
    
    int getMainSizeOfRange(int n, int n2, int n3);
    
    int getCrossSizeOfRange(int n, int n2, int n3);
    
    void setChildLineIndex(int n, View view);
    
    void addViewToLine(View view, int n, int n2, FlexLine flexLine);
    
    int measureChildWithMargins(View view, int n, int n2);
}
