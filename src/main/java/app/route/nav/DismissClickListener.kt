/*
 * Passes a dismiss tap to the prompt as a DISMISS state, then closes its host screen.
 */
package app.route.nav

import app.http.request.model.UiState

import android.view.View

class DismissClickListener(val fragment: PromptFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onState.accept(UiState.DISMISS)
        PromptFragment.onPause(fragment)
    }
}
