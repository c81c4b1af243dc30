/*
 * Shows the policy screen through its inflated binding and wires the back button to pop this
 * screen off the navigation back stack.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import databinding.FragmentPolicyBinding
import fragment.BaseFragment

/** The privacy policy text, with a back button. */
class PolicyFragment : BaseFragment<FragmentPolicyBinding>() {

    override fun createBinding(): FragmentPolicyBinding {
        // The binding is inflated without a parent, and BaseFragment returns its root as the view.
        return FragmentPolicyBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
