/*
 * Drives the passkey screens from cold starts of MainActivity: setting a passkey on first start,
 * logging in on later starts, and a locked keypad once logins run out. Stored state is set up and
 * checked through withRepositories around each ActivityScenario launch, and digits go in through
 * enterPasskey.
 */
package ca.pririnia.gymmanagement.ui

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import ca.pririnia.gymmanagement.MainActivity
import ca.pririnia.gymmanagement.enterPasskey
import ca.pririnia.gymmanagement.waitForText
import ca.pririnia.gymmanagement.withRepositories
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasskeyScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun firstStartSetsPasskeyAfterAMismatchAndOpensHome() {
        // No passkey is stored yet, so the app opens on the set-passkey step.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Set a passkey")
            compose.enterPasskey("1234")
            compose.waitForText("Confirm your passkey")
            compose.enterPasskey("5678")
            compose.waitForText("Passkeys didn't match. Try again.")
            // A mismatch sends the flow back to the first step.
            compose.onNodeWithText("Set a passkey").assertExists()

            // 9 is taken back with backspace, so 1234 is entered and then confirmed.
            compose.enterPasskey("129")
            // Removes the 9, leaving 12, so adding 34 gives 1234.
            compose.onNodeWithContentDescription("Backspace").performClick()
            compose.enterPasskey("34")
            compose.waitForText("Confirm your passkey")
            compose.enterPasskey("1234")
            compose.waitForText("Dashboard")
        }
        // The confirmed passkey is stored and verifies.
        assertEquals(true, withRepositories { auth.verifyPasskey("1234") })
    }

    @Test
    fun laterStartSpendsALoginOnlyForTheRightPasskey() {
        withRepositories { auth.setPasskey("1234") }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Enter passkey")
            compose.onNodeWithText("5 of 5 logins remaining").assertExists()
            compose.enterPasskey("0000")
            compose.waitForText("Incorrect passkey")
            // A wrong passkey leaves the count at 5 of 5.
            compose.onNodeWithText("5 of 5 logins remaining").assertExists()
            compose.enterPasskey("1234")
            compose.waitForText("Dashboard")
        }
        // A second launch reads the count from storage: the one correct login spent one.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("4 of 5 logins remaining")
        }
    }

    @Test
    fun withAllLoginsSpentTheKeypadTakesNoInput() {
        withRepositories {
            auth.setPasskey("1234")
            // Spends all five logins directly so the app starts already locked.
            repeat(5) { auth.consumeLogin() }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("No logins remaining. The keypad is locked.")
            // Both a digit key and backspace are disabled.
            compose.onNodeWithText("1").assertIsNotEnabled()
            compose.onNodeWithContentDescription("Backspace").assertIsNotEnabled()
        }
    }
}
