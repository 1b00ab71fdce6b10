package example

import app.channel.ChannelReplyHandler
import messenger.MessengerHandle

/** Plays Flutter's part: hands a handler the replies that a channel can bring back. */
fun main() {
    val handler = ChannelReplyHandler(MessengerHandle(), "demo", 0)
    handler.reply(listOf("not-found", "No item has that id.", "id 7"))
    handler.reply(listOf("ok"))
    handler.reply(null)
}
