/*
 * Model for one color brand page: three int ids, a product list and shared-content ids. Its
 * @Parcel annotation lets the generated wrapper copy its package-private fields directly.
 */
package com.garlaro.oriflame.getting_started.model;

import android.content.Context;

import com.garlaro.oriflame.getting_started.model.skc.Product;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.model.social.SharedContentRes;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ColorBrand {

    /**
     * Package-private so the Parcelable wrapper can set and read them without accessors.
     */
    int mTitleStrRes;
    int mContentStrRes;
    int mModelImageRes;
    List<Product> mProductList;
    SharedContentRes mSharedContent;

    /**
     * Used by the wrapper when rebuilding from a Parcel; leaves the list and shared content null.
     */
    public ColorBrand() {
    }

    public ColorBrand(int mTitleStrRes, int mContentStrRes, int mModelImageRes, List<Product> productList, final SharedContentRes sharedContentRes) {
        this.mTitleStrRes = mTitleStrRes;
        this.mContentStrRes = mContentStrRes;
        this.mModelImageRes = mModelImageRes;
        this.mProductList = productList;
        this.mSharedContent = sharedContentRes;
    }

    public int getTitleStrRes() {
        return mTitleStrRes;
    }

    public int getContentStrRes() {
        return mContentStrRes;
    }

    public int getModelImageRes() {
        return mModelImageRes;
    }

    public List<Product> getProductList() {
        return mProductList;
    }

    /**
     * Throws NullPointerException when mSharedContent is null, as after the no-argument
     * constructor or a parcel flagged -1.
     */
    public SharedContent getSharedContent(Context context) {
        return mSharedContent.toSharedContent(context);
    }

}
