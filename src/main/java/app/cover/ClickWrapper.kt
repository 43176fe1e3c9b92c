package app.cover

/** A click handler that calls the captured one (kinds 6, 7, 8: skip pill, play button, resume banner). */
class ClickWrapper(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
