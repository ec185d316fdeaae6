/*
 * Keeps one shared instance that loads Wi-Fi state and a Wi-Fi list from a SecurityCheck source in
 * coroutines and publishes each through its own observable holder. getConnectedInfo reads the
 * latest published list.
 */
package app.network.data

import androidx.lifecycle.MutableLiveData as WifiScanFilter
import app.network.data.WifiScanFilter as ConnectInfo
import app.feed.request.CoroutineUtils
import app.scene.data.impl.NetworkDataImp
import app.scenes.data.api.SecurityCheck
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class NetworkData
{
	companion object
	{
		// lazy creates the single NetworkData on the first getInstance call and returns it on
		// every later call.
		private val instance = lazy { NetworkData() }

		init
		{
			StringCipher.decode ( byteArrayOf ( ), 116 )
		}

		fun getInstance( ): NetworkData = instance.value
	}

	val source     : SecurityCheck         by lazy { NetworkDataImp             ( ) }
	private val scope                      by lazy { CoroutineUtils.createScope ( ) }

	val connectInfo = WifiScanFilter <ConnectInfo> ( )
	val wifiInfoList = WifiScanFilter <List<WifiInfo2>> ( )

	init
	{
		// instances that are created but never kept
		WifiScanFilter <Any?> ( )
		WifiScanFilter <Any?> ( )

		// Construction starts both loads at once. Each holder stays empty until its coroutine
		// finishes, so readers may see null at first.
		loadConnectInfo ( )

		scope.launch {
			// A null list leaves wifiInfoList untouched and keeps any earlier value.
			val data = source.getWifiInfoList ( ) ?: return@launch

			wifiInfoList.setValue ( data )
		}
	}

	// Call again to refresh connectInfo. Each call starts a separate coroutine, so overlapping
	// calls can finish in any order.
	fun loadConnectInfo ( )
	{
		scope.launch {
			val data = source.getWifiState ( )

			connectInfo.setValue ( data )
		}
	}

	fun getConnectedInfo ( ): WifiInfo2?
	{
		// Returns the first entry whose connected is true, or null if no list has loaded or no
		// entry is connected.
		val infoList = wifiInfoList.getValue ( ) ?: return null

		for ( it in infoList )
		{
			if ( it.connected )
			{
				return it
			}
		}

		return null
	}
}
