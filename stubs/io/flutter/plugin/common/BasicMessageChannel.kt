// Stand-in for Flutter's embedding, which no registry here serves: only the type that app.channel uses.
// Flutter itself, which sends a message and calls reply, is not rebuilt.
package io.flutter.plugin.common

class BasicMessageChannel {
    interface Reply<T> {
        fun reply(message: T?)
    }
}
