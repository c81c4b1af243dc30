/*
 * Parcelable record of one merge in history, holding the two emoji strings, a merge id and a
 * creation time. Only id, leftEmoji, rightEmoji and mergeId go through a Parcel. The Parcel
 * constructor leaves createdAt to its default, so an unparcelled copy carries the time it was
 * rebuilt.
 */
package emoji.merge.diy.mixer.data.local.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
@SuppressLint("ParcelCreator")
data class MergeHistory(
    var id: Int? = null,
    var leftEmoji: String,
    var rightEmoji: String,
    var mergeId: Int,
    var createdAt: Date = Date()
) : Parcelable {
    /**
     * No-argument form sets id to 0 rather than null.
     */
    constructor() : this(0, "", "", 0, Date())

    /**
     * A null id was written as 0, so it comes back as 0, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
    )

    /**
     * For leftEmoji "a" and rightEmoji "b" this returns "image_a_b.png".
     */
    fun getNameFileTemp(): String = "image_$leftEmoji"+ "_" + "$rightEmoji.png"


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id ?: 0)
        dest.writeString(leftEmoji)
        dest.writeString(rightEmoji)
        dest.writeInt(mergeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MergeHistory> {
        override fun createFromParcel(parcel: Parcel): MergeHistory = MergeHistory(parcel)

        override fun newArray(size: Int): Array<MergeHistory?> = arrayOfNulls(size)
    }
}
