/*
 * Holds one gym member's full profile; id defaults to 0, while joinDate must be given.
 */
package ca.pririnia.gymmanagement.domain.model

data class Member(
    val id: Long = 0,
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
    val waiverAccepted: Boolean,
    val joinDate: Long
) {
    /**
     * trim drops the joining space when one part is empty, so firstName "Ana" with lastName ""
     * gives "Ana".
     */
    val fullName: String get() = "$firstName $lastName".trim()
}
