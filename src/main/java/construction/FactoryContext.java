package construction;

/** The context a factory is built in. */
public final class FactoryContext {
}
