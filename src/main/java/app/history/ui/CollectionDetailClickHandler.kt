/*
 * Reacts to a tap on the collection detail screen by taking the image in the fragment's
 * icEmojiDetail view and, chosen by mode, either saving it through ImageSaver (mode 0) or writing
 * it as a PNG into the cache and offering it through a share chooser (any other mode). Because it
 * is a (View) -> Unit, it can be set directly as a click listener. Each path dereferences
 * fragment.binding with !!, so it must only run while the fragment's view exists.
 */
package app.history.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.c_2
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment
import java.io.File
import java.io.FileOutputStream
import shared.ImageSaver

class CollectionDetailClickHandler(
    private val fragment: CollectionDetailFragment,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                // From API 33 the legacy storage permissions are no longer granted, so the image
                // is saved without checking them.
                if (Build.VERSION.SDK_INT >= 33) {
                    val activity = fragment.requireActivity()
                    val binding = fragment.binding
                    val drawable = binding!!.icEmojiDetail.drawable
                    val bitmap = c_2.t0(drawable)
                    val appName = fragment.getString(R.string.app_name)
                    // SaveCallback receives the saved path; it gets 0 here and 1 on the
                    // permission-checked path below.
                    ImageSaver.saveBitmap(activity, bitmap, appName, SaveCallback(fragment, 0)::onPathSaved)
                    return
                }

                // Collects only the permissions not yet granted, so a permission that is already
                // held is not requested again.
                val neededPermissions = mutableListOf<String>()
                for (perm in permissions) {
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                        neededPermissions.add(perm)
                    }
                }

                // If any permission is missing, nothing is saved on this tap; the request carries
                // fragment.requestCode, and the user's answer goes to the activity's
                // permission-result callback.
                if (neededPermissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        neededPermissions.toTypedArray(),
                        fragment.requestCode
                    )
                } else {
                    val binding = fragment.binding
                    if (binding!!.icEmojiDetail.drawable == null) {
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.title_fail), Toast.LENGTH_LONG).show()
                        return
                    }

                    val activity = fragment.requireActivity()
                    val binding2 = fragment.binding
                    val drawable = binding2!!.icEmojiDetail.drawable
                    val bitmap = c_2.t0(drawable)
                    val appName = fragment.getString(R.string.app_name)
                    ImageSaver.saveBitmap(activity, bitmap, appName, SaveCallback(fragment, 1)::onPathSaved)
                }
            }
            else -> {
                val binding = fragment.binding
                val imageView = binding!!.icEmojiDetail

                if (imageView.drawable == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.title_fail), Toast.LENGTH_LONG).show()
                    return
                }

                val drawable = imageView.drawable
                // Requires the view's drawable to be a BitmapDrawable; for any other type the cast
                // throws ClassCastException.
                val bitmapDrawable = drawable as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap

                val imagesDir = File(fragment.requireActivity().cacheDir, "images")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }

                // The millisecond timestamp gives each share its own file, so earlier files stay
                // in cache/images.
                val imageFile = File(imagesDir, "image_${System.currentTimeMillis()}.png")
                val outputStream = FileOutputStream(imageFile)
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()

                // The authority must match a FileProvider the app declares with paths covering
                // cache/images; otherwise getUriForFile throws IllegalArgumentException.
                val imageFileUri = FileProvider.getUriForFile(
                    fragment.requireActivity(),
                    "${fragment.requireActivity().packageName}.provider",
                    imageFile
                )

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, imageFileUri)
                    type = "image/png"
                }

                // Wraps the send intent in a chooser titled "Share to: " so the user picks the
                // receiving app.
                fragment.startActivity(Intent.createChooser(shareIntent, "Share to: "))
            }
        }
    }
}
