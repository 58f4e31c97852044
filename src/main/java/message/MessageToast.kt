/*
 * MessageToast names MessageDispatcher, and showMessage passes its three arguments to dispatch.
 */
package message

typealias MessageToast = app.util.text.MessageDispatcher

fun showMessage(groupKey: String, key: String, presenter: presenter.TextPresenter) =
    app.util.text.MessageDispatcher.dispatch(groupKey, key, presenter)
