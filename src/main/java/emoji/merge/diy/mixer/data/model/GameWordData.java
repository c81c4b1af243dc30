/*
 * Parcelable value object holding a word, a left and a right string, a number and a list of emoji
 * strings. It can be built empty, from all five values, or from a Parcel, which it reads in the
 * same order that writeToParcel writes. Android rebuilds it from a Parcel through the static
 * CREATOR field.
 */
package emoji.merge.diy.mixer.data.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import creators.GameWordCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
@Keep
public final class GameWordData implements Parcelable {
   // Android looks for a public static field with exactly this name when it unparcels the class.
   public static final GameWordCreator CREATOR = new GameWordCreator();
   // String fields start as empty strings and the list as an empty list, so the no-argument
   // constructor leaves every field non-null.
   private String word = "";
   private String left = "";
   private String right = "";
   private int number;
   private ArrayList<String> emojis = new ArrayList<>();

   public GameWordData() {
   }

   // Returns the stored list itself, so changes made by the caller show up in this object.
   public final ArrayList<String> getEmojis() {
      return this.emojis;
   }

   public final String getLeft() {
      return this.left;
   }

   public final int getNumber() {
      return this.number;
   }

   public final String getRight() {
      return this.right;
   }

   public final String getWord() {
      return this.word;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final void setEmojis(ArrayList<String> emojis) {
      // Each setter that takes an object throws NullPointerException when given null, which keeps
      // the fields non-null.
      Intrinsics.checkNotNullParameter(emojis, "<set-?>");
      this.emojis = emojis;
   }

   public final void setLeft(String left) {
      Intrinsics.checkNotNullParameter(left, "<set-?>");
      this.left = left;
   }

   public final void setNumber(int number) {
      this.number = number;
   }

   public final void setRight(String right) {
      Intrinsics.checkNotNullParameter(right, "<set-?>");
      this.right = right;
   }

   public final void setWord(String word) {
      Intrinsics.checkNotNullParameter(word, "<set-?>");
      this.word = word;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Written in the order word, left, right, number, emojis. The Parcel constructor must read them back
      // in exactly this order.
      dest.writeString(this.word);
      dest.writeString(this.left);
      dest.writeString(this.right);
      dest.writeInt(this.number);
      dest.writeStringList(this.emojis);
   }

   public GameWordData(String word, String left, String right, int number, ArrayList<String> emojis) {
      Intrinsics.checkNotNullParameter(word, "word");
      Intrinsics.checkNotNullParameter(left, "left");
      Intrinsics.checkNotNullParameter(right, "right");
      Intrinsics.checkNotNullParameter(emojis, "emojis");
      this.word = word;
      this.left = left;
      this.right = right;
      this.number = number;
      this.emojis = emojis;
   }

   public GameWordData(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // String.valueOf turns a null read into the four-character text "null", not into an empty
      // string.
      this.word = String.valueOf(parcel.readString());
      this.left = String.valueOf(parcel.readString());
      this.right = String.valueOf(parcel.readString());
      this.number = parcel.readInt();
      // readStringList adds into the existing list, which the field initializer has already set to
      // an empty list. This must stay the last read, since the list is written last.
      parcel.readStringList(this.emojis);
   }
}
