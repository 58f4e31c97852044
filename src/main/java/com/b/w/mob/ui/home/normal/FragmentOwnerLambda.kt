package com.b.w.mob.ui.home.normal

import androidx.fragment.app.Fragment

/**
 * 返回 Fragment 本身的 Lambda 类
 * 用于为 ViewModel 提供所属的 Fragment
 */
class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
