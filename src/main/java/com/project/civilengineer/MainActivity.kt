package com.project.civilengineer

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.project.civilengineer.ui.home.HomeFragment

/**
 * The launcher: it shows HomeFragment through the fragment manager.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the fragment manager restores HomeFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HomeFragment())
                .commit()
        }
    }
}
