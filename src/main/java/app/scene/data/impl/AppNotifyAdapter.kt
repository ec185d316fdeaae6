package app.scene.data.impl

import app.media.model.ResultCallback
import app.message.TokenPair
import app.scenes.data.api.NetworkChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Finds the devices on the connected network from the kernel's ARP table, one per MAC address. */
class AppNotifyAdapter(private val arpTable: File = File("/proc/net/arp")) : NetworkChecker {

    /** Reports each device as (IP address, MAC address); true when at least one was found. */
    override suspend fun checkConnection(ssid: String, callback: ResultCallback<TokenPair>): Boolean {
        val devices = withContext(Dispatchers.IO) {
            val lines = try { arpTable.readLines() } catch (e: Exception) { emptyList() }
            lines.drop(1)
                .map { it.trim().split(Regex("\\s+")) }
                .filter { it.size >= 4 && it[2] != "0x0" && it[3] != "00:00:00:00:00:00" }
                .distinctBy { it[3].lowercase() }
                .map { TokenPair(it[0], it[3]) }
        }
        devices.forEach { callback.accept(it) }
        return devices.isNotEmpty()
    }
}
