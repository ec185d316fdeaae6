/*
 * Holds a report event that Gson fills by the serialized names, with checks that compare the
 * counters to decoder strings and a lenient integer parse of the action type.
 */
package app.console.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

data class ReportEvent(
	@SerializedName("atCtr")
	var attemptCounter: String? = null,
	@SerializedName("atTime")
	var attemptTime: Long = 0,
	@SerializedName("reportCtr")
	var reportCounter: String? = TextDecoder.oOooO00O(byteArrayOf(), 205),
	@SerializedName("actType")
	var actionType: String? = StringDecoder.o0o00o(byteArrayOf(), 12)
) {

	/**
	 * Uses ==, which compares Kotlin strings by value rather than by reference.
	 */
	fun isAttemptCounterMatch(): Boolean {
		return attemptCounter == TextDecoder.oOooO00O(byteArrayOf(), 248)
	}

	// Falls back to 0 when the action type is missing or not a number.
	fun actionTypeAsInt(): Int {
		var value = 0
		try {
			// A value with a space, such as " 7", also throws here and so leaves 0 rather than 7.
			value = Integer.parseInt(actionType)
		} catch (e: Exception) {
		}
		return value
	}

	/**
	 * The compared string comes from its own decoder call, separate from the field's default.
	 */
	fun isReportCounterMatch(): Boolean {
		return reportCounter == StringDecoder.o0o00o(byteArrayOf(), 4)
	}
}
