package di.modules;

public final class DefinitionHelper {
    /**
     * This is the shared path for Factory-kind entries, which skip the module.a check used for
     * singletons.
     */
    public static void register(tc.a_2 definition, xc.a_2 module) {
        module.a(new vc.a_2<>(definition));
    }
}
