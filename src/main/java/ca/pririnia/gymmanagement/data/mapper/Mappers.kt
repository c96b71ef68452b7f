/*
 * Converts member and payment records between the local entity types and the domain models by
 * copying each field by name. Payments convert both ways with the same seven fields. Members go
 * from entity to domain in one step. The way back starts from MemberDetails, and the caller
 * supplies the id and join date, so the same details can become a new row or update an existing
 * one.
 */
package ca.pririnia.gymmanagement.data.mapper

import ca.pririnia.gymmanagement.data.local.entity.MemberEntity
import ca.pririnia.gymmanagement.data.local.entity.PaymentEntity
import ca.pririnia.gymmanagement.domain.model.Member
import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.model.Payment

/**
 * Copies every field across unchanged, including the stored id and joinDate, so the domain Member
 * mirrors the row exactly.
 */
fun MemberEntity.toDomain(): Member = Member(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phone,
    dateOfBirth = dateOfBirth,
    gender = gender,
    heightCm = heightCm,
    weightKg = weightKg,
    bloodGroup = bloodGroup,
    medicalNotes = medicalNotes,
    emergencyContactName = emergencyContactName,
    emergencyContactPhone = emergencyContactPhone,
    emergencyContactRelationship = emergencyContactRelationship,
    waiverAccepted = waiverAccepted,
    joinDate = joinDate,
)

/**
 * The id and joinDate come from the parameters, not from the receiver, so the caller decides
 * whether this entity targets an existing row or a new one.
 */
fun MemberDetails.toEntity(id: Long, joinDate: Long): MemberEntity = MemberEntity(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phone,
    dateOfBirth = dateOfBirth,
    gender = gender,
    heightCm = heightCm,
    weightKg = weightKg,
    bloodGroup = bloodGroup,
    medicalNotes = medicalNotes,
    emergencyContactName = emergencyContactName,
    emergencyContactPhone = emergencyContactPhone,
    emergencyContactRelationship = emergencyContactRelationship,
    waiverAccepted = waiverAccepted,
    joinDate = joinDate,
)

fun PaymentEntity.toDomain(): Payment = Payment(
    id = id,
    memberId = memberId,
    planType = planType,
    amount = amount,
    paymentDate = paymentDate,
    periodStart = periodStart,
    periodEnd = periodEnd,
)

fun Payment.toEntity(): PaymentEntity = PaymentEntity(
    id = id,
    memberId = memberId,
    planType = planType,
    amount = amount,
    paymentDate = paymentDate,
    periodStart = periodStart,
    periodEnd = periodEnd,
)
