/*
 * Builds a vertical block of text content: an optional title, followed by paragraphs, bullet items
 * and numbered items. Each piece is inflated from its own layout and appended to the content
 * layout in call order. Every add and set method returns the holder, so calls can be chained. The
 * string resource overloads parse the resource as HTML before adding it.
 */
package com.garlaro.oriflame.getting_started.ui.generic;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.typefacehelper.TypefaceHelper;

public class ContentHolder {
    
    private Context mContext;
    private LayoutInflater mInflater;
    
    public View mRootView;
    
    @InjectView(R.id.section_title) TextView mSectionTitle;
    @InjectView(R.id.content_layout) LinearLayout mContentLayout;

    /**
     * The number of the last ordered item in the current run. addText and addUl reset it, so
     * addOl, addOl, addText, addOl shows 1., 2., then 1. again.
     */
    private int mOlCounter;

    public ContentHolder(LayoutInflater inflater, ViewGroup parent) {
        mInflater = inflater;
        mContext = mInflater.getContext();
        // parent only supplies layout params and the view is not attached, so the caller must add
        // mRootView to a view tree itself.
        mRootView = mInflater.inflate(R.layout.generic_content_holder, parent, false);
        ButterKnife.inject(this, mRootView);
        TypefaceHelper.typeface(mRootView);
    }
    
    public ContentHolder setTitle(int title) {
        setTitle(mContext.getString(title));
        return this;
    }
    
    public ContentHolder setTitle(CharSequence title) {
        mSectionTitle.setText(title);
        mSectionTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ContentHolder addText(int text) {
        addText(Html.fromHtml(mContext.getString(text)));
        return this;
    }

    public ContentHolder addText(CharSequence text) {
        mOlCounter = 0;
        TextView v = (TextView)mInflater.inflate(R.layout.generic_content_holder_text, mContentLayout, false);
        v.setText(text);
        mContentLayout.addView(v);
        return this;
    }
    
    public ContentHolder addUl(int text) {
        addUl(Html.fromHtml(mContext.getString(text)));
        return this;
    }
    
    /**
     * Inside the loop, addUl(text) resolves to the single-int overload, which Java prefers over
     * varargs, so each id is added once and the method does not call itself.
     */
    public ContentHolder addUl(int... textArray) {
        for (int text : textArray)
            addUl(text);
        return this;
    }

    public ContentHolder addUl(CharSequence text) {
        mOlCounter = 0;
        View v = mInflater.inflate(R.layout.generic_content_holder_ul, mContentLayout, false);
        ((TextView)v.findViewById(R.id.text)).setText(text);
        mContentLayout.addView(v);
        return this;
    }

    public ContentHolder addOl(int text) {
        addOl(Html.fromHtml(mContext.getString(text)));
        return this;
    }
    
    public ContentHolder addOl(int... textArray) {
        for (int text : textArray)
            addOl(text);
        return this;
    }
    
    public ContentHolder addOl(CharSequence text) {
        mOlCounter++;
        View v = mInflater.inflate(R.layout.generic_content_holder_ol, mContentLayout, false);
        ((TextView)v.findViewById(R.id.text)).setText(text);
        ((TextView)v.findViewById(R.id.number)).setText(mOlCounter + ".");
        mContentLayout.addView(v);
        return this;
    }

}
