package di.modules;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionHelper {
    /**
     * This is the shared path for Factory-kind entries, which skip the module.a check used for
     * singletons.
     */
    public static void register(tc.a_2 definition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition.definition));
    }
}
