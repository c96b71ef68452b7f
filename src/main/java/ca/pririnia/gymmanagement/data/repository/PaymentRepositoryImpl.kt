package ca.pririnia.gymmanagement.data.repository

import ca.pririnia.gymmanagement.data.local.dao.PaymentDao
import ca.pririnia.gymmanagement.data.local.entity.PaymentEntity
import ca.pririnia.gymmanagement.data.mapper.toDomain
import ca.pririnia.gymmanagement.domain.model.Payment
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.domain.repository.PaymentRepository
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Records payments and maintains each member's validity period.
 *
 * When a payment is recorded, the validity period is extended from the later of
 * "now" and the member's current period end. This means a member who pays before
 * their plan expires does not lose any of the time they already paid for, and a
 * member who returns after an expiry gets a fresh period starting now.
 */
@Singleton
class PaymentRepositoryImpl @Inject constructor(
    private val paymentDao: PaymentDao
) : PaymentRepository {

    override fun observePaymentsForMember(memberId: Long): Flow<List<Payment>> =
        paymentDao.observePaymentsForMember(memberId).map { list -> list.map { it.toDomain() } }

    override fun observeAllPayments(): Flow<List<Payment>> =
        paymentDao.observeAllPayments().map { list -> list.map { it.toDomain() } }

    override suspend fun recordPayment(memberId: Long, planType: PlanType, amount: Double): Payment {
        // Read once so paymentDate and a fresh periodStart hold the same instant.
        val now = System.currentTimeMillis()
        val latest = paymentDao.getLatestPaymentForMember(memberId)
        // Extend from the later of now and the member's existing period end.
        val periodStart = if (latest != null && latest.periodEnd >= now) latest.periodEnd else now
        // Period ends depend on the device's zone setting, because month lengths and offset
        // changes are resolved there.
        val zone = ZoneId.systemDefault()
        // Months are added as calendar months in that zone, so the length varies and a start on
        // the 31st plus one month lands on the last day of a shorter month.
        val periodEnd = Instant.ofEpochMilli(periodStart)
            .atZone(zone)
            .plusMonths(planType.durationMonths.toLong())
            .toInstant()
            .toEpochMilli()

        val entity = PaymentEntity(
            memberId = memberId,
            amount = amount,
            planType = planType,
            paymentDate = now,
            periodStart = periodStart,
            periodEnd = periodEnd
        )
        val id = paymentDao.insert(entity)
        // Returns the stored row's id rather than the entity's original id value.
        return entity.copy(id = id).toDomain()
    }
}
