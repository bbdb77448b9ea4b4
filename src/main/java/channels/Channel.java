/*
 * Extends the kotlinx.coroutines Channel interface and exposes a Factory instance whose
 * CHANNEL_DEFAULT_CAPACITY is copied from the library when Factory is created.
 */
package channels;

/** kotlinx.coroutines' Channel, with its Factory's default capacity, under the renamed name ShimmerConfig uses. */
public interface Channel<E> extends kotlinx.coroutines.channels.Channel<E> {
    Factory Factory = new Factory();

    final class Factory {
        public final int CHANNEL_DEFAULT_CAPACITY =
                kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
    }
}
