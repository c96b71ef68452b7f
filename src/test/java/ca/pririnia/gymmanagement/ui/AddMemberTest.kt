/*
 * Tests the add/edit member form in two ways. The UI tests run the app after a passkey login, find
 * nodes by visible text or content description, and scroll before acting because the form sits in
 * a scrollable container. They then check both the screens shown afterwards and the stored rows.
 * The view-model test calls the change handlers and save in turn, reading the error from uiState
 * after each save.
 */
package ca.pririnia.gymmanagement.ui

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import ca.pririnia.gymmanagement.domain.usecase.AddMemberUseCase
import ca.pririnia.gymmanagement.domain.usecase.GetMemberDetailUseCase
import ca.pririnia.gymmanagement.domain.usecase.RecordPaymentUseCase
import ca.pririnia.gymmanagement.domain.usecase.UpdateMemberUseCase
import ca.pririnia.gymmanagement.memberDetails
import ca.pririnia.gymmanagement.startAndLogIn
import ca.pririnia.gymmanagement.ui.screens.members.AddMemberViewModel
import ca.pririnia.gymmanagement.util.formatInr
import ca.pririnia.gymmanagement.waitForText
import ca.pririnia.gymmanagement.withRepositories
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add/edit member form, from the members tab. */
@RunWith(RobolectricTestRunner::class)
class AddMemberTest {
    /**
     * An empty compose rule starts no activity itself; the app is started by startAndLogIn, and
     * use closes it at the end of each block.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Finds a text field by its label: the node must accept text input and also carry the label
     * text.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Scrolls the one scrollable node until a node with this text is shown, so the following click
     * or input reaches it; it fails if no such node exists.
     */
    private fun scrollTo(text: String) =
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun addingAMemberChargesTheChosenPlansInitialFee() {
        // The passkey is set before launch, so the app shows login rather than the set-passkey
        // flow.
        withRepositories { auth.setPasskey("1234") }
        compose.startAndLogIn().use {
            compose.onNodeWithText("Members").performClick()
            compose.onNodeWithContentDescription("Add member").performClick()
            compose.waitForText("Add Member")
            field("First name*").performTextInput("Ravi")
            field("Last name*").performTextInput("Kumar")
            scrollTo("Phone")
            field("Phone").performTextInput("5551234")
            scrollTo("Plan*")
            // Clicking the Plan field opens its choices, and QUARTERLY is picked from them.
            compose.onNode(hasText("Plan*")).performClick()
            compose.onNodeWithText("QUARTERLY").performClick()
            scrollTo("Charge initial fee")
            // The initial-fee switch is on without any input, so saving also charges the chosen
            // plan.
            compose.onNodeWithText("Charge initial fee").assertIsOn()
            scrollTo("I accept the liability waiver*")
            compose.onNodeWithText("I accept the liability waiver*").performClick()
            scrollTo("Add member")
            compose.onNodeWithText("Add member").performClick()

            // After saving, the new member is listed and shows as Active because of the charged
            // fee.
            compose.waitForText("Ravi Kumar")
            compose.onNodeWithText("Active").assertExists()
            compose.onNodeWithText("Payments").performClick()
            // The quarterly fee shows on the Payments tab as "Every 3 Months" with 2000.0
            // formatted by formatInr.
            compose.waitForText("Every 3 Months · " + formatInr(2000.0))
            // Both texts on one merged node tie the amount to Ravi's row, not just to somewhere on
            // the screen.
            compose.onNode(hasText("Ravi Kumar") and hasText("Every 3 Months · " + formatInr(2000.0))).assertExists()
        }
    }

    @Test
    fun invalidFormShowsItsMessageAndSavesNothing() = withRepositories {
        // Built by hand over the real repositories; the empty SavedStateHandle carries no
        // navigation arguments.
        val form = AddMemberViewModel(
            SavedStateHandle(),
            AddMemberUseCase(members),
            UpdateMemberUseCase(members),
            GetMemberDetailUseCase(members, payments),
            RecordPaymentUseCase(payments),
        )
        // Each save below leaves exactly one field invalid, so each message is checked on its own.
        form.onLastNameChange("Kumar")
        form.onPhoneChange("5551234")
        form.onWaiverToggle(true)
        form.save()
        assertEquals("First and last name are required", form.uiState.value.error)

        form.onFirstNameChange("Ravi")
        // A phone number of only spaces counts as missing.
        form.onPhoneChange("  ")
        form.save()
        assertEquals("Phone number is required", form.uiState.value.error)

        form.onPhoneChange("5551234")
        form.onWaiverToggle(false)
        form.save()
        assertEquals("Liability waiver must be accepted", form.uiState.value.error)

        form.onWaiverToggle(true)
        // A height that is not numeric is rejected.
        form.onHeightChange("tall")
        form.save()
        assertEquals("Height must be a number", form.uiState.value.error)

        // None of the four failed saves stored a member.
        assertTrue(members.observeMembersWithStatus().first().isEmpty())
    }

    @Test
    fun editingAMemberPrefillsTheFormAndKeepsTheJoinDate() {
        // The date picker gives UTC midnight; a zone west of UTC must still show the picked day.
        val birth = LocalDate.of(1990, 1, 5).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // Keeps the id and the join date stored at creation, to compare after the edit.
        val (id, joinDate) = withRepositories {
            auth.setPasskey("1234")
            val id = members.addMember(memberDetails("Ana", "Smith", "5550001").copy(dateOfBirth = birth))
            id to database.memberDao().getById(id)!!.joinDate
        }
        val zone = TimeZone.getDefault()
        // New York is five hours behind UTC in January, so this instant falls at 19:00 on Jan 4
        // there, yet the form must show Jan 5, 1990.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The default zone is process-wide, so finally restores it even if the UI steps fail.
        try {
            compose.startAndLogIn().use {
                compose.onNodeWithText("Members").performClick()
                compose.waitForText("Ana Smith")
                compose.onNodeWithContentDescription("Edit Ana Smith").performClick()
                compose.waitForText("Edit Member")
                // The fields fill only after the member loads, so the test waits up to 10 s for a
                // text field holding "Ana".
                compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Ana")).fetchSemanticsNodes().isNotEmpty() }
                field("Last name*").assert(hasText("Smith"))
                // Scrolling to "Jan 5, 1990" fails unless the birth date is shown as that day.
                scrollTo("Jan 5, 1990")
                scrollTo("5550001")
                compose.onNode(hasSetTextAction() and hasText("5550001")).performTextReplacement("5559999")
                scrollTo("Save changes")
                compose.onNodeWithText("Save changes").performClick()

                compose.waitForText("Ana Smith")
                compose.onNodeWithText("5559999").assertExists()
            }
        } finally {
            TimeZone.setDefault(zone)
        }
        // Read back after the app closes: the new phone is stored and the edit left joinDate as it
        // was at creation.
        val stored = withRepositories { database.memberDao().getById(id)!! }
        assertEquals("5559999", stored.phone)
        assertEquals(joinDate, stored.joinDate)
    }
}
