package util

import android.view.View
import app.util.setGoneIfPresent
import app.util.setInvisibleIfPresent
import app.util.setVisibleIfPresent

// 以视图为参数调用的显示、隐藏
fun showView(view: View?) = view.setVisibleIfPresent()
fun show(view: View?) = view.setVisibleIfPresent()
fun makeVisible(view: View?) = view.setVisibleIfPresent()
fun hideView(view: View?) = view.setGoneIfPresent()
fun hide(view: View?) = view.setGoneIfPresent()
fun invisibleView(view: View?) = view.setInvisibleIfPresent()
