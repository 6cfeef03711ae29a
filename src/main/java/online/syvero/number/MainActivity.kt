/*
 * The launcher Activity: opens the connectivity and VoIP screen on the offline preset snapshot,
 * worded by the preferences kept in the app's SharedPreferences.
 */
package online.syvero.number

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import online.syvero.number.model.OfflineConnectivityPreset
import online.syvero.number.ui.AppPreferencesState
import online.syvero.number.ui.ConnectivityAndVoipScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppPreferencesState(getSharedPreferences("number_prefs", MODE_PRIVATE))
        setContent { MaterialTheme { ConnectivityAndVoipScreen(OfflineConnectivityPreset.snapshot, prefs) } }
    }
}
