/*
 * Starts MainActivity under Robolectric and checks the banner's test device id, the intent each
 * button launches, and that the rate dialog shows only after seeded launch data.
 */
package obrilor.com.openlanguagesettings

import com.google.android.gms.ads.AdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog.getLatestDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    fun start() = Robolectric.setupActivity(MainActivity::class.java)

    /**
     * Starts a fresh activity, clicks the button and returns the next intent it started.
     */
    fun tap(id: Int) = start().run { findViewById<android.widget.Button>(id)!!.performClick(); Shadows.shadowOf(this).nextStartedActivity }

    @Test
    fun banner() = start().run { assertEquals(listOf(getString(R.string.test_device_id)), findViewById<AdView>(R.id.adView)!!.request.testDevices) }

    @Test
    fun openSetting() = assertEquals("android.settings.LOCALE_SETTINGS", tap(R.id.open_setting_button).action)

    @Test
    fun findMoreApps() = assertEquals("https://play.google.com/store/apps/developer?id=example-developer", tap(R.id.find_more_apps_button).dataString)

    @Test
    fun rateDialog() {
        // Resets the AppRate singleton by reflection so state from earlier tests doesn't leak in.
        hotchemi.android.rate.AppRate::class.java.getDeclaredField("singleton").run { isAccessible = true; set(null, null) }
        start().getSharedPreferences("android_rate_pref_file", 0).edit().putLong("android_rate_install_date", 1).putInt("android_rate_launch_times", 9).apply()
        assertNull(getLatestDialog())
        // Only this second start, after seeding the preferences, should show the dialog.
        start()
        assertNotNull(getLatestDialog())
    }
}
