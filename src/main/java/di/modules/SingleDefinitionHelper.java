/*
 * Wraps the definition in a SingleInstanceFactory, which creates the instance on first request and
 * reuses it afterwards, and registers that factory in the module under the definition's primary
 * type.
 */
package di.modules;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Koin's single {}: indexes a singleton definition in the module and returns its factory. */
public final class SingleDefinitionHelper {
    private SingleDefinitionHelper() {
    }

    public static <T> SingleInstanceFactory<T> register(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
