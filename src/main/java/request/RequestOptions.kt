package request

/** Per-call options; the tag goes on the OkHttp request. */
class RequestOptions(val tag: Any?)
