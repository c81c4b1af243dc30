/*
 * A base fragment that asks the subclass for a binding in onCreateView and returns that binding's
 * root as the view.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import views.FragmentBinding

/** Base of the screens whose binding is always there while their view is. */
abstract class BaseFragment<T : FragmentBinding> : Fragment() {

    /**
     * Because this is lateinit, reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }
}
