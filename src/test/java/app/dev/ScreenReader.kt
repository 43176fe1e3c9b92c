package app.dev

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString

/** Reads the texts and content descriptions on screen from Compose's semantics tree and acts on them. */
object ScreenReader {
    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose roots of every window: the activity's and its popups and dialogs. */
    private fun windows(activity: Activity): List<ViewRootForTest> = (android.view.WindowManagerGlobal.getInstance().let { wm ->
        @Suppress("UNCHECKED_CAST") (wm.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<View>).toList()
    }.ifEmpty { listOf(activity.window.decorView) }).flatMap(::roots)

    private fun nodes(activity: Activity): List<SemanticsNode> = windows(activity).flatMap(::nodes)

    private fun nodes(window: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(window.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun labels(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { listOf(if (it == ToggleableState.On) "[x]" else "[ ]") } ?: emptyList())

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::labels)

    /** Runs the layout pass Robolectric leaves out (content laid out by size, e.g. BoxWithConstraints, is made in it). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layout(activity: Activity) = windows(activity).forEach { it.measureAndLayoutForTest() }

    /** The first node that reads [label] in the topmost window that has one (a dialog or menu before the screen under it). */
    private fun find(activity: Activity, label: String): SemanticsNode {
        val all = windows(activity).reversed().flatMap(::nodes)
        return all.firstOrNull { n -> labels(n).any { it == label } }
            ?: all.firstOrNull { n -> labels(n).any { it.contains(label) } }
            ?: error("nothing on screen reads '$label'")
    }

    private fun <T> act(activity: Activity, label: String, get: (SemanticsNode) -> T?): T {
        var n: SemanticsNode? = find(activity, label)
        while (n != null && get(n) == null) n = n.parent
        return n?.let(get) ?: error("no ancestor of '$label' takes that action")
    }

    fun click(activity: Activity, label: String) {
        act(activity, label) { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    }

    /** Clicks the check box in the row that reads [label]: the nearest toggleable node around it. */
    fun toggle(activity: Activity, label: String) {
        fun box(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } ?: n.children.firstNotNullOfOrNull(::box)
        var n: SemanticsNode? = find(activity, label)
        while (n != null && box(n) == null) n = n.parent
        (n?.let(::box) ?: error("no check box by '$label'")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun longClick(activity: Activity, label: String) {
        act(activity, label) { it.config.getOrNull(SemanticsActions.OnLongClick) }.action!!.invoke()
    }

    /** Sets the text of the field that shows [label] (its text, hint or description). */
    fun type(activity: Activity, label: String, text: String) {
        act(activity, label) { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(text))
    }
}
