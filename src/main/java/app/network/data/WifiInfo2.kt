/*
 * A Wi-Fi network record with six fields that can pass through an Android Parcel, with equals and
 * hashCode covering every field.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class WifiInfo2 (
	val ssid: String,
	val bssid: String,
	val rssi: Int,
	var connected: Boolean,
	var hidden: Boolean,
	val capabilities: String
) : Parcelable
{
	override fun describeContents ( ): Int
	{
		return 0
	}

	// Writes the fields in a fixed order, with booleans as 1 or 0. createFromParcel must read them
	// in exactly this order, or the values land in the wrong fields.
	override fun writeToParcel ( parcel: Parcel, i: Int )
	{
		parcel.writeString ( ssid )
		parcel.writeString ( bssid )
		parcel.writeInt ( rssi )
		parcel.writeInt ( if ( connected ) 1 else 0 )
		parcel.writeInt ( if ( hidden ) 1 else 0 )
		parcel.writeString ( capabilities )
	}

	override fun equals ( other: Any? ): Boolean
	{
		if ( this === other )
		{
			return true
		}

		if ( other !is WifiInfo2 )
		{
			return false
		}

		// Equality includes connected and hidden, which are var. Changing either one changes
		// equals and hashCode, so an object stored in a hash set or as a map key can no longer be
		// found.
		return ssid == other.ssid && bssid == other.bssid && rssi == other.rssi && connected == other.connected && hidden == other.hidden && capabilities == other.capabilities
	}

	companion object
	{
		// @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
		// up by name.
		@JvmField val CREATOR : Parcelable.Creator <WifiInfo2> = object : Parcelable.Creator <WifiInfo2> {
			override fun createFromParcel ( parcel: Parcel ): WifiInfo2
			{
				// Kotlin evaluates arguments left to right, so the reads match the write order.
				// Any nonzero int becomes true, and a null string throws on !!.
				return WifiInfo2 ( parcel.readString ( ) !!, parcel.readString ( ) !!, parcel.readInt ( ), parcel.readInt ( ) != 0, parcel.readInt ( ) != 0, parcel.readString ( ) !! )
			}

			override fun newArray ( i: Int ): Array <WifiInfo2?>
			{
				return arrayOfNulls ( i )
			}
		}
	}

	override fun hashCode ( ): Int
	{
		// Follows equals with a 31 multiplier. For example, connected adds 1 and disconnected adds
		// 0 before the next multiply.
		var result = ssid.hashCode ( )
		result = 31 * result + bssid.hashCode ( )
		result = 31 * result + rssi
		result = 31 * result + if ( connected ) 1 else 0
		result = 31 * result + if ( hidden ) 1 else 0
		result = 31 * result + capabilities.hashCode ( )
		return result
	}

	override fun toString ( ): String
	{
		// Each decoded label is appended just before its field's value, and TextBuilder.build
		// turns the builder into the returned text.
		val builder = StringBuilder ( )
			.append ( TextDecoder.decode ( byteArrayOf ( ), 92 ) ).append ( ssid )
			.append ( StringCipher.decode ( byteArrayOf ( ), 155 ) ).append ( bssid )
			.append ( TextDecoder.decode ( byteArrayOf ( ), 141 ) ).append ( rssi )
			.append ( TextDecoder.decode ( byteArrayOf ( ), 184 ) ).append ( connected )
			.append ( StringCipher.decode ( byteArrayOf ( ), 48 ) ).append ( hidden )
			.append ( StringCipher.decode ( byteArrayOf ( ), 240 ) ).append ( capabilities )

		return TextBuilder.build ( byteArrayOf ( ), 42, builder )
	}
}
