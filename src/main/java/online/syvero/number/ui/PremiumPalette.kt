/*
 * The colours of the connectivity and VoIP screen.
 */
package online.syvero.number.ui

import androidx.compose.ui.graphics.Color

object PremiumPalette {
    val background = Color(0xFFF3F5FA)
    val surface = Color(0xFFFFFFFF)
    val line = Color(0xFFD9DEEA)
    val ink = Color(0xFF171A2D)
    val muted = Color(0xFF5D6478)
    val blue = Color(0xFF105BCF)
    val mint = Color(0xFF0E9F7E)
}
