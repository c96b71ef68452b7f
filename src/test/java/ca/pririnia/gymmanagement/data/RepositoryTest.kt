/*
 * Checks the repositories over a Robolectric database: how a payment's period is placed, how
 * member status and expiry are chosen when there are several payments, and the login allowance
 * behind a passkey. Each test runs inside withRepositories, which exposes payments, members, auth
 * and database. Rows inserted straight through the payment DAO set up past or overlapping periods.
 * The assertions then read the results back through the repository methods.
 */
package ca.pririnia.gymmanagement.data

import ca.pririnia.gymmanagement.data.local.entity.PaymentEntity
import ca.pririnia.gymmanagement.domain.model.PasskeyLoginResult
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.domain.usecase.AttemptPasskeyLoginUseCase
import ca.pririnia.gymmanagement.memberDetails
import ca.pririnia.gymmanagement.withRepositories
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories over Room, a fresh database file each test. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * One day in milliseconds, used to place inserted periods a fixed number of days before or
     * after now.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Adds calendar months in the system zone, not a fixed number of days, and the assertions
     * require the repository's period end to equal this result. For example, Jan 31 plus one month
     * gives the last day of February.
     */
    private fun plusMonths(millis: Long, months: Long) =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).plusMonths(months).toInstant().toEpochMilli()

    @Test
    fun paymentExtendsFromTheLaterOfNowAndTheCurrentPeriodEnd() = withRepositories {
        // The first payment sets a period, and the quarterly renewal recorded while that period is
        // still running must start exactly at its end, not at now.
        val first = payments.recordPayment(1, PlanType.MONTHLY, 800.0)
        val renewal = payments.recordPayment(1, PlanType.QUARTERLY, 2000.0)
        assertEquals(first.periodEnd, renewal.periodStart)
        assertEquals(plusMonths(first.periodEnd, 3), renewal.periodEnd)

        val now = System.currentTimeMillis()
        // A monthly period that ended ten days ago gives member 2 a lapsed membership before the
        // new payment.
        database.paymentDao().insert(
            PaymentEntity(memberId = 2, planType = PlanType.MONTHLY, amount = 800.0,
                paymentDate = now - 40 * day, periodStart = now - 40 * day, periodEnd = now - 10 * day)
        )
        val afterLapse = payments.recordPayment(2, PlanType.MONTHLY, 800.0)
        // Once the last period has ended, the new one starts at payment time, which is no earlier
        // than the now taken before the call, and paymentDate equals periodStart.
        assertTrue(afterLapse.periodStart >= now)
        assertEquals(afterLapse.paymentDate, afterLapse.periodStart)
        assertEquals(plusMonths(afterLapse.periodStart, 1), afterLapse.periodEnd)
    }

    @Test
    fun statusAndExpiryComeFromThePaymentThatEndsLast() = withRepositories {
        val now = System.currentTimeMillis()
        val paid = members.addMember(memberDetails("Ana", "Smith", "5550001"))
        val lapsed = members.addMember(memberDetails("Raj", "Patel", "5550002"))
        val never = members.addMember(memberDetails("Lee", "Wong", "5550003"))
        val dao = database.paymentDao()
        // Ana's later payment covers the shorter period; the earlier one ends last.
        dao.insert(PaymentEntity(memberId = paid, planType = PlanType.SEMI_ANNUAL, amount = 4000.0,
            paymentDate = now - 20 * day, periodStart = now - 20 * day, periodEnd = now + 100 * day))
        dao.insert(PaymentEntity(memberId = paid, planType = PlanType.MONTHLY, amount = 800.0,
            paymentDate = now - day, periodStart = now - 40 * day, periodEnd = now - 10 * day))
        dao.insert(PaymentEntity(memberId = lapsed, planType = PlanType.MONTHLY, amount = 800.0,
            paymentDate = now - 40 * day, periodStart = now - 40 * day, periodEnd = now - 10 * day))

        // Takes the first emission of the status flow and keys it by member id, so each case is
        // read by the id that addMember returned.
        val byId = members.observeMembersWithStatus().first().associateBy { it.member.id }
        // Ana is active with expiry now + 100 days from the semi-annual row, although the monthly
        // row has the later paymentDate. So the row that ends last decides, not the one paid last.
        assertTrue(byId.getValue(paid).isActive)
        assertEquals(now + 100 * day, byId.getValue(paid).currentExpiry)
        assertEquals(PlanType.SEMI_ANNUAL, byId.getValue(paid).lastPlan)
        assertFalse(byId.getValue(lapsed).isActive)
        // A lapsed member still reports the end of their last period as expiry; they are only
        // marked inactive.
        assertEquals(now - 10 * day, byId.getValue(lapsed).currentExpiry)
        assertFalse(byId.getValue(never).isActive)
        // With no payments at all, expiry is null and the member is inactive.
        assertNull(byId.getValue(never).currentExpiry)
    }

    @Test
    fun passkeyAllowsFiveLoginsAndAWrongPasskeySpendsNone() = withRepositories {
        auth.setPasskey("1234")
        val login = AttemptPasskeyLoginUseCase(auth)
        // A wrong passkey returns IncorrectPasskey and leaves all 5 logins.
        assertEquals(PasskeyLoginResult.IncorrectPasskey, login("4321"))
        assertEquals(5, auth.getRemainingLogins())
        // Each correct login spends one of the five, so after five the count reaches 0.
        repeat(5) { assertEquals(PasskeyLoginResult.Success, login("1234")) }
        assertEquals(0, auth.getRemainingLogins())
        // At zero the right passkey gives LimitReached, while a wrong one still gives
        // IncorrectPasskey. So a wrong passkey is reported as such whatever the count, and neither
        // attempt goes below 0.
        assertEquals(PasskeyLoginResult.LimitReached, login("1234"))
        assertEquals(PasskeyLoginResult.IncorrectPasskey, login("4321"))
        assertEquals(0, auth.getRemainingLogins())
    }
}
