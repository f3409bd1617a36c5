// Stand-in for androidx.compose.animation.graphics.res.animatedVectorResource (animation-graphics 1.7.x is
// not served): reads an <animated-vector> resource's drawable and the longest of its targets' animators.
package androidx.compose.animation.graphics.res

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import org.xmlpull.v1.XmlPullParser

private const val ANDROID = "http://schemas.android.com/apk/res/android"

@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector {
    val resources = LocalContext.current.resources
    val (drawableId, animatorIds) = remember(id) { readAnimatedVector(resources, id) }
    val imageVector = ImageVector.vectorResource(drawableId)
    return remember(id, imageVector) {
        val duration = animatorIds.maxOfOrNull { longestAnimator(resources, it) } ?: 0
        AnimatedImageVector(imageVector, duration)
    }
}

private fun readAnimatedVector(resources: Resources, id: Int): Pair<Int, List<Int>> {
    var drawableId = 0
    val animatorIds = mutableListOf<Int>()
    resources.getXml(id).use { parser ->
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "animated-vector" -> drawableId = parser.getAttributeResourceValue(ANDROID, "drawable", 0)
                "target" -> parser.getAttributeResourceValue(ANDROID, "animation", 0).takeIf { it != 0 }?.let(animatorIds::add)
            }
        }
    }
    return drawableId to animatorIds
}

/** The latest end (start offset plus duration) among the animators of an animator resource. */
private fun longestAnimator(resources: Resources, id: Int): Int {
    var longest = 0
    resources.getXml(id).use { parser ->
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Each element's startOffset plus duration is taken alone, so a sequential set of two
            // 300 ms animators gives 300 here, unlike Compose, which sums a sequential set's
            // children to 600.
            val end = parser.getAttributeIntValue(ANDROID, "startOffset", 0) + parser.getAttributeIntValue(ANDROID, "duration", 0)
            if (end > longest) longest = end
        }
    }
    return longest
}
