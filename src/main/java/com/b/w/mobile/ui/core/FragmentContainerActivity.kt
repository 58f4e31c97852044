/*
 * Hosts one fragment chosen at run time: start puts a fragment class name and a page name into the
 * intent extras, and the activity reads them back lazily. initView loads the named class by
 * reflection, creates it with its no-argument constructor and puts it into
 * R.id.fragment_container. getPageName reports the page name extra, falling back to another
 * A24Annnn8n value when it is absent.
 */
package com.b.w.mobile.ui.core

import Lddd411dLd0.A8cAcccc438_2
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.b.w.mobile.ui.core.databinding.ActivityFragmentContainerBinding

class FragmentContainerActivity : BaseActivity() {

    override val viewModel by viewModels<BaseViewModel>()
    override val viewBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * JvmName keeps the generated getter from clashing with the getFragmentName function below.
     */
    @get:JvmName("fragmentNameValue")
    private val fragmentName by lazy {
        intent.getStringExtra(A8cAcccc438_2.A24Annnn8n("", ""))
    }
    override fun getPageName(): String {
        return fragmentName ?: A8cAcccc438_2.A24Annnn8n("", "")
    }
    @get:JvmName("fragmentClassNameValue")
    private val fragmentClassName by lazy {
        intent.getStringExtra(A8cAcccc438_2.A24Annnn8n("", ""))
    }
    private fun getFragmentClassName(): String? {
        return fragmentClassName
    }
    private fun getFragmentName(): String? {
        return fragmentName
    }



    override fun initView() {
        try {
            // Instantiate the fragment class passed in the intent and show it in the container
            val fragment = getFragmentClassName()?.let { Class.forName(it).newInstance() } as Fragment
            val fm = supportFragmentManager.beginTransaction()
            fm.replace(R.id.fragment_container, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra(A8cAcccc438_2.A24Annnn8n("", ""), fragmentClass.name)
            intent.putExtra(A8cAcccc438_2.A24Annnn8n("", ""), fragmentName)
            context.startActivity(intent)

        }
    }
}
