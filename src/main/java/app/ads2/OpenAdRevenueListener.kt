/*
 * Passes each ad revenue event's AdValue and ResponseInfo to y_2.c with a fixed unit string,
 * labelled "App_Open" when kind is 0 and "OpenApp" otherwise.
 */
package app.ads2

import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import app.tracking.y_2

class OpenAdRevenueListener(val kind: Int): d_2() {
    override fun O(value: AdValue, info: ResponseInfo) {
        when(kind){
            0 -> {
                y_2.c("App_Open", "ca-app-pub-0000000000000000/0000000000", value, info)
            }
            else -> {
                y_2.c("OpenApp", "ca-app-pub-0000000000000000/0000000000", value, info)
            }
        }
    }
}
