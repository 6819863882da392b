package cn.belrotec.score.core

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One MutableLiveData a key. postData delivers after the current message (postValue), from any
 * thread; postStickData on the main thread delivers at once. observe only sees values delivered
 * after it subscribed; observeStick with stick true also gets the last value, if that one was
 * posted with postStickData.
 */
object LiveDataBus {

    private val bus = HashMap<String, BusMutableLiveData<*>>()

    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusMutableLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        return bus.getOrPut(key) { BusMutableLiveData<T>() } as BusMutableLiveData<T>
    }

    fun <T> with(key: String): BusMutableLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        return with(key, Any::class.java) as BusMutableLiveData<T>
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {
        @Volatile
        private var version = 0
        @Volatile
        private var stickValue = false

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        fun postData(value: T?) {
            post(value, false)
        }

        fun postStickData(value: T?) {
            post(value, true)
        }

        private fun post(value: T?, stick: Boolean) {
            if (stick && Looper.myLooper() == Looper.getMainLooper()) {
                stickValue = stick
                setValue(value)
            } else {
                stickValue = stick
                postValue(value)
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, VersionObserver(observer, version))
        }

        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>, stick: Boolean) {
            // A stick observer counts as subscribed before the last value when that value is sticky.
            val start = if (stick && stickValue && version > 0) version - 1 else version
            super.observe(owner, VersionObserver(observer, start))
        }

        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>) {
            observeStick(owner, observer, true)
        }

        private inner class VersionObserver(val observer: Observer<in T>, val startVersion: Int) : Observer<T> {
            override fun onChanged(t: T) {
                if (version > startVersion) {
                    observer.onChanged(t)
                }
            }
        }
    }
}
