/*
 * View model for WodActivity; it takes the Application and adds nothing to BaseViewModel.
 */
package com.b.w.mob.ui.wod

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel

class WodViewModel(application: Application) : BaseViewModel(application)
