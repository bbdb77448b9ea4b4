/*
 * A factory contract whose create returns any object, and an empty registry class.
 */
package factory

/** Creates instances. */
interface InstanceFactory {
    fun create(): Any
}

/** The registry CollectionArrays' second constructor takes. */
class FactoryRegistry
