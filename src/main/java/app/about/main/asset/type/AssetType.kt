package app.about.main.asset.type

/** The install's asset types that the about page names its channel row by; numbered in the order the page lists them. */
sealed class AssetType(val value: Int)

object AssetTypeHuawei : AssetType(1)
object AssetTypeMi : AssetType(2)
object AssetTypeVivo : AssetType(3)
object AssetTypeOppo : AssetType(4)
object AssetTypePrd : AssetType(5)
object AssetTypeBaidu : AssetType(6)
object AssetType360 : AssetType(7)
object AssetTypeVip : AssetType(8)
object AssetType5G : AssetType(9)
object AssetTypeDefault : AssetType(10)
