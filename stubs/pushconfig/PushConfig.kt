// Stand-in for the push library's configuration (no registry serves the library): how pushes are
// shown, or a custom setup that may skip the permission request.
package pushconfig

sealed class PushConfig {

    class Notifications(
        @JvmField val icon: Int,
        @JvmField val color: Int?,
        @JvmField val channel: Channel,
        @JvmField val showPush: Boolean
    ) : PushConfig() {
        /** The form with defaults: bit 2 of mask leaves the colour unset. */
        constructor(icon: Int, color: Int?, channel: Channel, showPush: Boolean, mask: Int) :
            this(icon, if (mask and 2 != 0) null else color, channel, showPush)

        /** The notification channel pushes are posted to. */
        class Channel(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String)
    }

    class Custom(@JvmField val requestPermission: Boolean) : PushConfig()
}
