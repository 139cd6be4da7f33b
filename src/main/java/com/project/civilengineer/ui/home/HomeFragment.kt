/*
 * Shows the home screen: a greeting bound from HomeViewModel, a SeekBar for choosing how many
 * questions to ask, and 29 level cards that each open QuizApp. All wiring happens once in
 * onCreateView. The slider listener writes the chosen count into a local variable, and every
 * card's click listener reads that same variable when tapped, so a quiz starts with the count
 * shown at that moment. Each launch passes the count and a "level N" category as string extras.
 */
package com.project.civilengineer.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.project.civilengineer.QuizApp
import com.project.civilengineer.R

/**
 * Holds no state of its own beyond the ViewModel reference; everything else lives in locals
 * captured by the listeners created in onCreateView.
 */
class HomeFragment : Fragment() {

    /**
     * Assigned at the top of onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the provider to this fragment returns the same HomeViewModel instance after a
        // configuration change, so the greeting LiveData is not rebuilt.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is used only to resolve layout params.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        val textView: TextView = root.findViewById(R.id.text_home)
        // Observing with viewLifecycleOwner ties the subscription to this view, so it is dropped
        // when the view is destroyed and textView is not written after that; the current value
        // arrives once the view is started.
        homeViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })

        //atur slider
        val seekbar = root.findViewById<SeekBar>(R.id.sb_slider)
        // tv_result mirrors the count that will be sent, and only the slider callback below
        // updates it.
        val tvProgress = root.findViewById<TextView>(R.id.tv_result)
        // Shared count for the slider and all card listeners. It is a captured var, so writes from
        // onProgressChanged are seen by the click lambdas. It starts at "5" to match the initial
        // progress and is kept as a String, so QuizApp receives a String extra.
        var Max_Soal = "5"

        // The bar spans 0 to 40, but values below 5 are treated as 5, giving an effective range of
        // 5 to 40 questions.
        seekbar.max = 40
        // Set before the listener is attached, so no callback fires for this value and tv_result
        // shows its layout text until the slider is first moved.
        seekbar.progress = 5

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // fromuser is not checked, so programmatic changes update the count too. Example:
            // progress 3 shows 5 and stores "5"; progress 12 shows 12 and stores "12".
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromuser: Boolean) {
                if (progress <= 5) {
                    tvProgress.text="total item questionaire : 5"
                    Max_Soal = "5"
                } else {
                    tvProgress.text="total item questionaire : $progress"
                    // toString gives the plain decimal form, so progress 27 is stored as "27".
                    Max_Soal = progress.toString()
                }
            }

            // Both touch callbacks are required by the interface; the count is taken from every
            // progress change instead of only when dragging stops.
            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })


        // Each lookup is declared non-null, so a layout without one of these IDs fails here when
        // the view is created rather than later on tap.
        val cardLevel1: CardView = root.findViewById(R.id.cardview_level_1)
        val cardLevel2: CardView = root.findViewById(R.id.cardview_level_2)
        val cardLevel3: CardView = root.findViewById(R.id.cardview_level_3)
        val cardLevel4: CardView = root.findViewById(R.id.cardview_level_4)
        val cardLevel5: CardView = root.findViewById(R.id.cardview_level_5)
        val cardLevel6: CardView = root.findViewById(R.id.cardview_level_6)
        val cardLevel7: CardView = root.findViewById(R.id.cardview_level_7)
        val cardLevel8: CardView = root.findViewById(R.id.cardview_level_8)
        val cardLevel9: CardView = root.findViewById(R.id.cardview_level_9)
        val cardLevel10: CardView = root.findViewById(R.id.cardview_level_10)
        val cardLevel11: CardView = root.findViewById(R.id.cardview_level_11)
        val cardLevel12: CardView = root.findViewById(R.id.cardview_level_12)
        val cardLevel13: CardView = root.findViewById(R.id.cardview_level_13)
        val cardLevel14: CardView = root.findViewById(R.id.cardview_level_14)
        val cardLevel15: CardView = root.findViewById(R.id.cardview_level_15)
        val cardLevel16: CardView = root.findViewById(R.id.cardview_level_16)
        val cardLevel17: CardView = root.findViewById(R.id.cardview_level_17)
        val cardLevel18: CardView = root.findViewById(R.id.cardview_level_18)
        val cardLevel19: CardView = root.findViewById(R.id.cardview_level_19)
        val cardLevel20: CardView = root.findViewById(R.id.cardview_level_20)
        val cardLevel21: CardView = root.findViewById(R.id.cardview_level_21)
        val cardLevel22: CardView = root.findViewById(R.id.cardview_level_22)
        val cardLevel23: CardView = root.findViewById(R.id.cardview_level_23)
        val cardLevel24: CardView = root.findViewById(R.id.cardview_level_24)
        val cardLevel25: CardView = root.findViewById(R.id.cardview_level_25)
        val cardLevel26: CardView = root.findViewById(R.id.cardview_level_26)
        val cardLevel27: CardView = root.findViewById(R.id.cardview_level_27)
        val cardLevel28: CardView = root.findViewById(R.id.cardview_level_28)
        val cardLevel29: CardView = root.findViewById(R.id.cardview_level_29)

        // Reads Max_Soal at tap time, not at setup, so the current slider value is used. Example:
        // slider at 12, tap this card, and QuizApp gets total_question "12" and quizcategory
        // "level 1".
        cardLevel1.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 1")
            startActivity(intent)
        }
        // Same as card 1 apart from the category text; the extra keys must stay identical in all
        // 29 handlers for QuizApp to read them the same way.
        cardLevel2.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 2")
            startActivity(intent)
        }
        cardLevel3.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 3")
            startActivity(intent)
        }
        cardLevel4.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 4")
            startActivity(intent)
        }
        cardLevel5.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 5")
            startActivity(intent)
        }
        cardLevel6.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 6")
            startActivity(intent)
        }
        cardLevel7.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 7")
            startActivity(intent)
        }
        cardLevel8.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 8")
            startActivity(intent)
        }
        cardLevel9.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 9")
            startActivity(intent)
        }
        // Two-digit levels follow the same scheme: the category is the plain text "level "
        // followed by the card number, with no padding.
        cardLevel10.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 10")
            startActivity(intent)
        }
        cardLevel11.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 11")
            startActivity(intent)
        }
        cardLevel12.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 12")
            startActivity(intent)
        }
        cardLevel13.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 13")
            startActivity(intent)
        }
        cardLevel14.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 14")
            startActivity(intent)
        }
        cardLevel15.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 15")
            startActivity(intent)
        }
        cardLevel16.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 16")
            startActivity(intent)
        }
        cardLevel17.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 17")
            startActivity(intent)
        }
        cardLevel18.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 18")
            startActivity(intent)
        }
        cardLevel19.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 19")
            startActivity(intent)
        }
        cardLevel20.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 20")
            startActivity(intent)
        }
        cardLevel21.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 21")
            startActivity(intent)
        }
        cardLevel22.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 22")
            startActivity(intent)
        }
        cardLevel23.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 23")
            startActivity(intent)
        }
        cardLevel24.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 24")
            startActivity(intent)
        }
        cardLevel25.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 25")
            startActivity(intent)
        }
        cardLevel26.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 26")
            startActivity(intent)
        }
        cardLevel27.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 27")
            startActivity(intent)
        }
        cardLevel28.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 28")
            startActivity(intent)
        }
        // Last card; adding a level means a new ID in fragment_home, a new lookup above and a
        // handler like this one.
        cardLevel29.setOnClickListener {
            val intent = Intent(activity, QuizApp::class.java)
            intent.putExtra("total_question", Max_Soal)
            intent.putExtra("quizcategory", "level 29")
            startActivity(intent)
        }

        // The returned view carries all the listeners set above; the fragment keeps no other
        // reference to the slider or the cards.
        return root
    }
}
