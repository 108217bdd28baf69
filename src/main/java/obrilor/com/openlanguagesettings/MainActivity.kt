/*
 * Shows one screen that loads a banner ad, tracks launches for a rating prompt, and wires two
 * buttons: one opens the system language settings and the other opens a developer page on the Play
 * Store. onCreate must set the layout first, because initAdmob and initView look up their views by
 * id.
 */
package obrilor.com.openlanguagesettings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import hotchemi.android.rate.AppRate

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        initAdmob()
        initAndroidRate()
        initView()
    }

    private fun initView() {

        val openSettingBtn = findViewById<Button>(R.id.open_setting_button)
        openSettingBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openLanguageSetting()
            }
        })

        val findMoreApp = findViewById<Button>(R.id.find_more_apps_button)
        findMoreApp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openPlayStorePage()
            }
        })

    }

    private fun initAdmob() {

        // The device whose id is in the test_device_id string is registered as a test device for
        // this ad request.
        val adRequest = AdRequest.Builder().addTestDevice(getString(R.string.test_device_id)).build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
    }

    private fun initAndroidRate() {
        // monitor records this launch, and the next line shows the rating dialog only after 10
        // install days and 10 launches.
        AppRate.with(this).setInstallDays(10).setLaunchTimes(10).setRemindInterval(5).setShowLaterButton(true).monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun openLanguageSetting() {
        val intent = Intent()
        // The intent names no component, so the system resolves whichever activity handles locale
        // settings.
        intent.action = Settings.ACTION_LOCALE_SETTINGS
        startActivity(intent)
    }

    private fun openPlayStorePage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent.createChooser(intent, null))
        }

    }
}
