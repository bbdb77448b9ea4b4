package f0;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** bundleOf under its renamed name: {@code b} with pairs, {@code a} empty. */
public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static Bundle b(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle a() {
        return BundleKt.bundleOf();
    }
}
