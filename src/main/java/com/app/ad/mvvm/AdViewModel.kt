package com.app.ad.mvvm

import app.ui.base.BaseViewModel

/** View model of the full-screen ad page; the page keeps no state of its own beyond the base's. */
class AdViewModel : BaseViewModel()
