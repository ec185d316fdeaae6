package O00000O0.o00O0Ooo.oOooO00O.o0OoooOo.oooooOoo

import com.google.android.material.tabs.TabLayoutMediator

/** Material's tab mediator under the name the wallpaper tabs use. */
typealias oOooOoO_2 = TabLayoutMediator
