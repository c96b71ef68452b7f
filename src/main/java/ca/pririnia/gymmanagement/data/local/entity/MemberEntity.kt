package ca.pririnia.gymmanagement.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ca.pririnia.gymmanagement.domain.model.Gender

@Entity(tableName = "members")
data class MemberEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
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
    val joinDate: Long,
)
