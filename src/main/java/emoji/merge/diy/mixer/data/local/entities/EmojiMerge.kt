/*
 * Parcelable record for a merge of two emoji strings stored under a folder. getEmojiMerge passes
 * all three strings to b_2.i. The Parcel constructor reads the id and then firstEmoji, secondEmoji
 * and folder, in exactly the order writeToParcel writes them.
 */
package emoji.merge.diy.mixer.data.local.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import m8.b_2

@Keep
@SuppressLint("ParcelCreator")
data class EmojiMerge (
    var id: Int= 0,
    var firstEmoji: String = "",
    var secondEmoji: String = "",
    var folder: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    fun getEmojiMerge(): String = b_2.i(firstEmoji, secondEmoji, folder)


    /**
     * The write order is id, firstEmoji, secondEmoji, folder; reordering these lines without the
     * constructor above would swap fields after unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(firstEmoji)
        dest.writeString(secondEmoji)
        dest.writeString(folder)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it by reflection when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EmojiMerge> {
        override fun createFromParcel(parcel: Parcel): EmojiMerge = EmojiMerge(parcel)

        override fun newArray(size: Int): Array<EmojiMerge?> = arrayOfNulls(size)
    }
}
