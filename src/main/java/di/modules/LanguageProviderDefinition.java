/*
 * Each invoke resolves a Context from the scope and wraps it in a new LanguageProvider; the second
 * argument, the call parameters, is ignored, so callers need pass none.
 */
package di.modules;

import android.content.Context;
import domain.shake.LanguageProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LanguageProviderDefinition extends Lambda implements Function2 {
    public static final LanguageProviderDefinition INSTANCE = new LanguageProviderDefinition();

    public LanguageProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new LanguageProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
