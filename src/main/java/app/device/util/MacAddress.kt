/*
 * Finds a hardware address string in two steps. It first scans the network interfaces for one
 * whose name matches a decoded value and formats that interface's bytes. Only if that scan yields
 * nothing does it read the whole of a file at a decoded path. Both steps print and swallow
 * exceptions. The result is the formatted address, an empty string, the raw file text, or null
 * when the file cannot be read.
 */
package app.device.util

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddress {
    fun getMacAddress(): String? {
        var macAddress: String? = null
        try {
            val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (nif.name == StringDecoder.decryptString(byteArrayOf(), 237)) {
                    // A matching interface without a hardware address ends the whole method with
                    // an empty string, so the file step is skipped.
                    val macBytes = nif.hardwareAddress ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format(TextDecoder.decode(byteArrayOf(), 177), b))
                    }
                    // 去掉末尾多出的一个字符
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    macAddress = res1.toString()
                    // Only the first interface whose name matches is used.
                    break
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        var fl: FileInputStream? = null
        var fstring: String? = null
        var writer: StringWriter? = null
        var buff: BufferedReader? = null

        // Runs when no interface matched, or when the scan threw before an address was assigned.
        if (macAddress == null) {
            try {
                fl = FileInputStream(StringDecoder.decryptString(byteArrayOf(), 54))
                writer = StringWriter()

                val data = CharArray(2048)
                buff = BufferedReader(InputStreamReader(fl, StringDecoder.decryptString(byteArrayOf(), 199)))

                var numRead = 0

                // read returns -1 at end of stream. numRead keeps the count from the last call, so
                // only the characters actually read into data are copied.
                while ((buff?.read(data)).also {
                        if (it != null) {
                            numRead = it
                        }
                    } != -1) {
                    writer.write(data, 0, numRead)
                }
                fstring = writer.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                if (buff != null) {
                    buff.close()
                }
                if (writer != null) {
                    writer.close()
                }
                if (fl != null) {
                    fl.close()
                }
                // This is set in finally. If the read failed, fstring is still null and the method
                // returns null. File text is returned unmodified, with no trimming.
                macAddress = fstring
            }
        }
        return macAddress
    }
}
