/*
 * Tick and timeout callbacks for a countdown, carrying the lifecycle it is bound to.
 */
package ru.belmeno.barcodeScanner

import androidx.lifecycle.LifecycleOwner

interface TimerCallback : LifecycleOwner {
    fun onTick(millisUntilFinished: Long)
    /**
     * The scan screen hides its "barcode not found" prompt here.
     */
    fun onTimeOut()
}
