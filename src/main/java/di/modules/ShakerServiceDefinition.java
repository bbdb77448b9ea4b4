/*
 * Each invoke returns a new FirestoreRemoteSource over the default Firestore instance, the scope's
 * Gson and a Context, in that constructor order; the parameter holder is ignored.
 */
package di.modules;

import android.content.Context;
import app.data.source.FirestoreRemoteSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the remote source over Firestore and the app's Gson.
 */
public final class ShakerServiceDefinition extends Lambda implements Function2 {
    public static final ShakerServiceDefinition INSTANCE = new ShakerServiceDefinition();

    public ShakerServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // FirebaseFirestore.getInstance() throws if the default Firebase app has not been
        // initialized by the time this runs.
        return new FirestoreRemoteSource(FirebaseFirestore.getInstance(), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
