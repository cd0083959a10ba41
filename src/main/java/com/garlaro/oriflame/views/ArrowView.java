/*
 * Draws an open chevron of two stroked segments pointing up, right, down or left inside the view's
 * padding. Styled attributes supply its colour, stroke width and direction, onMeasure records the
 * padded content size, and the first onDraw builds the path and paint from those values. After
 * that, each draw reuses the same path and paint.
 */
package com.garlaro.oriflame.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garlaro.commons.util.LayoutUtils;
import com.garlaro.oriflame.getting_started.R;

/**
 * Custom view which draws an arrow when needed.
 */
public class ArrowView extends View
{
	/**
	 * Content size inside the padding, stored by onMeasure and used to place the arrow's points.
	 */
	private int mHeight, mWidth;

	/**
	 * Stroke width in pixels; also used as the inset of every point from the padded edges, so the
	 * stroke stays inside the view.
	 */
	private float mArrowWidth;

	private int mColor = Color.BLACK;
	private final Path mArrowPath = new Path();
	private final Paint mForegroundPaint = new Paint();

	/**
	 * One of the DIRECTION_* values, read from the arrow_direction attribute.
	 */
	private int mDirection;

	/**
	 * Integer values matched against arrow_direction; any other value hits the default case and
	 * leaves the path empty.
	 */
	private static final int	DIRECTION_UP		= 1;
	private static final int	DIRECTION_RIGHT		= 2;
	private static final int	DIRECTION_DOWN		= 3;
	private static final int	DIRECTION_LEFT		= 4;

	/**
	 * Set until the first onDraw; the path and paint are then built once and reused.
	 */
	private boolean mFlgReloadDrawComponents = true;

	public ArrowView(Context context)
	{
		super(context);
		mArrowWidth = LayoutUtils.DPtoPX(DEFAULT_BAR_WIDTH_DP, context.getResources());
	}

	public ArrowView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initAttrs(context, attrs, 0);
	}

	public ArrowView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initAttrs(context, attrs, defStyle);

	}

	/* Custom Attributes */
	private static final int DEFAULT_BAR_WIDTH_DP = 5;

	/**
	 * Reads attributes for the class
	 */
	private void initAttrs(Context context, AttributeSet attrs, int defStyle)
	{
		// Defaults to 5 dp; a given arrow_stroke_width replaces it, rounded to whole pixels by
		// getDimensionPixelSize.
		mArrowWidth = LayoutUtils.DPtoPX(DEFAULT_BAR_WIDTH_DP, context.getResources());
		Resources.Theme theme = context.getTheme();
		if (theme != null)
		{
			// Resolve the styled attributes from the given Resources.Theme
			TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ArrowView, defStyle, 0);
			if (typedArray != null)
			{
				// Only the colour list's default state is used.
				ColorStateList colors = typedArray.getColorStateList(R.styleable.ArrowView_arrow_tint);

				if (colors != null)
					mColor = colors.getDefaultColor();

				// Load custom border line width
				mArrowWidth = typedArray.getDimensionPixelSize(R.styleable.ArrowView_arrow_stroke_width, (int) mArrowWidth);

				// Defaults to up when the attribute is absent.
				mDirection = typedArray.getInt(R.styleable.ArrowView_arrow_direction, DIRECTION_UP);
				// The TypedArray is recycled only after all values are read from it.
				typedArray.recycle();
			}
		}
	}

	/**
	 * Writes only the paint, not mColor; the first draw resets the paint from mColor, so a colour
	 * set before then is replaced.
	 */
	public void setArrowColor(Integer color)
	{
		mForegroundPaint.setColor(color);
		invalidate();
	}

	public Integer getArrowColor()
	{
		return mForegroundPaint.getColor();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Subtracting padding here lets reloadDrawComponents add paddingLeft and paddingTop back
		// to place points in view coordinates.
		mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (mFlgReloadDrawComponents)
		{
			reloadDrawComponents();
		}

		canvas.drawPath(mArrowPath, mForegroundPaint);
	}

	private void reloadDrawComponents()
	{
		mFlgReloadDrawComponents = false;
		final int paddingLeft = getPaddingLeft();
		final int paddingTop = getPaddingTop();

		// mWidth / 2 is integer division, so a width of 25 puts the centre 12 pixels right of the
		// padding.
		float centerX = paddingLeft + mWidth / 2;
		float centerY = paddingTop + mHeight / 2;

		mArrowPath.reset();

		switch (mDirection)
		{
			case DIRECTION_UP:
				// For UP with a 40 by 40 content area, no padding and stroke 5, the points are
				// (5,35), (20,5) and (35,35): two legs meeting at the top centre.
				mArrowPath.moveTo(paddingLeft + mArrowWidth, paddingTop + mHeight - mArrowWidth);
				mArrowPath.lineTo(centerX, paddingTop + mArrowWidth);
				mArrowPath.lineTo(paddingLeft + mWidth - mArrowWidth, paddingTop + mHeight - mArrowWidth);
				break;
			case DIRECTION_RIGHT:
				mArrowPath.moveTo(paddingLeft + mArrowWidth, paddingTop + mArrowWidth);
				mArrowPath.lineTo(paddingLeft + mWidth - mArrowWidth, centerY);
				mArrowPath.lineTo(paddingLeft + mArrowWidth, paddingTop + mHeight - mArrowWidth);
				break;
			case DIRECTION_DOWN:
				mArrowPath.moveTo(paddingLeft + mArrowWidth, paddingTop + mArrowWidth);
				mArrowPath.lineTo(centerX, paddingTop + mHeight - mArrowWidth);
				mArrowPath.lineTo(paddingLeft + mWidth - mArrowWidth, paddingTop + mArrowWidth);
				break;
			case DIRECTION_LEFT:
				mArrowPath.moveTo(paddingLeft + mWidth - mArrowWidth, paddingTop + mArrowWidth);
				mArrowPath.lineTo(paddingLeft + mArrowWidth, centerY);
				mArrowPath.lineTo(paddingLeft + mWidth - mArrowWidth, paddingTop + mHeight - mArrowWidth);
				break;
			default:
				break;
		}

		// reset clears any earlier settings, including a colour from setArrowColor, before
		// restyling the paint as a stroke.
		mForegroundPaint.reset();
		mForegroundPaint.setColor(mColor);
		mForegroundPaint.setAntiAlias(true);
		mForegroundPaint.setStyle(Paint.Style.STROKE);
		mForegroundPaint.setStrokeWidth(mArrowWidth);
	}
}
