/*
 * Takes a payment from a member's detail screen and checks that both the screen and the stored row
 * extend the membership from the previous period end. Setup records one monthly payment so the
 * member starts out active. The test then picks the quarterly plan, confirms the QR payment dialog
 * and reads the latest payment through the DAO.
 */
package ca.pririnia.gymmanagement.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.memberDetails
import ca.pririnia.gymmanagement.startAndLogIn
import ca.pririnia.gymmanagement.util.formatInr
import ca.pririnia.gymmanagement.waitForText
import ca.pririnia.gymmanagement.withRepositories
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberDetailTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun paymentTakenThroughTheQrDialogExtendsTheExpiry() {
        val (id, previous) = withRepositories {
            auth.setPasskey("1234")
            val id = members.addMember(memberDetails("Ana", "Smith", "5550001"))
            id to payments.recordPayment(id, PlanType.MONTHLY, 800.0)
        }
        // Expected end: three calendar months after the monthly period's end in the system zone,
        // because the renewal must start where that period ends.
        val expectedEnd = Instant.ofEpochMilli(previous.periodEnd).atZone(ZoneId.systemDefault())
            .plusMonths(3).toInstant().toEpochMilli()
        compose.startAndLogIn().use {
            compose.onNodeWithText("Members").performClick()
            compose.waitForText("Ana Smith")
            compose.onNodeWithText("Ana Smith").performClick()
            compose.waitForText("Collect payment")
            compose.onNodeWithText("Active").assertExists()
            compose.onNodeWithText("Every 3 Months").performClick()
            compose.onNodeWithText("Collect payment").performClick()
            // The 2000 amount is looked for only inside a dialog, so plan prices elsewhere on
            // screen cannot match.
            compose.onNode(hasText(formatInr(2000.0)) and hasAnyAncestor(isDialog())).assertExists()
            compose.onNodeWithText("Payment received").performClick()

            // Waits up to 10 s for every dialog to close after the payment is confirmed.
            compose.waitUntil(10_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
            compose.waitForText("Every 3 Months · " + formatInr(2000.0))
            // The date uses "MMM d, yyyy" in the default locale and zone, the same zone
            // expectedEnd was computed in.
            compose.waitForText("Expires " + SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(expectedEnd))
        }
        val latest = withRepositories { database.paymentDao().getLatestPaymentForMember(id)!! }
        // The latest stored payment must start at the previous end and end three months later.
        assertEquals(previous.periodEnd, latest.periodStart)
        assertEquals(expectedEnd, latest.periodEnd)
    }
}
