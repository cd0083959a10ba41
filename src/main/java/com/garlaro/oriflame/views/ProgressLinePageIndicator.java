/*
 * Draws one slot for each page of the attached pager's adapter. It splits the padded width evenly
 * and calls drawPage for each slot, which subclasses override to draw other shapes. A slot's
 * colour comes first from the adapter's checked state, then from whether it is the current item.
 * As the pager's page listener it redraws on selection and forwards all three callbacks unchanged,
 * so callers register with the indicator instead of the pager. Until setViewPager is called, the
 * page count is 0 and nothing is drawn.
 */
package com.garlaro.oriflame.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;

/**
 * Page indicator drawn as a line of one segment a page: a page that is done (see
 * {@link PagerViewAdapter#isChecked(int)}) is blue, the current page is marked, the rest are gray.
 * It passes the pager's page events on to its own listener.
 */
public class ProgressLinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The colours are read once, during construction, from the view's resources.
     */
    private final int mColorDone = getResources().getColor(R.color.blue);
    private final int mColorTodo = getResources().getColor(R.color.gray);
    private final int mColorCurrent = getResources().getColor(R.color.dark);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;

    public ProgressLinePageIndicator(Context context) {
        super(context);
    }

    public ProgressLinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregisters from the previous pager first, so swapping pagers never leaves this view
        // listening to, and forwarding events from, two pagers. Passing null detaches it.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(this);
        }
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    protected int getPageCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        // A missing pager or adapter counts as no pages, and onDraw then draws nothing.
        return adapter == null ? 0 : adapter.getCount();
    }

    protected int getPageColor(int page) {
        // Only reached from onDraw after getPageCount found an adapter, so mViewPager is not null
        // here.
        PagerAdapter adapter = mViewPager.getAdapter();
        // Checked wins over current: a done page stays in the done colour even while it is shown.
        if (adapter instanceof PagerViewAdapter && ((PagerViewAdapter) adapter).isChecked(page)) {
            return mColorDone;
        }
        return page == mViewPager.getCurrentItem() ? mColorCurrent : mColorTodo;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) return;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // The gap is a tenth of the slot, capped at 4 px. 300 px over 5 pages gives 60 px slots
        // and a 4 px gap; 30 px slots would give a 3 px gap.
        float gap = Math.min(width / 10f, 4f);
        for (int page = 0; page < count; page++) {
            mPaint.setColor(getPageColor(page));
            // mPaint is shared with drawPage, so its colour has to be set before each slot is
            // drawn.
            drawPage(canvas, page, getPaddingLeft() + page * width, width, gap);
        }
    }

    protected void drawPage(Canvas canvas, int page, float left, float width, float gap) {
        // Half the gap comes off each side, so neighbouring bars are a full gap apart; each bar
        // spans the padded height.
        canvas.drawRect(left + gap / 2, getPaddingTop(), left + width - gap / 2, getHeight() - getPaddingBottom(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The view is redrawn on selection only, not while a page is scrolling. A change in an
        // adapter's checked state shows at the next redraw.
        invalidate();
        if (mListener != null) mListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) mListener.onPageScrollStateChanged(state);
    }
}
