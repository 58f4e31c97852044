package wechat

// The WeChat sign-in and its answer under the names the new wallet dialog uses.
typealias WechatLogin = app.wechat.login.WechatLoginManager
typealias LoginManager = app.wechat.login.WechatLoginManager
typealias WechatAuthEvent = app.wechat.login.AuthResult
