/*
 * Inflates the notice layout in onCreateView and relays each dismissal through onDismiss to the
 * callback given at construction.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import callback.DismissCallback
import emoji.merge.diy.mixer.R

/**
 * "No internet" notice of the word game. Its button closes it; every dismissal (button, back,
 * outside touch) then runs the callback.
 */
class NoInternetActionDialog(private val onDismissCallback: DismissCallback?) : DialogFragment() {

    /**
     * The framework recreates fragments through the no-argument constructor, so a restored dialog
     * has a null callback and its dismissal runs nothing.
     */
    constructor() : this(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_no_internet, container, false)
        // The !! throws a NullPointerException if the layout has no btn_no_internet view.
        view.findViewById<View>(R.id.btn_no_internet)!!.setOnClickListener { dismiss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
