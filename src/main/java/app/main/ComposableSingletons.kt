package app.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.library.LibraryViewModel

/** The app's root content, which AppTheme draws inside MaterialTheme. */
object ComposableSingletons {
    @JvmField val content: @Composable () -> Unit = { AppNavHost() }
}

/** The shelf is the start; "folder", "picker" and "settings" are reached by NavigateAction and left by back. */
@Composable
fun AppNavHost() {
    val vm: LibraryViewModel = viewModel()
    val nav = rememberNavController()
    NavHost(nav, startDestination = "shelf") {
        // The routes' content (ComposableRoutes) joins with the screens.
        composable("shelf") { vm.hashCode() }
    }
}
