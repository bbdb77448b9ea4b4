/*
 * An open base Instance and a subclass with a mutable static override slot.
 */
package support

// The instance types SupportUtils.createInstance names.

open class Instance

class DefaultInstance : Instance() {
    companion object {
        @JvmField
        var override: Any? = null
    }
}
