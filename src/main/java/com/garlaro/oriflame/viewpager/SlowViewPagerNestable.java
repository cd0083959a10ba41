/*
 * Replaces the scroller of a nestable view pager with a FixedSpeedScroller through reflection, so
 * page transitions follow that scroller's timing.
 */
package com.garlaro.oriflame.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * View pager with user-defined transition duration
 */
public class SlowViewPagerNestable extends ViewPagerNestable
{
	public SlowViewPagerNestable(Context context)
	{
		super(context);
		postInitViewPager();
	}

	public SlowViewPagerNestable(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		postInitViewPager();
	}
	
	private void postInitViewPager()
	{
		try
		{
			Field scroller;
			// Looks up ViewPager's private mScroller field by name; if it is absent or cannot be
			// set, the exception is swallowed and the pager keeps its default scroller.
			scroller = ViewPager.class.getDeclaredField("mScroller");
	        scroller.setAccessible(true);

	        FixedSpeedScroller speedScroller = new FixedSpeedScroller(getContext(), null);
	        scroller.set(this, speedScroller);
		}
		catch (NoSuchFieldException e)
		{
		}
		catch (IllegalArgumentException e)
		{
		}
		catch (IllegalAccessException e)
		{
		}
	}
}
