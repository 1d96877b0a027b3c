/*
 * Counts started activities in a shared static counter and asks for biometrics when it rises from
 * zero; openFragment swaps fragments in R.id.container onto the back stack.
 */
package com.talbelia.center.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.talbelia.center.R

open class BaseActivity : AppCompatActivity() {

    companion object {
        /** Started activities of the app; the biometric prompt shows when the first one starts. */
        var runningActivities = 0
    }

    override fun onStart() {
        super.onStart()
        // Switching activities keeps the count above zero, since the next onStart runs before the
        // old onStop.
        if (runningActivities == 0) {
            validarBiometria()
        }
        runningActivities++
    }

    override fun onStop() {
        runningActivities--
        super.onStop()
    }

    private fun validarBiometria() {
        // Failure re-prompts, so closing the prompt never gets past it; success does nothing.
        BiometriaHelper(this).showBiometricPrompt(this, { }) {
            validarBiometria()
        }
    }

    open fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
