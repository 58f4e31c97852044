/*
 * JumpHandler names app.wechat.login.WechatLoginManager for the jump package.
 */
package jump

typealias JumpHandler = app.wechat.login.WechatLoginManager
