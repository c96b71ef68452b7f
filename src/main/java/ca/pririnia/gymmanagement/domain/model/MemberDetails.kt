package ca.pririnia.gymmanagement.domain.model

/** Member fields without id and joinDate. */
data class MemberDetails(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String,
    val dateOfBirth: Long?,
    val gender: Gender?,
    val heightCm: Double?,
    val weightKg: Double?,
    val bloodGroup: String?,
    val medicalNotes: String?,
    val emergencyContactName: String?,
    val emergencyContactPhone: String?,
    val emergencyContactRelationship: String?,
    val waiverAccepted: Boolean
)
