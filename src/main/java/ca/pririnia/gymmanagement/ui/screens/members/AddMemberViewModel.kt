/*
 * Backs a form that either adds a new member or edits an existing one, depending on the memberId
 * route argument. In edit mode, init loads that member once and copies its fields into the UI
 * state, turning numbers into text. The change handlers each replace one field of an immutable
 * state snapshot through update. save validates the snapshot in a fixed order and builds a
 * MemberDetails from it. It then, in viewModelScope, either updates the member or adds one and
 * optionally records an initial payment, and ends by setting saved.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.pririnia.gymmanagement.domain.model.Gender
import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.domain.usecase.AddMemberUseCase
import ca.pririnia.gymmanagement.domain.usecase.GetMemberDetailUseCase
import ca.pririnia.gymmanagement.domain.usecase.RecordPaymentUseCase
import ca.pririnia.gymmanagement.domain.usecase.UpdateMemberUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class AddMemberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addMemberUseCase: AddMemberUseCase,
    private val updateMemberUseCase: UpdateMemberUseCase,
    private val getMemberDetailUseCase: GetMemberDetailUseCase,
    private val recordPaymentUseCase: RecordPaymentUseCase,
) : ViewModel() {

    // A memberId of -1 means a new member is being added
    private val editingMemberId: Long? = savedStateHandle.get<Long>("memberId")?.takeIf { it != -1L }

    /**
     * isEditMode is known straight from the route argument, before the member details finish
     * loading.
     */
    private val _uiState = MutableStateFlow(AddMemberUiState(isEditMode = editingMemberId != null))
    /**
     * Read-only view that the screen collects; every write goes through _uiState.
     */
    val uiState: StateFlow<AddMemberUiState> = _uiState.asStateFlow()

    init {
        editingMemberId?.let { id ->
            viewModelScope.launch {
                // first() takes a single emission and stops collecting, so later changes to the
                // stored member never overwrite what the user is typing.
                val detail = getMemberDetailUseCase(id).first()
                // If no member is found, the form stays blank while isEditMode remains true.
                detail.member?.let { m ->
                    _uiState.value = _uiState.value.copy(
                        firstName = m.firstName,
                        lastName = m.lastName,
                        email = m.email.orEmpty(),
                        phone = m.phone,
                        dateOfBirth = m.dateOfBirth,
                        gender = m.gender,
                        heightCm = m.heightCm?.toString().orEmpty(),
                        weightKg = m.weightKg?.toString().orEmpty(),
                        bloodGroup = m.bloodGroup,
                        medicalNotes = m.medicalNotes.orEmpty(),
                        emergencyContactName = m.emergencyContactName.orEmpty(),
                        emergencyContactPhone = m.emergencyContactPhone.orEmpty(),
                        emergencyContactRelationship = m.emergencyContactRelationship.orEmpty(),
                        waiverAccepted = m.waiverAccepted,
                    )
                }
            }
        }
    }

    /**
     * The first-name, last-name, email and phone handlers, and the waiver toggle, also reset
     * error, so a validation message clears once the user edits; the other handlers leave any
     * message in place.
     */
    fun onFirstNameChange(value: String) = update { it.copy(firstName = value, error = null) }
    fun onLastNameChange(value: String) = update { it.copy(lastName = value, error = null) }
    fun onEmailChange(value: String) = update { it.copy(email = value, error = null) }
    fun onPhoneChange(value: String) = update { it.copy(phone = value, error = null) }
    fun onDateOfBirthChange(value: Long?) = update { it.copy(dateOfBirth = value) }
    fun onGenderChange(value: Gender?) = update { it.copy(gender = value) }
    /**
     * Height and weight stay as raw text while typing and are only parsed in save, so partial
     * input such as "17." is not rejected mid-edit.
     */
    fun onHeightChange(value: String) = update { it.copy(heightCm = value) }
    fun onWeightChange(value: String) = update { it.copy(weightKg = value) }
    fun onBloodGroupChange(value: String?) = update { it.copy(bloodGroup = value) }
    fun onMedicalNotesChange(value: String) = update { it.copy(medicalNotes = value) }
    fun onEmergencyNameChange(value: String) = update { it.copy(emergencyContactName = value) }
    fun onEmergencyPhoneChange(value: String) = update { it.copy(emergencyContactPhone = value) }
    fun onEmergencyRelationshipChange(value: String) =
        update { it.copy(emergencyContactRelationship = value) }

    fun onWaiverToggle(value: Boolean) = update { it.copy(waiverAccepted = value, error = null) }
    fun onPlanSelected(value: PlanType) = update { it.copy(selectedPlan = value) }
    fun onChargeInitialFeeToggle(value: Boolean) = update { it.copy(chargeInitialFee = value) }

    /**
     * Reads the current snapshot, applies the transform and writes the result back as a single new
     * value.
     */
    private inline fun update(applyAction: (AddMemberUiState) -> AddMemberUiState) {
        _uiState.value = applyAction(_uiState.value)
    }

    /**
     * Validation stops at the first failure, sets its message and returns before any coroutine is
     * launched, so nothing is persisted on invalid input.
     */
    fun save() {
        val state = _uiState.value
        if (state.firstName.isNullOrBlank() || state.lastName.isNullOrBlank()) {
            _uiState.value = state.copy(error = "First and last name are required")
            return
        }
        if (state.phone.isNullOrBlank()) {
            _uiState.value = state.copy(error = "Phone number is required")
            return
        }
        if (!state.waiverAccepted) {
            _uiState.value = state.copy(error = "Liability waiver must be accepted")
            return
        }

        // Blank or whitespace-only text becomes null, meaning no value. Other text must parse as a
        // Double, otherwise the return inside run exits save entirely. For example, " 175.5 "
        // gives 175.5, "" gives null, and "tall" sets the height error.
        val heightValue = state.heightCm.trim().takeIf { it.isNotEmpty() }?.let { raw ->
            raw.toDoubleOrNull() ?: run {
                _uiState.value = state.copy(error = "Height must be a number")
                return
            }
        }
        val weightValue = state.weightKg.trim().takeIf { it.isNotEmpty() }?.let { raw ->
            raw.toDoubleOrNull() ?: run {
                _uiState.value = state.copy(error = "Weight must be a number")
                return
            }
        }

        // Required fields are trimmed, and optional text fields become null when empty after
        // trimming; for example, an email of "  " is stored as null.
        val details = MemberDetails(
            firstName = state.firstName.trim(),
            lastName = state.lastName.trim(),
            email = state.email.trim().takeIf { it.isNotEmpty() },
            phone = state.phone.trim(),
            dateOfBirth = state.dateOfBirth,
            gender = state.gender,
            heightCm = heightValue,
            weightKg = weightValue,
            bloodGroup = state.bloodGroup,
            medicalNotes = state.medicalNotes.trim().takeIf { it.isNotEmpty() },
            emergencyContactName = state.emergencyContactName.trim().takeIf { it.isNotEmpty() },
            emergencyContactPhone = state.emergencyContactPhone.trim().takeIf { it.isNotEmpty() },
            emergencyContactRelationship = state.emergencyContactRelationship.trim()
                .takeIf { it.isNotEmpty() },
            waiverAccepted = state.waiverAccepted,
        )

        viewModelScope.launch {
            // Built from the snapshot captured when save was called, which also clears any earlier
            // error.
            _uiState.value = state.copy(isSaving = true, error = null)
            val memberId = editingMemberId
            if (memberId != null) {
                updateMemberUseCase(memberId, details)
            } else {
                // The id returned by the add is what links the initial payment to the new member;
                // payments are recorded only in add mode, never when editing, even if
                // chargeInitialFee is set.
                val newId = addMemberUseCase(details)
                if (state.chargeInitialFee) {
                    val plan = state.selectedPlan
                    // Charges the selected plan's own fee as the amount.
                    recordPaymentUseCase(newId, plan, plan.fee)
                }
            }
            // Copies from the current value rather than the captured snapshot, so edits made while
            // the suspending calls ran are kept; saved tells the screen the operation finished.
            _uiState.value = _uiState.value.copy(isSaving = false, saved = true)
        }
    }
}
