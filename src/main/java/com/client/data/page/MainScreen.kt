package com.client.data.page

/** Marks the app's main screen. */
interface MainScreen
