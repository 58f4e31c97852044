package com.b.w.mobile.ui.core

// The channel, the plan and the ad-progress dialog under the names the new wallet dialog asks for them.
typealias AppState = CoreProvider
