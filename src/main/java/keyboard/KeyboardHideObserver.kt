package keyboard

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * On destroy, lets [ImeHelper] act on the input method manager's focused view
 * once that view is no longer attached to a window.
 */
class KeyboardHideObserver(private val host: HostContext) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val imm = host.getSystemService("input_method") as InputMethodManager
            // Without a lock object from the helper, nothing is done.
            val lockKey = helper.getLockFor(imm) ?: return
            val shown = synchronized(lockKey) {
                // Since synchronized is inline, these returns leave onStateChanged itself and
                // release the lock.
                val focused = helper.getFocusedView(imm) ?: return
                if (focused.isAttachedToWindow) return
                helper.wasShown(imm)
            }
            if (shown) {
                imm.isActive()
            }
        }
    }

    companion object {
        /**
         * One helper shared by all observers, built on first use.
         */
        private val helper: keyboard.ImeHelper by lazy(ImeHelperInit)
    }
}
