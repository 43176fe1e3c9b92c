@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The wide-layout container: the landscape bodies fill the whole screen inside it. */
@Composable
fun LandscapeCanvas(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), content = content)
}
