package core.app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/** Base of the splash screen: sets up its views, asks for the permissions it needs. */
abstract class BaseSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews(savedInstanceState)
        initViews()
        val permissions = getRequiredPermissions()
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions, 0)
        }
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initViews()

    abstract fun getRequiredPermissions(): Array<String>

    /** Hands the launch intent's data on; returns 0 when it did. */
    abstract fun forwardIntentData(): Int
}
