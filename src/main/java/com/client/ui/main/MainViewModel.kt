package com.client.ui.main

import ui.binding.BaseViewModel

/** View model of the main screen. */
class MainViewModel : BaseViewModel()
