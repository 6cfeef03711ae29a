/*
 * The user's app preferences: the language of the wording, kept in the app's SharedPreferences
 * and held as Compose state, so that every screen that reads it redraws when it changes.
 */
package online.syvero.number.ui

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

enum class AppLanguage(val code: String) {
    FA("fa"), EN("en");

    fun isRtl(): Boolean = this == FA
}

class AppPreferencesState(private val store: SharedPreferences) {
    private var current by mutableStateOf(AppLanguage.entries.firstOrNull { it.code == store.getString("language", null) } ?: AppLanguage.FA)

    var language: AppLanguage
        get() = current
        set(value) {
            current = value
            store.edit().putString("language", value.code).apply()
        }

    /** The Persian or the English wording, as the current language asks. */
    fun tr(fa: String, en: String): String = if (current == AppLanguage.FA) fa else en
}
