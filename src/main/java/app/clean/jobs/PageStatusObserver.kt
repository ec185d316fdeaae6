/*
 * Shows each scan result on the clean fragment's page. The emitted value is cast to ScanRequest,
 * and its totalSize and selectedSize are formatted into the total-size text, the selected-size
 * text and the clean button. The presenter is fetched from the fragment on every change, so the
 * observer keeps no state apart from the fragment reference.
 */
package app.clean.jobs

import androidx.lifecycle.Observer
import app.util.format.SizeFormatter
import app.clean.jobs.TencentCleanFragment as CleanFragment
import app.config.ScanRequest

class PageStatusObserver<T>(
    private val holder: CleanFragment
) : Observer<T> {

    override fun onChanged(response: T) {
        // A value that is not a ScanRequest makes this cast throw, because T itself is unchecked.
        val request = response as ScanRequest
        val presenter = CleanFragment.getCleanPresenter(holder)
        val totalSizeText = presenter.binding.totalSizeText
        val sizeFormatter = SizeFormatter
        // The total is a slash followed by SizeFormatter's number and unit for the same byte
        // count.
        totalSizeText.text = "/" + sizeFormatter.formatValue(request.totalSize) + sizeFormatter.formatUnit(request.totalSize)
        val selectedSizeText = presenter.binding.selectedSizeText
        selectedSizeText.text = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOo(byteArrayOf(), 251, selectedSizeText)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 11))
            .append(sizeFormatter.formatValue(request.selectedSize)).append(sizeFormatter.formatUnit(request.selectedSize)).toString()
        // A zero selection sets a fixed button label and passes 0.5f and false to the helpers; any
        // other size passes 1.0f and true.
        if (request.selectedSize == 0L) {
            val cleanButton = presenter.binding.cleanButton
            cleanButton.text = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 253)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo000oO(byteArrayOf(), 211, presenter.binding.cleanButton, 0.5f)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oOOO0oo0(byteArrayOf(), 100, presenter.binding.cleanButton, false)
        } else {
            val cleanButton = presenter.binding.cleanButton
            // This label ends with the formatted selected size and a closing parenthesis.
            cleanButton.text = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0OO0o(byteArrayOf(), 94, cleanButton)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 167)).append(sizeFormatter.formatValue(request.selectedSize))
                .append(sizeFormatter.formatUnit(request.selectedSize)).append(')').toString()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo000oO(byteArrayOf(), 64, presenter.binding.cleanButton, 1.0f)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oOOO0oo0(byteArrayOf(), 36, presenter.binding.cleanButton, true)
        }
    }
}
