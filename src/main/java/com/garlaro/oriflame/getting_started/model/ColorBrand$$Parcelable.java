/*
 * Wraps a ColorBrand so Android can pass it in a Parcel, writing its fields in one fixed order:
 * content id, model image id, title id, product list, shared content. The reading constructor must
 * consume exactly what writeToParcel produced, in the same order and with the same markers, or
 * every later field is misread. A list is stored as its size followed by each product serialized,
 * with -1 for null. Shared content is stored as a -1 or 1 flag followed by four ints, read and
 * written through package-helper accessors.
 */
package com.garlaro.oriflame.getting_started.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.oriflame.getting_started.model.skc.Product;
import com.garlaro.oriflame.getting_started.model.social.SharedContentRes;
import com.garlaro.oriflame.getting_started.model.social.SharedContentRes$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ColorBrand$$Parcelable implements Parcelable, ParcelWrapper<ColorBrand> {

    /**
     * The wrapped instance, returned unchanged by getParcel and read by writeToParcel.
     */
    private ColorBrand colorBrand$$0;
    /**
     * Required by the Parcelable contract: the system calls createFromParcel to rebuild the
     * wrapper on the receiving side.
     */
    public static final Parcelable.Creator<ColorBrand$$Parcelable> CREATOR = new Parcelable.Creator<ColorBrand$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public ColorBrand$$Parcelable createFromParcel(Parcel parcel) {
            return new ColorBrand$$Parcelable(parcel);
        }

        @Override
        public ColorBrand$$Parcelable[] newArray(int size) {
            return new ColorBrand$$Parcelable[size];
        }
    };

    public ColorBrand$$Parcelable(Parcel parcel$$1) {

        colorBrand$$0 = new ColorBrand();

        // This order (content, image, title) differs from the ColorBrand constructor's (title,
        // content, image), and must match writeToParcel, not the constructor.
        colorBrand$$0.mContentStrRes = parcel$$1.readInt();

        colorBrand$$0.mModelImageRes = parcel$$1.readInt();

        colorBrand$$0.mTitleStrRes = parcel$$1.readInt();

        // A size of -1 restores a null list, while 0 yields an empty ArrayList, so null and empty
        // survive the round trip as different values.
        int size$$0 = parcel$$1.readInt();

        java.util.List<Product> list$$0;

        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Product>();

            for (int index$$0 = 0; index$$0 < size$$0; index$$0++) {
                // Each product goes through Java serialization, so Product must be Serializable.
                list$$0.add( (Product) parcel$$1.readSerializable() );
            }
        }

        colorBrand$$0.mProductList = list$$0;

        // Any value other than -1 means four shared-content ints follow; writeToParcel only ever
        // writes 1 here.
        colorBrand$$0.mSharedContent = ( parcel$$1.readInt() == -1 ) ? null : readSharedContentRes( parcel$$1 );
    }

    /**
     * Wraps an existing brand for writing; nothing is copied.
     */
    public ColorBrand$$Parcelable(com.garlaro.oriflame.getting_started.model.ColorBrand colorBrand$$2) {
        colorBrand$$0 = colorBrand$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, final int flags$$1) {
        parcel$$0.writeInt( colorBrand$$0.mContentStrRes );
        parcel$$0.writeInt( colorBrand$$0.mModelImageRes );
        parcel$$0.writeInt( colorBrand$$0.mTitleStrRes );

        if ( colorBrand$$0.mProductList == null ) {
            parcel$$0.writeInt( -1 );
        } else {
            parcel$$0.writeInt( colorBrand$$0.mProductList.size() );

            for ( Product product$$0 : colorBrand$$0.mProductList) {
                parcel$$0.writeSerializable( product$$0 );
            }
        }

        if ( colorBrand$$0.mSharedContent == null ) {
            parcel$$0.writeInt( -1 );
        } else {
            parcel$$0.writeInt( 1 );
            writeSharedContentRes( colorBrand$$0.mSharedContent, parcel$$0, flags$$1 );
        }

    }

    /**
     * Reads mTwitter, mFbContent, mFbTitle and mImage in that order, which must match
     * writeSharedContentRes.
     */
    private SharedContentRes readSharedContentRes(Parcel parcel$$4) {
        SharedContentRes sharedContentRes$$0;


        sharedContentRes$$0 = new SharedContentRes();

        SharedContentRes$$PackageHelper.accessSharedContentRes$FS$mTwitter( sharedContentRes$$0, parcel$$4.readInt() );

        SharedContentRes$$PackageHelper.accessSharedContentRes$FS$mFbContent( sharedContentRes$$0, parcel$$4.readInt() );

        SharedContentRes$$PackageHelper.accessSharedContentRes$FS$mFbTitle( sharedContentRes$$0, parcel$$4.readInt() );

        SharedContentRes$$PackageHelper.accessSharedContentRes$FS$mImage( sharedContentRes$$0, parcel$$4.readInt() );


        return sharedContentRes$$0;
    }

    private void writeSharedContentRes(SharedContentRes sharedContentRes$$2, Parcel parcel, int flags$$3) {

        parcel.writeInt( SharedContentRes$$PackageHelper.accessSharedContentRes$FG$mTwitter( sharedContentRes$$2 ) );

        parcel.writeInt( SharedContentRes$$PackageHelper.accessSharedContentRes$FG$mFbContent( sharedContentRes$$2 ) );

        parcel.writeInt( SharedContentRes$$PackageHelper.accessSharedContentRes$FG$mFbTitle( sharedContentRes$$2 ) );

        parcel.writeInt( SharedContentRes$$PackageHelper.accessSharedContentRes$FG$mImage( sharedContentRes$$2 ) );

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ColorBrand getParcel() {
        return colorBrand$$0;
    }
}
