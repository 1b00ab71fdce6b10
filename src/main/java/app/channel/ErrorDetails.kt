package app.channel

/** The error that a channel reply carries; [details] may be null. */
data class ErrorDetails(val code: String, val message: String, val details: String?)
