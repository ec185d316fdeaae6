package app.init

import android.app.Application
import android.content.Context
import app.text.catalog.MessageCatalog
import app.startup.InitModule
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * InitModule: registers its entries into the message catalog
 */
class SdkInitializer : InitModule {

    override fun priority(): Int = 0

    override fun isDelayed(): Boolean = false

    // Adds the decoded key/value pairs to the message catalog
    override fun onCreate(application: Application) {
        MessageCatalog.getInstance()
            .addEntry(
                StringDecoder.decode(byteArrayOf(), 32),
                StringDecoder.decode(byteArrayOf(), 237)
            )
            .addEntry(
                StringDecoder.decode(byteArrayOf(), 243),
                support.strings.StringDecoder.decryptString(byteArrayOf(), 78)
            )
            .addEntry(
                StringDecoder.decode(byteArrayOf(), 86),
                support.strings.StringDecoder.decryptString(byteArrayOf(), 93)
            )
            .addEntry(
                support.strings.StringDecoder.decryptString(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 47)
            )
    }

    // No-op override (satisfies InitModule interface)
    override fun onAttach(application: Application, base: Context) {}

    // No-op override (satisfies InitModule interface)
    override fun onStart(application: Application) {}

    // No-op override (satisfies InitModule interface)
    override fun onTrimMemory(application: Application, level: Int) {}

    // No-op override (satisfies InitModule interface)
    override fun onTerminate(application: Application) {}
}
