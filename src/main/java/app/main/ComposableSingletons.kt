package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.library.ComposableRoutes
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
        composable("shelf") { ComposableRoutes(vm, nav, 0).invoke(this, it, currentComposer, 0) }
        composable("folder") { ComposableRoutes(vm, nav, 1).invoke(this, it, currentComposer, 0) }
        composable("picker") { ComposableRoutes(vm, nav, 2).invoke(this, it, currentComposer, 0) }
        composable("settings") { ComposableRoutes(vm, nav, 3).invoke(this, it, currentComposer, 0) }
    }
}
