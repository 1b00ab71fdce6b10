package result

import app.channel.ErrorDetails

/** Reports each error that a channel reply carries as one line on standard error. */
object ResultCallback {
    fun error(error: ErrorDetails) {
        System.err.println("${error.code}: ${error.message} (details: ${error.details})")
    }
}
