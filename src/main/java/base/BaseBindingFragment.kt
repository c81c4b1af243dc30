/*
 * Subclasses supply createBinding. The base stores its result from onCreateView until
 * onDestroyView, so binding is null outside the view's lifetime and callers must check it.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import views.FragmentBinding

/** Base of the screens whose binding is dropped when their view is destroyed. */
abstract class BaseBindingFragment<T : FragmentBinding> : Fragment() {

    @JvmField
    var binding: T? = null

    abstract fun createBinding(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding()
        // Stored before the root is returned, so code that runs once the view exists can reach it.
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment keeps no reference to the destroyed view tree.
        binding = null
    }
}
