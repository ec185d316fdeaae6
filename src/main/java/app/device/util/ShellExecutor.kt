/*
 * Runs a command line through Runtime.exec and reads the process's standard output to its end,
 * then its standard error. It then waits for the exit code, logs both texts and returns all three
 * in a ShellResult. An empty command returns exit code -1. Any exception also leaves -1, and the
 * text collected so far is still returned.
 */
package app.device.util

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellExecutor {
    fun execute(command: String): ShellResult {
        if (command.isEmpty()) {
            // No process is started in this case, and stdout and stderr stay null.
            return ShellResult(-1)
        }
        var errorCode = -1
        var process: Process? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var bufferedReader: BufferedReader? = null
        var errorBufferedReader: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec(command)
            successMsg = StringBuilder()
            errorMsg = StringBuilder()
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream,
                StringDecoder.decryptString(byteArrayOf(), 46)))
            errorBufferedReader = BufferedReader(InputStreamReader(process.errorStream,
                StringDecoder.decryptString(byteArrayOf(), 248)))
            var errorLineStr: String?
            while (bufferedReader.readLine().also { errorLineStr = it } != null) {
                successMsg.append(errorLineStr + "\n")
            }
            while (errorBufferedReader.readLine().also { errorLineStr = it } != null) {
                errorMsg.append(errorLineStr + "\n")
            }
            // This runs only after both streams reach end of stream. Its value replaces the
            // default -1.
            errorCode = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorBufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (process != null) {
                // The process is destroyed whether or not it ended normally.
                process.destroy()
            }
        }
        // If exec threw, successMsg is null and the concatenation logs the text "null".
        Log.i(TextDecoder.decode(byteArrayOf(), 211), StringDecoder.decryptString(byteArrayOf(), 167) + successMsg)
        Log.i(TextDecoder.decode(byteArrayOf(), 119), TextDecoder.decode(byteArrayOf(), 88) + errorMsg)
        return ShellResult(errorCode, successMsg?.toString(), errorMsg?.toString())
    }

    /**
     * stdout and stderr are null when the command was empty or exec threw before the builders were
     * created.
     */
    data class ShellResult(
        val exitCode: Int,
        val stdout: String? = null,
        val stderr: String? = null
    )

}
