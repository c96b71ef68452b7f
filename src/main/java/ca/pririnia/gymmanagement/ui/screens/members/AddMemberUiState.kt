/*
 * Holds every field of the form for adding or editing a member in one immutable value, with
 * defaults for a blank form, plus flags for saving progress, an error message and completion.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import ca.pririnia.gymmanagement.domain.model.Gender
import ca.pririnia.gymmanagement.domain.model.PlanType

/**
 * Height and weight are kept as raw strings, while date of birth, gender and blood group default
 * to null rather than a placeholder value.
 */
data class AddMemberUiState(
    val isEditMode: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val dateOfBirth: Long? = null,
    val gender: Gender? = null,
    val heightCm: String = "",
    val weightKg: String = "",
    val bloodGroup: String? = null,
    val medicalNotes: String = "",
    val emergencyContactName: String = "",
    val emergencyContactPhone: String = "",
    val emergencyContactRelationship: String = "",
    val waiverAccepted: Boolean = false,
    val selectedPlan: PlanType = PlanType.MONTHLY,
    /** Whether to charge the initial fee. */
    val chargeInitialFee: Boolean = true,
    val isSaving: Boolean = false,
    val error: String? = null,
    val saved: Boolean = false,
)
