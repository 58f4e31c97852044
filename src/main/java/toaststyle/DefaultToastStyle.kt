package toaststyle

/**
 * 默认 Toast 样式（系统外观）
 */
class DefaultToastStyle
