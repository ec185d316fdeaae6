package app.home.tabs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Library members and same-package classes under the names the home's helpers call them by.

/** The tab's position (TabLayout.Tab.getPosition). */
val TabLayout.Tab.oOO0o0OO: Int
    get() = position

fun TabLayout.Tab.oOO0o0OO(): Int = position

/** The tab's text (TabLayout.Tab.getText / setText). */
val TabLayout.Tab.oOoOO000: CharSequence?
    get() = text

fun TabLayout.Tab.o0OoooOo(text: CharSequence?): TabLayout.Tab = setText(text)

/** A page of the home is the magic tab page. */
typealias TabPageFragment = MagicTabFragment

typealias TabSelectedListener = TabSelectionListener

/** The page's catalogue observer, which fills the page's list for its type. */
typealias Toaster<T> = ChangeObserver<T>

/** Replaces the adapter's rows (BaseQuickAdapter.setList). */
fun <T> BaseQuickAdapter<T, *>.oooOooOO(list: Collection<T>?) = setList(list)

/** The background (IO) dispatcher, under the name the result page runs its requests on. */
val Dispatchers.o0OoooOo: CoroutineDispatcher
    get() = Dispatchers.IO
