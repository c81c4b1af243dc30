/*
 * Click action on the result screen that either saves or shares the mixed image. On API 33 and up
 * saving calls saveResultImage straight away. Below that it saves only once WRITE_EXTERNAL_STORAGE
 * is granted and otherwise launches the permission request. Sharing writes the shown bitmap to a
 * PNG in the cache, turns it into a FileProvider URI and opens a send chooser. Each failure along
 * the way shows the title_fail toast.
 */
package app.mix

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import databinding.FragmentEmojiMixResultBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import java.io.File
import java.io.FileOutputStream
import listener.ClickAction

/**
 * Type 0 saves the result image, any other type shares it.
 */
class ShareResultTask(
    private val fragment: EmojiMixResultFragment,
    private val type: Int,
) : ClickAction() {

    override fun perform() {
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 33) {
                fragment.saveResultImage()
                return
            }
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                fragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            } else {
                fragment.saveResultImage()
            }
        } else {
            // Stops early with the failure toast when the view binding is gone.
            if ((fragment.binding as FragmentEmojiMixResultBinding?) == null) {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.title_fail), Toast.LENGTH_LONG).show()
                return
            }
            val ivMixedEmojiImage = (fragment.binding as FragmentEmojiMixResultBinding?)!!.icEmoji
            if (ivMixedEmojiImage.getDrawable() == null) {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.title_fail), Toast.LENGTH_LONG).show()
            } else {
                // Expects the image view to hold a BitmapDrawable.
                val bitmap = (ivMixedEmojiImage.getDrawable() as BitmapDrawable).getBitmap()
                val context = fragment.requireActivity()
                // The fixed name means each share overwrites the previous file in the cache dir.
                var imageFile: File? = File(context.getCacheDir(), "shared_image.png")
                var fileOutputStream: FileOutputStream? = null
                // Any exception while writing clears imageFile, which leads to a null URI and the
                // failure toast below.
                try {
                    fileOutputStream = FileOutputStream(imageFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageFile = null
                } finally {
                    fileOutputStream?.close()
                }
                val uri = if (imageFile != null) {
                    // The authority string has to match the provider the app declares, or no URI
                    // can be built for the file.
                    FileProvider.getUriForFile(context, "emoji.merge.diy.mixer.provider", imageFile)
                } else {
                    null
                }
                if (uri == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.title_fail), Toast.LENGTH_LONG).show()
                } else {
                    // A single-image share: ACTION_SEND with the URI as EXTRA_STREAM and MIME type
                    // image/png, shown through a chooser.
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.setType("image/png")
                    fragment.startActivity(Intent.createChooser(intent, "Share to: "))
                }
            }
        }
    }
}
