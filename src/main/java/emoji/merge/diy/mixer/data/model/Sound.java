/*
 * Parcelable pair of an int image value and a name string, with empty, full and Parcel
 * constructors. writeToParcel writes the image and then the name, and the Parcel constructor reads
 * them back in that same order. The name is kept non-null throughout.
 */
package emoji.merge.diy.mixer.data.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import creators.SoundCreator;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
@Keep
public final class Sound implements Parcelable {
   public static final SoundCreator CREATOR = new SoundCreator();
   private int image;
   private String name = "";

   public Sound() {
   }

   public final int getImage() {
      return this.image;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final void setImage(int image) {
      this.image = image;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Order matters: the Parcel constructor reads the int first and then the string.
      dest.writeInt(this.image);
      dest.writeString(this.name);
   }

   public Sound(int image, String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.image = image;
      this.name = name;
   }

   public Sound(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.image = parcel.readInt();
      // A null string in the parcel comes back as the text "null", not as null or an empty string.
      this.name = String.valueOf(parcel.readString());
   }
}
