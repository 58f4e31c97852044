/*
 * NoticeHelper names app.util.text.MessageDispatcher; both refer to one type.
 */
package notice

typealias NoticeHelper = app.util.text.MessageDispatcher
