/*
 * Page indicator that swallows any exception thrown by the library's own touch handling.
 */
package com.garlaro.oriflame.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.viewpagerindicator.CirclePageIndicator;

public class CirclePageIndicatorFix extends CirclePageIndicator
{
	public CirclePageIndicatorFix(Context context)
	{
		super(context);
	}

	public CirclePageIndicatorFix(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CirclePageIndicatorFix(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// If the superclass throws, false is returned, as if the event had not been consumed.
		boolean handled = false;
		try
		{
			handled = super.onTouchEvent(ev);
		}
		catch (Exception e)
		{
		}

		return handled;
	}
}
