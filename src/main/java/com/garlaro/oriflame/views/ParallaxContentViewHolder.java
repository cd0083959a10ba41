/*
 * Builds one scrollable page in code: a vertical column inside an ObservableScrollView, with the
 * header frame on top and a white content frame that takes the rest of the height. The chained
 * setters only fill the frames or store values. build applies the header offset and registers this
 * object as the scroll listener, so scroll callbacks start only after build. Each scroll shifts
 * the header frame and recomputes the progress passed to the listener. Only the scroll position is
 * saved across page recreation.
 */
package com.garlaro.oriflame.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.util.ObservableScrollView;
import com.garlaro.oriflame.viewpager.PagerView;

/**
 * A page of a parallax header (an image or a layout) over scrolling content. The header moves at
 * half the scroll speed, and the listener hears how far it has scrolled away (0 to 1). Set it up
 * with the chained setters, then call {@link #build()}; the caller adds {@link #getRoot()} to its
 * container.
 */
public class ParallaxContentViewHolder implements PagerView, ObservableScrollView.OnScrollListener {

    public interface OnParallaxScrollListener {
        void onParallaxScroll(PagerView view, float parallaxProgress);
    }

    private static final String KEY_SCROLL_Y = "scroll_y";

    private final Context mContext;
    private final ObservableScrollView mRoot;
    private final FrameLayout mParallax;
    private final FrameLayout mContent;
    private View mOffsetHeader;
    private OnParallaxScrollListener mListener;
    private SharedContent mSharedContent;
    /**
     * Last progress computed in onScrollChanged; it stays 0 until the first scroll.
     */
    private float mParallaxProgress;

    public ParallaxContentViewHolder(Context context, ViewGroup container) {
        mContext = context;
        mRoot = new ObservableScrollView(context);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // fillViewport stretches the column to at least the viewport height, so the weighted
        // content frame can fill what the header leaves even when its own content is short.
        mRoot.setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mParallax = new FrameLayout(context);
        mContent = new FrameLayout(context);
        mContent.setBackgroundColor(Color.WHITE);
        column.addView(mParallax, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content frame whatever room the header leaves in the
        // column. That room exists only because of fillViewport above.
        column.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRoot.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ParallaxContentViewHolder setParallaxImage(int drawable) {
        ImageView image = new ImageView(mContext);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(drawable);
        // Each setter clears its frame first, so calling it twice keeps only the last header or
        // content.
        mParallax.removeAllViews();
        mParallax.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ParallaxContentViewHolder setParallaxZoomableImage(int drawable, View.OnClickListener zoomListener) {
        setParallaxImage(drawable);
        // Relies on setParallaxImage having just added the image as the only child, at index 0.
        mParallax.getChildAt(0).setOnClickListener(zoomListener);
        return this;
    }

    public ParallaxContentViewHolder setParallaxLayout(int layout) {
        mParallax.removeAllViews();
        LayoutInflater.from(mContext).inflate(layout, mParallax, true);
        return this;
    }

    public ParallaxContentViewHolder setContentLayout(int layout) {
        mContent.removeAllViews();
        LayoutInflater.from(mContext).inflate(layout, mContent, true);
        return this;
    }

    public ParallaxContentViewHolder setContentView(View content) {
        mContent.removeAllViews();
        mContent.addView(content);
        return this;
    }

    /**
     * The content starts below this header, which floats over the page.
     */
    public ParallaxContentViewHolder setOffsetForHeader(View header) {
        mOffsetHeader = header;
        return this;
    }

    public ParallaxContentViewHolder setParallaxListener(OnParallaxScrollListener listener) {
        mListener = listener;
        return this;
    }

    public ParallaxContentViewHolder setSharedContent(SharedContent sharedContent) {
        mSharedContent = sharedContent;
        return this;
    }

    public ParallaxContentViewHolder build() {
        if (mOffsetHeader != null) {
            // An explicit positive height in the header's layout params wins; otherwise its
            // measured height is used. That height is 0 if the header has not been laid out yet,
            // which leaves no offset. For example, a layout height of 150 gives a top padding of
            // 150.
            int height = mOffsetHeader.getLayoutParams() != null && mOffsetHeader.getLayoutParams().height > 0
                    ? mOffsetHeader.getLayoutParams().height : mOffsetHeader.getHeight();
            mRoot.setPadding(0, height, 0, 0);
            // With clipToPadding off, content scrolled up is still drawn through the padding strip
            // and passes under the floating header instead of being cut off at it.
            mRoot.setClipToPadding(false);
        }
        mRoot.setOnScrollListener(this);
        return this;
    }

    public float getParallaxProgress() {
        return mParallaxProgress;
    }

    @Override
    public void onScrollChanged(int scrollY) {
        // The column moves up by the full scroll while the header is pushed back down by half, so
        // on screen the header rises at half speed: at scrollY 200 it sits 100 px higher.
        mParallax.setTranslationY(scrollY / 2f);
        int height = mParallax.getHeight();
        // Progress is scroll divided by header height, clamped to 0..1. A 400 px header gives 0.25
        // at scrollY 100 and 1 at scrollY 600. A header with height 0 reports 0 instead of
        // dividing by zero.
        mParallaxProgress = height == 0 ? 0 : Math.max(0f, Math.min(1f, scrollY / (float) height));
        if (mListener != null) {
            mListener.onParallaxScroll(this, mParallaxProgress);
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent() {
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        // Only the scroll offset is stored. Whoever rebuilds the page must set up the header, the
        // content and the listener again.
        state.putInt(KEY_SCROLL_Y, mRoot.getScrollY());
        return state;
    }

    @Override
    public void restoreState(Parcelable state) {
        if (state instanceof Bundle) {
            final int scrollY = ((Bundle) state).getInt(KEY_SCROLL_Y);
            // Posting defers the scroll to the view's message queue. ScrollView clamps scrollTo to
            // the laid-out content, which may still be empty when restoreState is called.
            mRoot.post(new Runnable() {
                @Override
                public void run() {
                    mRoot.scrollTo(0, scrollY);
                }
            });
        }
    }

    @Override
    public void destroyView() {
        // Only the owner's listener is dropped. The root still calls this object on scroll, so the
        // header shift and the progress value keep updating.
        mListener = null;
    }

    @Override
    public SharedContent getSharedContent() {
        return mSharedContent;
    }
}
