package app.base

interface ResourceIds {
    fun getTitleColor(): Int
    fun getBackgroundColor(): Int
    fun getIconRes(): Int
    fun getDividerColor(): Int
}
