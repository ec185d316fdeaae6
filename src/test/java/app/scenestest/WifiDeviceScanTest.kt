/*
 * Feeds AppNotifyAdapter a temporary file laid out like the kernel's ARP table and checks which
 * hosts it reports. It then checks that NetworkCheckViewModel's Wi-Fi device scan reports false
 * when the test device has no Wi-Fi.
 */
package app.scenestest

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.message.TokenPair
import app.network.check.NetworkCheckViewModel
import app.network.check.NetworkCheckViewModelFactory
import app.network.check.scanWifiDeviceSuspend
import app.scene.data.impl.AppNotifyAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WifiDeviceScanTest {

    @Test
    fun devicesOfTheArpTableAreListedOncePerMacAndWithoutWifiTheScanFindsNothing() {
        val arp = File.createTempFile("arp", ".txt").apply {
            writeText(
                """
                IP address       HW type     Flags       HW address            Mask     Device
                192.168.1.1      0x1         0x2         aa:bb:cc:00:00:01     *        wlan0
                192.168.1.20     0x1         0x2         aa:bb:cc:00:00:14     *        wlan0
                192.168.1.21     0x1         0x2         AA:BB:CC:00:00:14     *        wlan0
                192.168.1.30     0x1         0x0         00:00:00:00:00:00     *        wlan0
                """.trimIndent()
            )
            deleteOnExit()
        }
        val found = mutableListOf<TokenPair>()
        val any = runBlocking { AppNotifyAdapter(arp).checkConnection("home") { found += it } }
        assertTrue(any)
        // Of the four rows, the .21 entry repeats the .20 MAC in upper case and is dropped as a
        // duplicate. The .30 entry, with flags 0x0 and an all-zero MAC, is left out, so two hosts
        // remain in file order.
        assertEquals(listOf("192.168.1.1", "192.168.1.20"), found.map { it.first })

        val viewModel = ViewModelProvider(ViewModelStore(), NetworkCheckViewModelFactory())[NetworkCheckViewModel::class.java]
        assertEquals(1, viewModel.resultLiveData.value!!.code)
        var result: Boolean? = null
        // runBlocking waits for the suspend scan, so result is set before the assertion.
        runBlocking { viewModel.scanWifiDeviceSuspend { result = it } }
        assertEquals(false, result)
    }
}
