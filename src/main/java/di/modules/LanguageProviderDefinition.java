package di.modules;

import android.content.Context;
import domain.shake.LanguageProvider;
import org.koin.core.scope.Scope;

public final class LanguageProviderDefinition extends lb.k_2 implements kb.p_2 {
    public static final LanguageProviderDefinition INSTANCE = new LanguageProviderDefinition();

    public LanguageProviderDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new LanguageProvider((Context) scope.get(lb.r_2.a(Context.class), null, null));
    }
}
