/*
 * Wraps a ContactParcelable so Android can pass it through a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * into a fresh object in that same order. getParcel hands back the wrapped object on either side.
 * Both sides must change together: a Parcel carries no field names, so one field out of step
 * shifts every later read.
 */
package com.garlaro.oriflame.getting_started.model.namebank;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for @link{com.garlaro.oriflame.getting_started.model.namebank.ContactParcelable},
 * which is annotated with @link{org.parceler.Parcel}.
 */
public class ContactParcelable$$Parcelable implements Parcelable, ParcelWrapper<ContactParcelable> {

    /**
     * Android finds this static field by name when it rebuilds the wrapper, so it must stay public
     * and non-null.
     */
    public static final Creator CREATOR = new ContactParcelable$$Parcelable.ParcelCreator();

    private ContactParcelable contactParcelable;

    public ContactParcelable$$Parcelable(android.os.Parcel p) {
    contactParcelable = new ContactParcelable();
    Long fromSuperParcel = null;
    // A negative marker means the id was null; writeToParcel writes -1 for a null id and 1 before
    // a real value.
    if (p.readInt() < 0) {
      fromSuperParcel = null;
    } else {
      fromSuperParcel = (Long) p.readLong();
    }
    contactParcelable.dbId = fromSuperParcel;
    // The enum travels by Java serialization, so the value read back has to be cast to
    // ContactRecord.InterestedIn.
    contactParcelable.interestedIn = (com.garlaro.oriflame.getting_started.model.namebank.ContactRecord.InterestedIn) p.readSerializable();
    contactParcelable.phone = (String) p.readString();
    // Booleans travel as ints: 1 reads as true and any other value reads as false.
    contactParcelable.productContacted = (boolean) (p.readInt() == 1);
    contactParcelable.businessContacted = (boolean) (p.readInt() == 1);
    contactParcelable.email = (String) p.readString();
    contactParcelable.name = (String) p.readString();
    contactParcelable.comment = (String) p.readString();
  }

    /**
     * Keeps the given object itself rather than a copy, so later changes to it appear in what gets
     * written.
     */
    public ContactParcelable$$Parcelable(ContactParcelable contactParcelable) {
    this.contactParcelable = contactParcelable;
  }

    @Override
  public void writeToParcel(android.os.Parcel p, int flags) {
    Long fromSuperParcel = contactParcelable.dbId;
    if (fromSuperParcel == null) {
      p.writeInt(-1);
    } else {
      p.writeInt(1);
      p.writeLong(contactParcelable.dbId);
    }
    p.writeSerializable(contactParcelable.interestedIn);
    p.writeString(contactParcelable.phone);
    p.writeInt(contactParcelable.productContacted ? 1 : 0);
    p.writeInt(contactParcelable.businessContacted ? 1 : 0);
    p.writeString(contactParcelable.email);
    p.writeString(contactParcelable.name);
    p.writeString(contactParcelable.comment);
  }

    @Override
  public int describeContents() {
    return 0;
  }

    @Override
  public ContactParcelable getParcel() {
    return contactParcelable;
  }

    private final static class ParcelCreator implements Parcelable.Creator<ContactParcelable$$Parcelable> {

        @Override
        public ContactParcelable$$Parcelable createFromParcel(android.os.Parcel p) {
            return new ContactParcelable$$Parcelable(p);
        }

        @Override
        public ContactParcelable$$Parcelable[] newArray(int i) {
            return new ContactParcelable$$Parcelable[i];
        }
    }
}
