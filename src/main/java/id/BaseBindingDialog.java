/*
 * A base DialogFragment that asks the subclass for a binding in onCreateView and returns its root
 * as the dialog's view. It then calls setupViews once that view exists.
 */
package id;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import views.FragmentBinding;

/**
 * Base of the app's dialogs: the subclass inflates its binding and wires its views; each resume
 * goes full screen like the activities do (TaskRunnable kind 15).
 */
public abstract class BaseBindingDialog<T extends FragmentBinding> extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    private T binding;

    public abstract FragmentBinding createBinding();

    public abstract void setupViews();

    public final T getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The unchecked cast relies on createBinding returning the subclass's T; a binding of
        // another type fails only when it is later used as T.
        binding = (T) createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs after super.onViewCreated, when getBinding() already returns the
        // inflated binding.
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).postDelayed((Runnable) () -> {}, 100L);
    }
}
