package com.project.civilengineer

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

/**
 * The quiz of one level: asks at most total_question of the level's questions from
 * res/raw/questions.txt, in the file's order, and shows the score after the last answer.
 */
class QuizApp : Activity() {

    /** Each line of res/raw/questions.txt: level|question|option 1|..|option 4|number of the right option. */
    private lateinit var questions: List<List<String>>
    private var current = 0
    private var score = 0
    private lateinit var tvQuestion: TextView
    private lateinit var options: List<Button>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        // HomeFragment sends both extras as Strings, the count included.
        val category = intent.getStringExtra("quizcategory")
        val total = intent.getStringExtra("total_question")!!.toInt()
        questions = resources.openRawResource(R.raw.questions).bufferedReader().readLines()
            .map { it.split("|") }
            .filter { "level " + it[0] == category }
            .take(total)

        findViewById<TextView>(R.id.tv_level).text = category
        tvQuestion = findViewById(R.id.tv_question)
        options = listOf(R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4)
            .map { findViewById<Button>(it) }
        options.forEachIndexed { i, button -> button.setOnClickListener { answer(i + 1) } }
        show()
    }

    private fun answer(option: Int) {
        if (questions[current][6].toInt() == option) score++
        current++
        show()
    }

    private fun show() {
        if (current == questions.size) {
            tvQuestion.text = "score : $score / ${questions.size}"
            options.forEach { it.visibility = View.GONE }
            return
        }
        val question = questions[current]
        tvQuestion.text = question[1]
        options.forEachIndexed { i, button -> button.text = question[i + 2] }
    }
}
