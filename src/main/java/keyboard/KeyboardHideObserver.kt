/*
 * Observes a lifecycle and, on destroy, clears the input method manager's next served view once
 * its focused view has detached. The work runs under the manager's own lock through a lazily
 * fetched helper, and the file-level suppressions let it reach members the library does not
 * expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ImmLeaksCleaner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * On destroy, lets [ImmLeaksCleaner.Cleaner] act on the input method manager's focused view
 * once that view is no longer attached to a window.
 */
class KeyboardHideObserver(private val host: Activity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Without a lock object the manager's fields cannot be guarded, so nothing is done.
            val lockKey = with(helper) { imm.lock } ?: return
            // Checking the served view and clearing it under one lock keeps both steps consistent
            // with other users of the manager.
            val shown = synchronized(lockKey) {
                val focused = with(helper) { imm.servedView } ?: return
                // A view still attached to a window is in use and must be left alone.
                if (focused.isAttachedToWindow) return
                with(helper) { imm.clearNextServedView() }
            }
            if (shown) {
                imm.isActive()
            }
        }
    }

    companion object {
        /**
         * Fetched on first use and shared by every observer instance.
         */
        private val helper: ImmLeaksCleaner.Cleaner by lazy { ImmLeaksCleaner.cleaner }
    }
}
