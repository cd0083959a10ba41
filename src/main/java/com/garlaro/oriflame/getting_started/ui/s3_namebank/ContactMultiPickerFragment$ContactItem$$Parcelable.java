/*
 * Moves a ContactItem into and out of an Android Parcel. writeToParcel writes id, the selected
 * flag and displayName in that order. The Parcel constructor builds a new item and reads the same
 * three fields back in the same order. Android rebuilds the wrapper through CREATOR, and getParcel
 * returns the wrapped item.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ContactMultiPickerFragment$ContactItem$$Parcelable implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem> {
  private com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem contactItem;

  public ContactMultiPickerFragment$ContactItem$$Parcelable(Parcel parcel) {
    com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem item = new com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem();
    contactItem = item;
    // The read order must match writeToParcel exactly. Swapping two reads would put values into
    // the wrong fields or misread the int.
    item.id = parcel.readString();
    // The boolean travels as an int: 1 reads back as true, and any other value reads back as
    // false.
    item.selected = parcel.readInt() == 1;
    item.displayName = parcel.readString();
  }

  public ContactMultiPickerFragment$ContactItem$$Parcelable(com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem contactItem) {
    // Keeps the caller's item itself, so changes made to it before writing show up in the parcel.
    this.contactItem = contactItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(contactItem.id);
    parcel.writeInt(contactItem.selected ? 1 : 0);
    parcel.writeString(contactItem.displayName);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem getParcel() {
    return contactItem;
  }

  public static final Parcelable.Creator<ContactMultiPickerFragment$ContactItem$$Parcelable> CREATOR = new Parcelable.Creator<ContactMultiPickerFragment$ContactItem$$Parcelable>() {
    @Override
    public ContactMultiPickerFragment$ContactItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ContactMultiPickerFragment$ContactItem$$Parcelable(parcel);
    }

    @Override
    public ContactMultiPickerFragment$ContactItem$$Parcelable[] newArray(int size) {
      // Lets Android allocate typed arrays of this wrapper when it unparcels arrays.
      return new ContactMultiPickerFragment$ContactItem$$Parcelable[size];
    }
  };
}
