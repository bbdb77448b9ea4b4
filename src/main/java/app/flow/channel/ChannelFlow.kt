package app.flow.channel

/** kotlinx.coroutines' ChannelFlow under the name the wb copies use. */
typealias ChannelFlow<T> = kotlinx.coroutines.flow.internal.ChannelFlow<T>
