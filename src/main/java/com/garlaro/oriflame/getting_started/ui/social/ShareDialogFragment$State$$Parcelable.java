/*
 * Turns ShareDialogFragment.State, whose only data is one SharedContent, into a Parcel and back.
 * Writing puts an int marker first, then, when content exists, its four fields in a fixed order;
 * the Parcel constructor reads them back in that same order into a new State. Content fields are
 * read and set only through SharedContent$$PackageHelper accessors. An instance either wraps a
 * live State for saving or is rebuilt from a Parcel through CREATOR.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.model.social.SharedContent$$PackageHelper;

import org.parceler.ParcelWrapper;

public class ShareDialogFragment$State$$Parcelable implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment.State> {

  private com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment.State state;

  /**
   * Android finds this static field by name to rebuild the object from a parcel; createFromParcel
   * just delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<ShareDialogFragment$State$$Parcelable> CREATOR = new Parcelable.Creator<ShareDialogFragment$State$$Parcelable>() {
    @Override
    public ShareDialogFragment$State$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ShareDialogFragment$State$$Parcelable(parcel$$2);
    }

    @Override
    public ShareDialogFragment$State$$Parcelable[] newArray(int size) {
      // The returned array has the requested length with every slot null.
      return new ShareDialogFragment$State$$Parcelable[size];
    }
  }
;

  /**
   * Always builds a fresh State rather than reusing one, then consumes the parcel in write order:
   * the marker, then the content fields if present.
   */
  public ShareDialogFragment$State$$Parcelable(Parcel parcel$$3) {
    state = new com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment.State();
    SharedContent sharedContent$$0;
    // A marker of -1 means the content was null; any other value (writeToParcel writes 1) means
    // the four fields follow.
    if (parcel$$3.readInt() == -1) {
      sharedContent$$0 = null;
    } else {
      sharedContent$$0 = readcom_garlaro_oriflame_getting_started_model_social_SharedContent(parcel$$3);
    }
    state.mContent = sharedContent$$0;
  }

  /**
   * Keeps the given State itself, so getParcel hands back the very object that was wrapped.
   */
  public ShareDialogFragment$State$$Parcelable(com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment.State wrappedState) {
    state = wrappedState;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags) {
    if (state.mContent == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(1);
      writecom_garlaro_oriflame_getting_started_model_social_SharedContent(state.mContent, parcel$$4, flags);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment.State getParcel() {
    return state;
  }

  /**
   * The read order (Twitter text, Facebook content, Facebook title as strings, then the image as
   * an int) must mirror the write helper exactly; swapping two reads would put each string into
   * the wrong field.
   */
  private SharedContent readcom_garlaro_oriflame_getting_started_model_social_SharedContent(Parcel parcel$$7) {
    SharedContent sharedContent$$1 = new SharedContent();
    SharedContent$$PackageHelper.accessSharedContent$FS$mTwitter(sharedContent$$1,        parcel$$7.readString());
    SharedContent$$PackageHelper.accessSharedContent$FS$mFbContent(sharedContent$$1,     parcel$$7.readString());
    SharedContent$$PackageHelper.accessSharedContent$FS$mFbTitle(sharedContent$$1,      parcel$$7.readString());
    SharedContent$$PackageHelper.accessSharedContent$FS$mImage(sharedContent$$1,        parcel$$7.readInt());
    return sharedContent$$1;
  }

  /**
   * Example: content with Twitter text "T", Facebook content "Body", title "Hi" and image id 7,
   * after the marker 1, writes "T", "Body", "Hi", 7.
   */
  private void writecom_garlaro_oriflame_getting_started_model_social_SharedContent(SharedContent sharedContent$$2, Parcel parcel$$8, int flags$$3) {
    parcel$$8.writeString(SharedContent$$PackageHelper.accessSharedContent$FG$mTwitter(sharedContent$$2));
    parcel$$8.writeString(SharedContent$$PackageHelper.accessSharedContent$FG$mFbContent(sharedContent$$2));
    parcel$$8.writeString(SharedContent$$PackageHelper.accessSharedContent$FG$mFbTitle(sharedContent$$2));
    parcel$$8.writeInt(SharedContent$$PackageHelper.accessSharedContent$FG$mImage(sharedContent$$2));
  }
}
