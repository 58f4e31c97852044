package com.b.w.mobile.ui.core.launcher

/** Where the launch stands: before the user's choice (Splash on a low-memory device, else Home), then the choice in the agreement dialogs. */
enum class LauncherState { Splash, Home, Agreed, AgreementDeclined, ArrestDeclined }

typealias LaunchState = LauncherState

/** What the launcher does next, from [LauncherState]. */
enum class LauncherEvent { ShowAgreement, LaunchReady, AppStarted, ShowArrestDialog, Finish }
