package app.core.ad.data

import android.view.View

/** One loaded ad in a list: the ad's own view, shown as one row. */
class AdItem(val adView: View)
