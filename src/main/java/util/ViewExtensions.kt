package util

import android.view.View
import app.util.setGoneIfPresent
import app.util.setInvisibleIfPresent
import app.util.setVisibleIfPresent

// 显示、隐藏视图：调用处的各个名称
fun View?.showView() = setVisibleIfPresent()
fun View?.show() = setVisibleIfPresent()
fun View?.visible() = setVisibleIfPresent()
fun View?.visibleView() = setVisibleIfPresent()
fun View?.setVisible() = setVisibleIfPresent()
fun View?.makeVisible() = setVisibleIfPresent()
fun View?.showCloseButton() = setVisibleIfPresent()
fun View?.hideView() = setGoneIfPresent()
fun View?.hide() = setGoneIfPresent()
fun View?.gone() = setGoneIfPresent()
fun View?.setGone() = setGoneIfPresent()
fun View?.hideText() = setGoneIfPresent()
fun View?.hideCloseButton() = setGoneIfPresent()
fun View?.invisible() = setInvisibleIfPresent()
