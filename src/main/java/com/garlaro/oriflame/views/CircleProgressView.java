/*
 * Draws a ring-shaped progress indicator: a background ring with a foreground arc that starts at
 * the top and runs clockwise in proportion to value over max. Styled attributes set stroke width,
 * colours, max, value and a sizing rule, and onMeasure makes the view square by that rule. Setters
 * that change geometry raise the reload flag, and the next onDraw rebuilds the paths and paints. A
 * value equal to max or to zero draws the whole ring in a single colour.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garlaro.commons.util.LayoutUtils;
import com.garlaro.oriflame.getting_started.R;

/**
 * View that manually draws two arcs: one the 'foreground' and one the 'background.' 
 * The sweep angle of each arc is proportional to the fraction completed: mCurrentValue/mMaxValue.
 */
public class CircleProgressView extends View
{
    /* Custom Attributes */
    private static final int SPEC_SMALLER_SIZE      = 0;
    /**
     * Values of the cpv_size attribute: 0 uses the smaller of content width and height, 1 the
     * bigger, 2 the width and 3 the height.
     */
    private static final int SPEC_BIGGER_SIZE       = 1;
    private static final int SPEC_WIDTH             = 2;
    private static final int SPEC_HEIGHT            = 3;
    
    /**
     * Degrees removed from the foreground arc; the background path covers everything the
     * foreground does not.
     */
    private static final int ARROW_WIDTH_DEGREES    = 6;
    private static final int DEFAULT_BAR_WIDTH_DP   = 8;
    private static final int DEFAULT_MAX_VALUE      = 100;
    private static final int DEFAULT_VALUE          = DEFAULT_MAX_VALUE / 2;

    /**
     * Starts as the raw number 8, but each constructor replaces it with a pixel value.
     */
    private float        mProgressBarWidth   = DEFAULT_BAR_WIDTH_DP;
    private int          mCurrentValue       = DEFAULT_VALUE;
    private int          mMaxValue           = DEFAULT_MAX_VALUE;
    private int          mSizeSpec           = SPEC_SMALLER_SIZE;

    private int mColorBackground    = Color.LTGRAY;
    private int mColorForeground    = Color.DKGRAY;


    private Paint mBackgroundPaint = new Paint();
    private Paint mForegroundPaint = new Paint();
    private final Path mFullCirclePath          = new Path();
    private final Path mProgressPercentPath     = new Path();
    private final Path mProgressPaddingPath     = new Path();
    
    private final RectF mOuterRect = new RectF();
    private final RectF mInnerRect = new RectF();

    /**
     * Set by the geometry setters and cleared by reloadDrawComponents, so the paths are rebuilt
     * only when needed.
     */
    private boolean mFlgReloadDrawComponents = true;

    /**
     * Side of the square content area chosen in onMeasure; the circles and rectangles in
     * reloadDrawComponents are derived from it.
     */
    private int mSize;

    public CircleProgressView(Context context)
    {
        super(context);

        mProgressBarWidth = LayoutUtils.DPtoPX(DEFAULT_BAR_WIDTH_DP, context.getResources());
        mCurrentValue = DEFAULT_VALUE;
    }

    public CircleProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    /**
     * Reads attributes for the class
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyle)
    {
        Resources.Theme theme = context.getTheme();
        if (theme != null)
        {
            // Resolve the styled attributes from the given Resources.Theme
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyle, 0);
            if (typedArray != null)
            {
                mProgressBarWidth = typedArray.getDimension(R.styleable.CircleProgressView_cpv_stroke_width, LayoutUtils.DPtoPX(DEFAULT_BAR_WIDTH_DP, context.getResources()));
                
                ColorStateList colorStateListBackground = typedArray.getColorStateList(R.styleable.CircleProgressView_cpv_background);
                ColorStateList colorStateListForeground = typedArray.getColorStateList(R.styleable.CircleProgressView_cpv_tint);
                if (colorStateListBackground != null)
                    mColorBackground = colorStateListBackground.getDefaultColor();
                if (colorStateListForeground != null)
                    mColorForeground = colorStateListForeground.getDefaultColor();
                
                mMaxValue = typedArray.getInt(R.styleable.CircleProgressView_cpv_value_max, DEFAULT_MAX_VALUE);
                // The value is clamped to the range 0 to max once max is read, so a value of 150
                // with max 100 becomes 100.
                mCurrentValue = Math.max(0, Math.min(mMaxValue, typedArray.getInt(R.styleable.CircleProgressView_cpv_value, DEFAULT_VALUE)));
                mSizeSpec = typedArray.getInt(R.styleable.CircleProgressView_cpv_size, SPEC_SMALLER_SIZE);
                
                typedArray.recycle();
            }
        }
    }
    
    /**
     * Does not call super, so the view's own background drawable is not changed; only the ring's
     * background colour is.
     */
    @Override
    public void setBackgroundColor(int color)
    {
        mColorBackground = color;
        // The stored colour and the paint are both updated, so the change survives a rebuild; with
        // no invalidate, it shows on the next redraw.
        mBackgroundPaint.setColor(mColorBackground);
    }
    
    public void setForegroundColor(int color)
    {
        mColorForeground = color;
        mForegroundPaint.setColor(mColorForeground);
    }

    /**
     * Sets the thickness of the progress bar.
     * @param pxWidth
     */
    public void setProgressBarWidth(int pxWidth)
    {
        this.mProgressBarWidth = pxWidth;
        mFlgReloadDrawComponents = true;
        invalidate();
    }

    /**
     * Sets the value of the bar, clamped between 0 and the max value.
     * @param percentValue
     */
    public void setValue(int percentValue)
    {
        // Values outside the range are clamped: -5 becomes 0, and 120 with max 100 becomes 100.
        this.mCurrentValue = Math.max(0, Math.min(mMaxValue, percentValue));
        mFlgReloadDrawComponents = true;
        invalidate();
    }

    /**
     * Returns the current value of the bar.
     * @return int
     */
    public int getValue()
    {
        return mCurrentValue;
    }

    /**
     * Get the max value
     * @return
     */
	public int getMaxValue()
	{
		return mMaxValue;
	}

    /**
     * Set the max value
     * @param mMaxValue
     */
	public void setMaxValue(int mMaxValue)
	{
		// mCurrentValue is not re-clamped here; only setValue and initAttrs clamp it. Max must not
		// be zero, because each rebuild divides by it.
		this.mMaxValue = mMaxValue;
		mFlgReloadDrawComponents = true;
        invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        
        switch (mSizeSpec)
        {
            case SPEC_BIGGER_SIZE:
            	// Example: measured 200 by 120 with 10 px padding on every side gives content 180
            	// by 100, so mSize becomes 180 here and 100 by default.
            	mSize = width > height ? width : height;
                break;
            case SPEC_WIDTH:
            	mSize = width;
                break;
            case SPEC_HEIGHT:
            	mSize = height;
                break;
            default:
            	mSize = width > height ? height : width;
                break;
        }
        
        // Makes the view square plus padding, using mSize even when that is larger than the parent
        // allowed.
        setMeasuredDimension(mSize + getPaddingLeft() + getPaddingRight(), mSize + getPaddingTop() + getPaddingBottom());
	}

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Re-checks the size of the layout
        if (mFlgReloadDrawComponents)
        {
            reloadDrawComponents();
        }

        // Full and empty values draw the whole ring in one colour, skipping the arc paths.
        if (mCurrentValue == mMaxValue) // 100%
        {
            canvas.drawPath(mFullCirclePath, mForegroundPaint);
        }
        else if (mCurrentValue == 0) // 0%
        {
            canvas.drawPath(mFullCirclePath, mBackgroundPaint);
        }
        else
        {
        	canvas.drawPath(mProgressPaddingPath, mBackgroundPaint);
        	canvas.drawPath(mProgressPercentPath, mForegroundPaint);
        }
    }

    /**
     * Reloads foreground and background arcs.
     */
    private void reloadDrawComponents()
    {
        mFlgReloadDrawComponents = false;
        
        mBackgroundPaint.reset();
        mBackgroundPaint.setColor(mColorBackground);
        mBackgroundPaint.setAntiAlias(true);

        mForegroundPaint.reset();
        mForegroundPaint.setColor(mColorForeground);
        mForegroundPaint.setAntiAlias(true);

      	int w = getMeasuredWidth();
      	int h = getMeasuredHeight();
      	int paddingLeft = getPaddingLeft();
      	int paddingRight = getPaddingRight();
      	int paddingTop = getPaddingTop();
      	int paddingBottom = getPaddingBottom();

      	// Integer division keeps the centre on whole pixels of the mSize square.
      	float centerX = paddingLeft + mSize / 2;
        float centerY = paddingTop + mSize / 2;
        
        
        /* CIRCLE */
        
        mFullCirclePath.reset();

        // Two concentric circles filled even-odd leave only the band between them, a ring as thick
        // as the bar width; the paints keep their default fill style.
        mFullCirclePath.addCircle(centerX, centerY, mSize / 2, Path.Direction.CW);
        mFullCirclePath.addCircle(centerX, centerY, mSize / 2 - mProgressBarWidth, Path.Direction.CW);
        mFullCirclePath.setFillType(Path.FillType.EVEN_ODD);

        // Since onMeasure made the width mSize plus padding, these bounds form the same square as
        // the outer circle, and the inner rect is inset by the bar width.
        mOuterRect.set(paddingLeft, paddingTop,
    			w - paddingRight,
    			h - paddingBottom);

      	mInnerRect.set(paddingLeft + mProgressBarWidth, paddingTop + mProgressBarWidth,
    			w - paddingRight - mProgressBarWidth,
    			h - paddingBottom - mProgressBarWidth);

      	// Example: value 50 of 100 gives 180 − 6 = 174°; value 1 of 100 gives 3 − 6, raised to 0.
      	int sweepAngle = Math.max(0, mCurrentValue * 360 / mMaxValue - ARROW_WIDTH_DEGREES);
    	int angleArcFinish = sweepAngle - 90;
      	
      	mProgressPaddingPath.reset();
      	if (sweepAngle > 0)
      	{
      		// Runs counter-clockwise along the outer edge from the top to the foreground's end
      		// angle, then clockwise along the inner edge back to the top, covering the remaining
      		// 360 − sweepAngle degrees.
      		mProgressPaddingPath.arcTo(mOuterRect, -90, sweepAngle - 360);
          	mProgressPaddingPath.arcTo(mInnerRect, sweepAngle - 90, 360 - sweepAngle);
          	mProgressPaddingPath.close();
      	}
      	else
      	{
      		// With no foreground sweep, the background is the full ring.
      		mProgressPaddingPath.addCircle	(centerX, centerY, mSize / 2, Path.Direction.CW);
      		mProgressPaddingPath.addCircle	(centerX, centerY, mSize / 2 - mProgressBarWidth, Path.Direction.CW);
      		mProgressPaddingPath.setFillType(Path.FillType.EVEN_ODD);
      	}
      	
      	mProgressPercentPath.reset();
      	// Runs clockwise along the outer edge from the top for sweepAngle, then back along the
      	// inner edge, enclosing the filled sector of the ring.
      	mProgressPercentPath.arcTo(mOuterRect, -90, sweepAngle);
      	mProgressPercentPath.arcTo(mInnerRect, angleArcFinish, -sweepAngle);
      	mProgressPercentPath.close();

    }
}
