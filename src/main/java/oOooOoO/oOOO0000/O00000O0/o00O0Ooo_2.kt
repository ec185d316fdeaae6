package oOooOoO.oOOO0000.O00000O0

/** RecyclerView's swipe and drag helper under the name the notification list makes it by. */
typealias o00O0Ooo_2 = androidx.recyclerview.widget.ItemTouchHelper
