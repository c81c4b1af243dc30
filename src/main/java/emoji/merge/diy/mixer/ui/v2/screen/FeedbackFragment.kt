/*
 * Builds the feedback screen's view binding by hand from the inflated layout, then links the text
 * box to the send button so that sending is possible only while some text is present. Each lookup
 * result is checked in a fixed order, and the first null ends construction with an exception.
 * Tapping send shows a confirmation toast and pops back to the previous screen. The back button
 * also pops, and onStop clears the typed text, so the screen always reopens empty.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import com.google.android.material.textfield.TextInputEditText
import databinding.FragmentFeedbackBinding
import databinding.AdNativeContainerBinding as NativeAdContainerBinding
import emoji.merge.diy.mixer.R
import fragment.BaseFragment
import app.tracking.y_2

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    override fun createBinding(): FragmentFeedbackBinding {
        val root = layoutInflater.inflate(R.layout.fragment_feedback, null, false)
        // Id of the view currently being looked up, reported if it is missing.
        var missingId = R.id.adNativeContainer
        val nativeContainer: View? = c_2.X(R.id.adNativeContainer, root)
        // Each level sets missingId before its own lookup, so the exception names the first id
        // whose result is null; for example, if btn_send comes back null, the message names
        // btn_send, even though the lookups before it succeeded.
        if (nativeContainer != null) {
            NativeAdContainerBinding.bind(nativeContainer)
            missingId = R.id.adsGroup
            val adsGroup = c_2.X(R.id.adsGroup, root) as RelativeLayout?
            if (adsGroup != null) {
                missingId = R.id.btn_back
                val btnBack = c_2.X(R.id.btn_back, root) as ImageView?
                if (btnBack != null) {
                    missingId = R.id.btn_send
                    val btnSend = c_2.X(R.id.btn_send, root) as FrameLayout?
                    if (btnSend != null) {
                        missingId = R.id.edt_feedback
                        val edtFeedback = c_2.X(R.id.edt_feedback, root) as TextInputEditText?
                        if (edtFeedback != null) {
                            missingId = R.id.img_btn_send
                            val imgBtnSend = c_2.X(R.id.img_btn_send, root) as ImageView?
                            if (imgBtnSend != null) {
                                // Reached only when all six lookups are non-null; the cast fails
                                // with ClassCastException if the layout's root is not a
                                // RelativeLayout.
                                return FragmentFeedbackBinding(
                                    root as RelativeLayout,
                                    btnBack,
                                    btnSend,
                                    edtFeedback,
                                    imgBtnSend
                                )
                            }
                        }
                    }
                }
            }
        }
        // Only reached by falling out of the nested checks, which happens exactly when one lookup
        // result is null.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e("FeedbackScreen", "FeedbackFragment")
    }

    override fun onStop() {
        super.onStop()
        // Setting empty text fires the listener from onViewCreated, which disables send and swaps
        // in the disabled icon, so the button state matches the cleared box.
        binding.edtFeedback.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The box starts empty and the listener runs only on later changes, so the initial
        // disabled state must be set here.
        binding.btnSend.isEnabled = false
        binding.edtFeedback.addTextChangedListener {
            // A null Editable counts as empty; whitespace-only text counts as non-empty and
            // enables send.
            if ((it ?:"").isEmpty()) {
                binding.btnSend.isEnabled = false
                binding.imgBtnSend.setImageResource(R.drawable.ic_send_disable)
            } else {
                binding.btnSend.isEnabled = true
                binding.imgBtnSend.setImageResource(R.drawable.ic_send)
            }
        }
        binding.btnSend.setOnClickListener {
            sendFeedback()
        }
    }

    private fun sendFeedback() {
        // Uses the nullable activity rather than requireActivity, so this does not throw if the
        // fragment is detached.
        Toast.makeText(this.activity, "Sent feedback successfully!", Toast.LENGTH_SHORT).show()
        findNavController().popBackStack()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
