/*
 * Writes the picker's State to a Parcel and reads it back. First comes the selection count, then
 * the contact list as a length (-1 when the list is null). Each element follows with a marker (-1
 * for null, 1 for present) and, when present, its id, selected flag and displayName. The Parcel
 * constructor mirrors writeToParcel step by step, and the two private helpers carry each
 * ContactItem in the same layout as ContactItem's own wrapper.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ContactMultiPickerFragment$State$$Parcelable implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State> {
  private com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State state;

  public ContactMultiPickerFragment$State$$Parcelable(Parcel parcel) {
    com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State restored = new com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State();
    state = restored;
    // The count is read first because writeToParcel writes it first.
    restored.mSelectionCount = parcel.readInt();
    int size = parcel.readInt();
    ArrayList<com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem> contacts;
    // A negative length means mContacts was null when written, so the restored list is null rather
    // than the empty list State starts with. For example, a null list writes -1 and reads back as
    // null.
    if (size < 0) {
      contacts = null;
    } else {
      contacts = new ArrayList<com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem>();
      for (int i = 0; i < size; i++) {
        Object item;
        // Any marker other than -1 is read as a present item, although writeToParcel only ever
        // writes 1.
        int marker = parcel.readInt();
        if (marker == -1) {
          item = null;
        } else {
          item = readcom_garlaro_oriflame_getting_started_ui_s3_namebank_ContactMultiPickerFragment$ContactItem(parcel);
        }
        // A null element is added at its position, so the restored list keeps the written size and
        // order. For example, [A, null, B] comes back as three entries with the null in the
        // middle.
        contacts.add((com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem)item);
      }
    }
    restored.mContacts = contacts;
  }

  public ContactMultiPickerFragment$State$$Parcelable(com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(state.mSelectionCount);
    // For example, [A, null, B] is written as 3, 1, A's fields, -1, 1, B's fields.
    if (state.mContacts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(state.mContacts.size());
      for (com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem item : state.mContacts) {
        if (item == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_garlaro_oriflame_getting_started_ui_s3_namebank_ContactMultiPickerFragment$ContactItem(item, parcel, flags);
        }
      }
    }
  }

  /**
   * Reads one item in the order id, selected, displayName. It must stay in step with the writer
   * below.
   */
  private com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem readcom_garlaro_oriflame_getting_started_ui_s3_namebank_ContactMultiPickerFragment$ContactItem(Parcel parcel) {
    com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem contactItem = new com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem();
    contactItem.id = parcel.readString();
    contactItem.selected = parcel.readInt() == 1;
    contactItem.displayName = parcel.readString();
    return contactItem;
  }

  /**
   * Writes the three fields in the exact order the reader above expects.
   */
  private void writecom_garlaro_oriflame_getting_started_ui_s3_namebank_ContactMultiPickerFragment$ContactItem(com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactItem contactItem, Parcel parcel, int flags) {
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
  public com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.State getParcel() {
    return state;
  }

  /**
   * Android uses this creator to rebuild the wrapper from a Parcel; callers then take the State
   * out through getParcel.
   */
  public static final Parcelable.Creator<ContactMultiPickerFragment$State$$Parcelable> CREATOR = new Parcelable.Creator<ContactMultiPickerFragment$State$$Parcelable>() {
    @Override
    public ContactMultiPickerFragment$State$$Parcelable createFromParcel(Parcel parcel) {
      return new ContactMultiPickerFragment$State$$Parcelable(parcel);
    }

    @Override
    public ContactMultiPickerFragment$State$$Parcelable[] newArray(int size) {
      return new ContactMultiPickerFragment$State$$Parcelable[size];
    }
  };
}
