package app.channel

import io.flutter.plugin.common.BasicMessageChannel
import messenger.MessengerHandle
import result.ResultCallback

/**
 * Handles a reply received on a [BasicMessageChannel] and reports an error
 * when the reply carries one or when the channel could not be reached.
 */
class ChannelReplyHandler(
    messengerHandle: MessengerHandle,
    val messageChannelSuffix: String,
    val useCodec: Int
) : BasicMessageChannel.Reply<Any> {

    // A list reply of more than one element holds code, message and optional details.
    override fun reply(message: Any?) {
        // Codec 0 and every other value follow the same steps.
        when (useCodec) {
            0 -> {
                if (message is List<*>) {
                    // A list of zero or one element is treated as success, and no error is
                    // reported.
                    if (message.size > 1) {
                        // Code and message must be non-null strings or the cast throws; details
                        // may be null or absent.
                        val code = message[0] as String
                        val msg = message[1] as String
                        val details = message.getOrNull(2) as String?
                        ResultCallback.error(ErrorDetails(code, msg, details))
                    }
                } else {
                    // Any non-list reply, null included, is reported as an unreachable channel
                    // named by the suffix, with empty details.
                    ResultCallback.error(
                        ErrorDetails(
                            "channel-error",
                            "Unable to establish connection on channel: '$messageChannelSuffix'.",
                            ""
                        )
                    )
                }
            }
            else -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val msg = message[1] as String
                        val details = message.getOrNull(2) as String?
                        ResultCallback.error(ErrorDetails(code, msg, details))
                    }
                } else {
                    ResultCallback.error(
                        ErrorDetails(
                            "channel-error",
                            "Unable to establish connection on channel: '$messageChannelSuffix'.",
                            ""
                        )
                    )
                }
            }
        }
    }
}
