/*
 * Lets Android rebuild Sound objects from a Parcel and allocate typed arrays of them. It keeps no
 * state.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import emoji.merge.diy.mixer.data.model.Sound;

public final class SoundCreator implements Parcelable.Creator<Sound> {
   @Override
   public Sound createFromParcel(Parcel parcel) {
      return new Sound(parcel);
   }

   @Override
   public Sound[] newArray(int size) {
      return new Sound[size];
   }
}
