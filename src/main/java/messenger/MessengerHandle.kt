package messenger

/** The handle to the messenger that a [app.channel.ChannelReplyHandler] is created with. */
class MessengerHandle
