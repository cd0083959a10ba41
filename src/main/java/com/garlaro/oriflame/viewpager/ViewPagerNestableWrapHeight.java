/*
 * Lets a nestable view pager take its height from its first child when the parent leaves height
 * unspecified, as a scrolling parent does. The first measure pass gives the width, the child is
 * measured at that width, and a second pass fixes the pager to the child's height.
 */
package com.garlaro.oriflame.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerNestableWrapHeight extends ViewPagerNestable
{
   
    public ViewPagerNestableWrapHeight(Context context)
    {
        super(context);
    }
    
    public ViewPagerNestableWrapHeight(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // Any other height mode keeps the normal ViewPager measurement from the first pass.
        boolean shouldWrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        if (shouldWrapHeight)
        {
            // Calculate the width
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            int widthMeasureSpecExact = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            
            // With no children, the height from the first pass is kept; only child 0 is measured,
            // so other pages do not affect the height.
            if (getChildCount() > 0)
            {
                View child = getChildAt(0);
                child.measure(widthMeasureSpecExact, MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
            }
            
            // Both dimensions are EXACTLY here, so the pager and its pages are laid out at the
            // chosen height.
            super.onMeasure(widthMeasureSpecExact, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
