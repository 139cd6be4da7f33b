/*
 * Runs QuizApp the way a user reaches it: the home screen is built, a level card is clicked, and
 * the intent that Robolectric recorded is used to build the quiz. Its extras therefore come from
 * HomeFragment and not from the test. Answers are given by clicking the option buttons by number,
 * and the expected questions and scores depend on res/raw/questions.txt.
 */
package com.project.civilengineer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizAppTest {

    /** Opens the level's card on the home screen, the slider at [progress] when given, and starts the quiz it asks for. */
    private fun quiz(level: Int, progress: Int? = null): QuizApp {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (progress != null) home.findViewById<SeekBar>(R.id.sb_slider).progress = progress
        home.findViewById<View>(home.resources.getIdentifier("cardview_level_$level", "id", home.packageName))
            .performClick()
        // QuizApp reads total_question with !!, so building it without this intent would throw in
        // onCreate.
        return Robolectric.buildActivity(QuizApp::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Option numbers are 1-based, like the right-answer field in questions.txt, so 1 clicks
     * option_1.
     */
    private fun QuizApp.answer(vararg options: Int) = options.forEach {
        findViewById<View>(listOf(R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4)[it - 1]).performClick()
    }

    @Test
    fun levelOneRunsFiveQuestionsToTheScore() {
        val quiz = quiz(1)
        assertEquals("level 1", quiz.findViewById<TextView>(R.id.tv_level).text)
        assertEquals("SI unit of stress?", quiz.findViewById<TextView>(R.id.tv_question).text)
        quiz.answer(3, 4, 2, 3, 2)
        assertEquals("score : 5 / 5", quiz.findViewById<TextView>(R.id.tv_question).text)
        assertEquals(View.GONE, quiz.findViewById<View>(R.id.option_1).visibility)
    }

    @Test
    fun onlyRightAnswersCountAndAShortLevelAsksAllItHas() {
        // The slider asks for 20, but take(20) on level 29's lines yields only its two questions,
        // so the score is out of 2.
        val quiz = quiz(29, progress = 20)
        assertEquals("A bridge bearing allows?", quiz.findViewById<TextView>(R.id.tv_question).text)
        quiz.answer(2, 2)
        assertEquals("score : 1 / 2", quiz.findViewById<TextView>(R.id.tv_question).text)
    }
}
