/*
 * Parcelable record for one emoji with an id, a category and a code. The Parcel constructor reads
 * an int and then two strings, in the same order writeToParcel writes them. Any field added to one
 * side must be added to the other at the same position.
 */
package emoji.merge.diy.mixer.data.local.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import m8.b_2

@Keep
@SuppressLint("ParcelCreator")
data class Emoji(
    var id: Int = 0,
    var category: String = "",
    var code: String =""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )


    fun getEmojiImgName(): String {
        return b_2.h(code)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(category)
        dest.writeString(code)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it by reflection when unparcelling;
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Emoji> {
        override fun createFromParcel(parcel: Parcel): Emoji = Emoji(parcel)

        override fun newArray(size: Int): Array<Emoji?> = arrayOfNulls(size)
    }
}
