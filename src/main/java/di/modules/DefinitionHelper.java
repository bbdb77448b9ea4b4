package di.modules;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionHelper {
    /**
     * This is the shared path for Factory-kind entries, which skip the createdAtStart check used for
     * singletons.
     */
    public static void register(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
    }
}
