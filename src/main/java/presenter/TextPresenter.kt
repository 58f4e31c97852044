package presenter

/**
 * 接收提示文字的一方（MessageDispatcher 的调用处传入）
 */
interface TextPresenter
