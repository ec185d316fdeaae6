/*
 * Contract supplying four integer type values, one per named category.
 */
package app.base

interface ResourceIds {
    fun getMmCType(): Int
    fun getAdCType(): Int
    fun getXyxCType(): Int
    fun getGameCType(): Int
}
