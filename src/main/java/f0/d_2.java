package f0;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** AndroidX's bundleOf under its renamed name. */
public final class d_2 {
    private d_2() {
    }

    public static Bundle a() {
        return BundleKt.bundleOf();
    }

    @SafeVarargs
    public static Bundle b(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
