/*
 * Robolectric tests that start MainActivity, let it add HomeFragment, and then check the home
 * screen: its text, the labels of the 29 level cards, the slider's count label, and the intent
 * that a card click sends. Views are found by their resource name at run time, so each test
 * depends on the ids in the layout.
 */
package com.project.civilengineer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity; setup() runs
     * the activity through create, start and resume, so the fragment's views exist before any
     * lookup.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T : View> view(name: String): T =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    @Test
    fun homeScreenShowsTextAndTheTwentyNineCards() {
        assertEquals("This is home Fragment", view<TextView>("text_home").text)
        for (n in 1..29) {
            val card = view<CardView>("cardview_level_$n")
            assertEquals("level $n", (card.getChildAt(0) as TextView).text)
        }
    }

    @Test
    fun sliderSetsTheCountWithFiveAtLeast() {
        val result = view<TextView>("tv_result")
        assertEquals("total item questionaire : 5", result.text)
        view<SeekBar>("sb_slider").progress = 12
        assertEquals("total item questionaire : 12", result.text)
        // A progress of 3 is below the minimum, so the label still reads 5.
        view<SeekBar>("sb_slider").progress = 3
        assertEquals("total item questionaire : 5", result.text)
    }

    @Test
    fun cardStartsQuizWithCountAndLevel() {
        view<SeekBar>("sb_slider").progress = 17
        view<CardView>("cardview_level_7").performClick()
        // Robolectric records the started intent instead of launching QuizApp, so its target and
        // both string extras can be read here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuizApp::class.java.name, started.component!!.className)
        assertEquals("17", started.getStringExtra("total_question"))
        assertEquals("level 7", started.getStringExtra("quizcategory"))
    }
}
