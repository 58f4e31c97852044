package app.error

// The errors the cache and the adapters name, among the codes above.
typealias ApiErrorNoFill = ApiError7002
typealias ApiErrorNotCached = ApiError7003
typealias LoadTimeoutError = ApiError9001
