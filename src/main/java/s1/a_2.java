package s1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** AndroidX's ViewBinding under its renamed name: implementors write {@code b} for getRoot. */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
