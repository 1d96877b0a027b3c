package com.talbelia.center.helper

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.talbelia.center.R
import com.talbelia.center.model.BiometriaAction

class BiometriaHelper(private val activity: FragmentActivity) {

    fun isBiometricReady(): Boolean =
        BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Asks for the fingerprint or face when the biometric setting is on and the device can; else
     * answers onSuccess at once. A failed try keeps the prompt open; onError comes when it closes
     * without success (cancel, too many tries).
     */
    fun showBiometricPrompt(activity: FragmentActivity, onSuccess: () -> Unit, onError: () -> Unit) {
        if (SharedPreferencesHelper.get<Boolean>(BiometriaAction.SP_BIOMETRIA) != true || !isBiometricReady()) {
            onSuccess()
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError()
        }
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometria_titulo))
                .setNegativeButtonText(activity.getString(R.string.biometria_cancelar))
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
        )
    }
}
