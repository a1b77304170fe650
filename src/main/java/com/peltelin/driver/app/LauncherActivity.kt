package com.peltelin.driver.app

import androidx.fragment.app.FragmentActivity

/** The plain launcher window that the app's dialogs and popups show over. */
class LauncherActivity : FragmentActivity()
