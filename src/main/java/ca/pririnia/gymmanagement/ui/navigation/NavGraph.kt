/*
 * Builds the navigation host that starts at the passkey screen and maps each screen's callbacks to
 * route strings from Routes. Passing authentication opens home. Home opens the add, edit or detail
 * screen, and the add and detail screens pop back when they finish.
 */
package ca.pririnia.gymmanagement.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import ca.pririnia.gymmanagement.ui.screens.auth.PasskeyScreen
import ca.pririnia.gymmanagement.ui.screens.home.HomeScreen
import ca.pririnia.gymmanagement.ui.screens.members.AddMemberScreen
import ca.pririnia.gymmanagement.ui.screens.members.MemberDetailScreen

@Composable
fun GymNavGraph(navController: NavHostController = rememberNavController()) {
    NavHost(navController, startDestination = Routes.PASSKEY) {
        composable(Routes.PASSKEY) {
            PasskeyScreen(onAuthenticated = {
                navController.navigate(Routes.HOME) {
                    // Removing the passkey entry inclusively means Back from home leaves the app
                    // instead of returning to authentication.
                    popUpTo(Routes.PASSKEY) { inclusive = true }
                }
            })
        }

        composable(Routes.HOME) {
            HomeScreen(
                onAddMember = { navController.navigate(Routes.addMember()) },
                onEditMember = { id -> navController.navigate(Routes.editMember(id)) },
                onViewMember = { id -> navController.navigate(Routes.memberDetail(id)) },
            )
        }

        composable(
            route = Routes.ADD_MEMBER,
            arguments = listOf(navArgument(Routes.MEMBER_ID_ARG) {
                // The query argument is optional, so addMember() arrives with memberId -1 while
                // editMember(5) passes 5, letting one screen handle both adding and editing.
                type = NavType.LongType; defaultValue = -1L
            }),
        ) { AddMemberScreen(onSaved = { navController.popBackStack() }) }

        composable(
            route = Routes.MEMBER_DETAIL,
            arguments = listOf(navArgument(Routes.MEMBER_ID_ARG) { type = NavType.LongType }),
        ) { MemberDetailScreen(onBack = { navController.popBackStack() }) }
    }
}
