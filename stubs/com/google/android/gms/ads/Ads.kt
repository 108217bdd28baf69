// Google Mobile Ads stand-in.
package com.google.android.gms.ads

class AdRequest(val testDevices: List<String>) {
    class Builder {
        val testDevices = ArrayList<String>()
        fun addTestDevice(id: String) = apply { testDevices += id }
        fun build() = AdRequest(testDevices)
    }
}

class AdView(context: android.content.Context, attrs: android.util.AttributeSet) : android.view.View(context, attrs) {
    lateinit var request: AdRequest
    /**
     * Stores the request instead of fetching an ad.
     */
    fun loadAd(request: AdRequest) { this.request = request }
}
