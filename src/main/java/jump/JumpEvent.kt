package jump

// The WeChat sign-in's answer, as the wallet observes it on the bus.
typealias JumpEvent = app.wechat.login.AuthResult
