package di.modules;

import android.content.Context;
import app.data.source.FirestoreRemoteSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import org.koin.core.scope.Scope;

/**
 * Builds the remote source over Firestore and the app's Gson.
 */
public final class ShakerServiceDefinition extends lb.k_2 implements kb.p_2 {
    public static final ShakerServiceDefinition INSTANCE = new ShakerServiceDefinition();

    public ShakerServiceDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new FirestoreRemoteSource(FirebaseFirestore.getInstance(), (Gson) scope.get(lb.r_2.a(Gson.class), null, null), (Context) scope.get(lb.r_2.a(Context.class), null, null));
    }
}
