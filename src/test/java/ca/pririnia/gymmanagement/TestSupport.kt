package ca.pririnia.gymmanagement

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.pririnia.gymmanagement.data.local.GymDatabase
import ca.pririnia.gymmanagement.data.repository.AuthRepositoryImpl
import ca.pririnia.gymmanagement.data.repository.MemberRepositoryImpl
import ca.pririnia.gymmanagement.data.repository.PaymentRepositoryImpl
import ca.pririnia.gymmanagement.di.DatabaseModule
import ca.pririnia.gymmanagement.domain.model.MemberDetails
import kotlinx.coroutines.runBlocking

/** The app's repositories over its database file, as the Hilt modules join them. */
class Repositories(val database: GymDatabase) {
    val auth = AuthRepositoryImpl(database.managerDao())
    val members = MemberRepositoryImpl(database.memberDao(), database.paymentDao())
    val payments = PaymentRepositoryImpl(database.paymentDao())
}

/** Runs [block] over the app's database file, then closes it. */
fun <T> withRepositories(block: suspend Repositories.() -> T): T {
    val database = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    try {
        return runBlocking { Repositories(database).block() }
    } finally {
        database.close()
    }
}

fun memberDetails(firstName: String, lastName: String, phone: String) = MemberDetails(
    firstName = firstName, lastName = lastName, email = null, phone = phone, dateOfBirth = null,
    gender = null, heightCm = null, weightKg = null, bloodGroup = null, medicalNotes = null,
    emergencyContactName = null, emergencyContactPhone = null, emergencyContactRelationship = null,
    waiverAccepted = true,
)

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.enterPasskey(passkey: String) =
    passkey.forEach { onNodeWithText(it.toString()).performClick() }

/** Starts MainActivity with passkey 1234 stored (see [withRepositories]) and logs in. */
fun ComposeTestRule.startAndLogIn(): ActivityScenario<MainActivity> {
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitForText("Enter passkey")
    enterPasskey("1234")
    waitForText("Dashboard")
    return scenario
}
