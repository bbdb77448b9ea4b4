package base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's fragment base. Its screens override the view callbacks under the names G
 * (onCreateView), R (onViewCreated) and I (onDestroyView), and call Fragment's accessors under the
 * short names below.
 */
public abstract class BaseFragment extends Fragment {
    /** Set once the view has been destroyed, as I does. */
    protected boolean P;

    public BaseFragment() {
    }

    /** A fragment whose view is inflated from layoutId. */
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Nullable
    public View G(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void I() {
        P = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return G(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        I();
    }

    /** getActivity. */
    public final Activity h() {
        return getActivity();
    }

    /** getContext. */
    public final Context j() {
        return getContext();
    }

    /** requireContext. */
    public final Context Y() {
        return requireContext();
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner w() {
        return getViewLifecycleOwner();
    }

    /** getLayoutInflater. */
    public final LayoutInflater o() {
        return getLayoutInflater();
    }

    /** getResources. */
    public final Resources t() {
        return getResources();
    }

    /** registerForActivityResult. */
    public final <I, O> ActivityResultLauncher<I> W(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }
}
