// Stand-in for the Baidu Mobads SDK: the error that its stand-ins report for every load (no fill).
package base.baidu.ad

internal const val NO_FILL_CODE = "-1"
internal const val NO_FILL = "no fill"
