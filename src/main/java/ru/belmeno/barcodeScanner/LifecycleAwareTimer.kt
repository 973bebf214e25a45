package ru.belmeno.barcodeScanner

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A count-down timer that reports to its callback and is cancelled when the callback's lifecycle is destroyed.
 */
class LifecycleAwareTimer(millisInFuture: Long, countDownInterval: Long, private val callback: TimerCallback) :
    DefaultLifecycleObserver {

    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = callback.onTick(millisUntilFinished)
        override fun onFinish() = callback.onTimeOut()
    }

    fun startTimer() {
        callback.lifecycle.addObserver(this)
        timer.start()
    }

    fun discardTimer() {
        timer.cancel()
        callback.lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = discardTimer()
}
