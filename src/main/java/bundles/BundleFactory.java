package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** bundleOf under a renamed name. */
public final class BundleFactory {
    private BundleFactory() {
    }

    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
