/*
 * Drives the real MainActivity screen through a Compose rule. It checks that the four groups list
 * the preset rows, that tapping a carrier line or an offer opens its details until Close is
 * pressed, and that switching language changes both the wording and the layout direction and is
 * still in effect after the Activity is recreated.
 */
package online.syvero.number.ui

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import online.syvero.number.MainActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectivityAndVoipScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Rows far down are not composed until they are scrolled to, so the single scrollable node,
     * the LazyColumn, is scrolled to the text before it is checked.
     */
    private fun shown(text: String): SemanticsNodeInteraction {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))
        return rule.onNodeWithText(text, substring = true).assertIsDisplayed()
    }

    /**
     * The left edge in root coordinates shows which side a label was placed on.
     */
    private fun left(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left

    @Test
    fun listsTheFourGroups() {
        // All the labels are Persian because that is the default language.
        listOf("فرانکفورت", "دبی", "2 اپراتور", "خط آلمان", "خط امارات", "پذیرش", "پشتیبانی", "ترکیه · Türkiye 5 GB", "اروپا · Europe 10 GB")
            .forEach { shown(it) }
    }

    @Test
    fun tappedCarrierAndOfferShowTheirDetailsUntilClosed() {
        shown("خط آلمان").performClick()
        rule.onNodeWithText("نیازمند احراز هویت نشانی").assertIsDisplayed()
        // The gate text comes from the carrier's defaults in the model, and this dialog builds it
        // as "label: value".
        rule.onNodeWithText("وضعیت انتشار: RELEASE_HOLD / QUALIFICATION_ONLY").assertIsDisplayed()
        rule.onNodeWithText("بستن").performClick()
        rule.onNodeWithText("نیازمند احراز هویت نشانی").assertDoesNotExist()

        shown("اروپا · Europe 10 GB").performClick()
        rule.onNodeWithText("Global eSIM (GLB)", substring = true).assertIsDisplayed()
        rule.onNodeWithText("شبکه‌ها: Orange, Telekom").assertIsDisplayed()
        rule.onNodeWithText("وضعیت انتشار: RELEASE_HOLD").assertIsDisplayed()
        // Close clears the state, so the dialog's lines no longer exist.
        rule.onNodeWithText("بستن").performClick()
        rule.onNodeWithText("شبکه‌ها: Orange, Telekom").assertDoesNotExist()
    }

    @Test
    fun languageSwitchChangesWordingAndDirectionAndIsKept() {
        // In Rtl the title, laid out first, sits on the right, so its left edge lies beyond the
        // toggle's. After the switch to English the order reverses.
        assertTrue(left("اتصال و VoIP") > left("English"))
        rule.onNodeWithText("English").performClick()
        assertTrue(left("Connectivity & VoIP") < left("فارسی"))
        shown("Germany line")

        // Recreation drops remembered state, but the language is read back from SharedPreferences,
        // so the English title must still be shown.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Connectivity & VoIP").assertIsDisplayed()
        rule.onNodeWithText("فارسی").performClick()
        rule.onNodeWithText("اتصال و VoIP").assertIsDisplayed()
    }
}
