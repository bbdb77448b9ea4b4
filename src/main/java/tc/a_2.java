package tc;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's BeanDefinition, built from the arguments AppModuleDefinition writes out. */
public final class a_2<T> {
    public final BeanDefinition<T> definition;

    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier,
            Function2<? super Scope, ? super ParametersHolder, ? extends T> definition, Kind kind,
            List<? extends KClass<?>> secondaryTypes) {
        this.definition = new BeanDefinition<>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
