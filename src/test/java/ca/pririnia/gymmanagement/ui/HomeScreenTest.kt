/*
 * Checks the home screen's dashboard, unlock dialog, members list and payments list in the running
 * app. Each test seeds data through withRepositories before launch, then logs in with
 * startAndLogIn. Several matchers require two texts on one merged node, tying a label to its value
 * or a name to its payment row. The unlock test advances the Robolectric main looper by hand to
 * get past a delay, and reads the clipboard and the last toast from Android shadows.
 */
package ca.pririnia.gymmanagement.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.memberDetails
import ca.pririnia.gymmanagement.startAndLogIn
import ca.pririnia.gymmanagement.util.formatInr
import ca.pririnia.gymmanagement.waitForText
import ca.pririnia.gymmanagement.withRepositories
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen's three tabs, after a login, over data entered through the repositories. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Matching label and value on the same merged node ties the number to its own tile; the value
     * alone, such as "2", appears in more than one tile.
     */
    private fun tile(label: String, value: String) = compose.onNode(hasText(label) and hasText(value))

    /**
     * A node matches if any of its texts fully matches the regex; orEmpty covers nodes with no
     * Text property. Because matches needs the whole string, \d{5} hits only exactly five digits.
     */
    private fun textMatching(regex: Regex) = SemanticsMatcher("text matching $regex") { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { regex.matches(it.text) }
    }

    @Test
    fun dashboardCountsMembersAndThisMonthsRevenue() {
        withRepositories {
            auth.setPasskey("1234")
            // Both members join and pay now, so both count as active and new this month, and
            // revenue this month is 800 + 2000 = 2800.
            payments.recordPayment(members.addMember(memberDetails("Ana", "Smith", "5550001")), PlanType.MONTHLY, 800.0)
            payments.recordPayment(members.addMember(memberDetails("Raj", "Patel", "5550002")), PlanType.QUARTERLY, 2000.0)
        }
        compose.startAndLogIn().use {
            compose.waitForText("Revenue This Month")
            tile("Total Members", "2").assertExists()
            tile("Active", "2").assertExists()
            tile("Expired / Overdue", "0").assertExists()
            tile("New This Month", "2").assertExists()
            tile("Revenue This Month", formatInr(2800.0)).assertExists()
            // The per-plan breakdown lies below the tiles, so it is scrolled into view. MONTHLY is
            // labelled "Monthly" and QUARTERLY "Every 3 Months".
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Monthly: 1"))
            compose.onNodeWithText("Monthly: 1").assertExists()
            compose.onNodeWithText("Every 3 Months: 1").assertExists()
        }
    }

    @Test
    fun unlockShowsAFiveDigitCodeThatCopiesToTheClipboard() {
        withRepositories { auth.setPasskey("1234") }
        compose.startAndLogIn().use {
            // Closed while the code is generating, the dialog stays closed.
            compose.onNodeWithText("Unlock gym").performClick()
            compose.onNodeWithText("Generating unlock code…").assertExists()
            pressBack()
            // Runs 1.5 s of work posted to the main looper; with the dialog already closed, the
            // finished generation must not reopen it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
            compose.waitForIdle()
            compose.onNodeWithText("Gym Unlock Code").assertDoesNotExist()

            // This time the generation is left to finish, so the dialog with the code appears.
            compose.onNodeWithText("Unlock gym").performClick()
            compose.onNodeWithText("Generating unlock code…").assertExists()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
            compose.waitForText("Gym Unlock Code")
            // Reads the five-digit code from the dialog; single fails if that node holds more than
            // one text.
            val code = compose.onNode(textMatching(Regex("\\d{5}"))).fetchSemanticsNode().config[SemanticsProperties.Text].single().text

            compose.onNodeWithText("Copy Code").performClick()
            val clipboard = ApplicationProvider.getApplicationContext<Context>()
                .getSystemService(ClipboardManager::class.java)!!
            // The copied clip's first item must be exactly the code shown.
            assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
            // ShadowToast records the latest toast shown, so the copy confirmation can be checked.
            assertEquals("Code copied", ShadowToast.getTextOfLatestToast())

            compose.onNodeWithText("Dismiss").performClick()
            compose.onNodeWithText("Gym Unlock Code").assertDoesNotExist()
        }
    }

    @Test
    fun membersListShowsStatusBadgesAndDeletes() {
        withRepositories {
            auth.setPasskey("1234")
            members.addMember(memberDetails("Ana", "Smith", "5550001"))
            payments.recordPayment(members.addMember(memberDetails("Raj", "Patel", "5550002")), PlanType.MONTHLY, 800.0)
        }
        compose.startAndLogIn().use {
            compose.onNodeWithText("Members").performClick()
            compose.waitForText("Ana Smith")
            compose.onNodeWithText("Raj Patel").assertExists()
            // Ana has no payment and Raj has a current monthly one; together they must produce the
            // No Plan, Expired and Active texts.
            compose.onNodeWithText("No Plan").assertExists()
            compose.onNodeWithText("Expired").assertExists()
            compose.onNodeWithText("Active").assertExists()
            // Some count of days, such as "29d", is shown as a whole text.
            compose.onNode(textMatching(Regex("\\d+d"))).assertExists()

            compose.onNodeWithContentDescription("Delete Ana Smith").performClick()
            // The row disappears only after the delete, so the test waits up to 10 s for no node
            // to show Ana's name.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Ana Smith")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Raj Patel").assertExists()
        }
    }

    @Test
    fun paymentsListNamesADeletedMemberUnknown() {
        withRepositories {
            auth.setPasskey("1234")
            // Ana's payment stays stored after she is deleted.
            val gone = members.addMember(memberDetails("Ana", "Smith", "5550001"))
            payments.recordPayment(gone, PlanType.MONTHLY, 800.0)
            members.deleteMember(gone)
            payments.recordPayment(members.addMember(memberDetails("Raj", "Patel", "5550002")), PlanType.QUARTERLY, 2000.0)
        }
        compose.startAndLogIn().use {
            compose.onNodeWithText("Payments").performClick()
            compose.waitForText("Unknown")
            // A payment whose member was deleted shows Unknown in place of a name, on the row with
            // the monthly 800 amount.
            compose.onNode(hasText("Unknown") and hasText("Monthly · " + formatInr(800.0))).assertExists()
            compose.onNode(hasText("Raj Patel") and hasText("Every 3 Months · " + formatInr(2000.0))).assertExists()
        }
    }
}
