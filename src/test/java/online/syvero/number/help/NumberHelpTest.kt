/*
 * Starts MainActivity through a Compose rule and taps the help control, using its Persian label
 * because Persian is the default when no language is stored. It then finds the WebView inside the
 * dialog and checks that its client serves the bundled files from the asset origin with the right
 * MIME types and encodings. Other URLs get empty bodies, and only an in-page fragment link may
 * load. Pressing the dialog's button closes it and destroys the WebView.
 */
package online.syvero.number.help

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import online.syvero.number.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NumberHelpTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val origin = "https://appassets.androidplatform.net/"

    /**
     * A depth-first search in child order. It returns the first view of the given type, or null if
     * there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun helpControlShowsTheLockedBundledPageUntilReturn() {
        rule.onNodeWithText("راهنما").performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        val web = find(root, WebView::class.java)!!
        assertEquals(origin + "index.html", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        listOf(
            "index.html" to "text/html", "assets/help.css" to "text/css", "assets/syvero-ui.css" to "text/css",
            "assets/Vazirmatn.woff2" to "font/woff2", "assets/mark.png" to "image/png",
        ).forEach { (path, type) ->
            val response = client.shouldInterceptRequest(web, origin + path)!!
            // Each bundled file needs its exact MIME type, or the page cannot use it properly.
            assertEquals(type, response.mimeType)
            // Types starting with "text/" are served with UTF-8 encoding. The font and the image
            // carry no encoding.
            assertEquals(if (type.startsWith("text/")) "UTF-8" else null, response.encoding)
            // The response body must be byte for byte the same as the asset of the same path.
            assertArrayEquals(rule.activity.assets.open(path).readBytes(), response.data.readBytes())
        }
        // A foreign host, an unlisted file, a query string and a null URL each get a non-null
        // response with an empty body. The !! checks that it is non-null.
        listOf("https://example.com/index.html", origin + "secret.txt", origin + "index.html?x=1", null).forEach {
            assertEquals(0, client.shouldInterceptRequest(web, it)!!.data.readBytes().size)
        }

        // Returning false lets the WebView follow a fragment link within the page. Returning true,
        // as for a plain reload of the page or any other site, stops the WebView from loading it.
        assertFalse(client.shouldOverrideUrlLoading(web, origin + "index.html#main"))
        assertTrue(client.shouldOverrideUrlLoading(web, origin + "index.html"))
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/"))

        // The first Button in the dialog closes it. Idling the main looper runs the posted work
        // before the checks.
        find(root, Button::class.java)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // After closing, the WebView must be destroyed and removed from its parent.
        assertTrue(shadowOf(web).wasDestroyCalled())
        assertNull(web.parent)
    }
}
