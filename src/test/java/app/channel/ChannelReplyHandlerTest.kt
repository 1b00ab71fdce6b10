/*
 * Checks what a ChannelReplyHandler prints to standard error for each kind of reply, under codecs
 * 0 and 1. The reported helper redirects standard error into a buffer, sends one reply, then
 * returns the captured text for comparison.
 */
package app.channel

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import messenger.MessengerHandle

class ChannelReplyHandlerTest {
    private fun reported(codec: Int, message: Any?): String {
        val err = System.err
        val out = ByteArrayOutputStream()
        // Autoflush makes each println reach the buffer before it is read.
        System.setErr(PrintStream(out, true))
        try {
            ChannelReplyHandler(MessengerHandle(), "demo", codec).reply(message)
        } finally {
            // Restoring in finally keeps a throwing reply from leaving standard error redirected.
            System.setErr(err)
        }
        return out.toString()
    }

    @Test
    fun reportsTheErrorOfAReplyForEveryCodec() {
        for (codec in listOf(0, 1)) {
            assertEquals("code: msg (details: d)\n", reported(codec, listOf("code", "msg", "d")))
            assertEquals("code: msg (details: null)\n", reported(codec, listOf("code", "msg", null)))
            // A two-item reply is expected to print null details.
            assertEquals("code: msg (details: null)\n", reported(codec, listOf("code", "msg")))
            assertEquals("", reported(codec, listOf("ok")))
            // A null reply is expected to name channel "demo", with empty details.
            assertEquals(
                "channel-error: Unable to establish connection on channel: 'demo'. (details: )\n",
                reported(codec, null)
            )
        }
    }
}
