package app.binding

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A new transaction of [manager], as the container pages open one. */
fun FragmentTransactionImpl(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()
