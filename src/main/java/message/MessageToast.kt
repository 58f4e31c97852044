package message

typealias MessageToast = app.util.text.MessageDispatcher
