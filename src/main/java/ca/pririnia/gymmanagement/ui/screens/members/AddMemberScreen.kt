/*
 * Renders a Compose form for adding or editing a gym member, driven by AddMemberViewModel. The
 * screen reads a single UI state from the view model and draws every field from it. Fields report
 * edits back through view model handlers, so the view model holds the form values and the screen
 * only displays them. Saving goes through viewModel.save, and when the state's saved flag turns
 * true the screen calls onSaved. DateOfBirthField and DropdownField are reusable fields that keep
 * only their own open or closed flag locally.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.hilt.navigation.compose.hiltViewModel
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.ui.theme.Spacing
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Opts in to the experimental Material 3 APIs used here. onSaved is how the caller leaves the
 * screen after a successful save, and the view model defaults to the Hilt instance for the nearest
 * ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMemberScreen(
    onSaved: () -> Unit,
    viewModel: AddMemberViewModel = hiltViewModel(),
) {
    // The State holder is kept apart from the delegated value so it can be passed to the item
    // helpers below; they get the holder itself rather than a value read at this point.
    val stateDelegate = viewModel.uiState.collectAsState()
    val state by stateDelegate
    // The effect is keyed on saved, so it restarts only when the flag changes. A change from false
    // to true calls onSaved once, and later recompositions with saved still true do not call it
    // again.
    LaunchedEffect(state.saved) { if (state.saved) onSaved() }

    // The title and the submit label both switch on isEditMode, so one screen serves both adding
    // and editing.
    Scaffold(
        topBar = { TopAppBar(title = { Text(if (state.isEditMode) "Edit Member" else "Add Member") }) },
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            contentPadding = PaddingValues(Spacing.md),
        ) {
            // Each field is its own lazy item, so fields scrolled off screen are not composed.
            item {
                SectionHeader("Personal")
            }
            item {
                OutlinedTextField(
                    value = state.firstName, onValueChange = viewModel::onFirstNameChange,
                    label = { Text("First name*") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                OutlinedTextField(
                    value = state.lastName, onValueChange = viewModel::onLastNameChange,
                    label = { Text("Last name*") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The helper is built from the view model and state holder, and its result is invoked
            // with this item's LazyItemScope as the receiver.
            item { DateOfBirthFieldItem(viewModel, stateDelegate)(this) }
            item { GenderFieldItem(viewModel, stateDelegate)(this) }
            item {
                OutlinedTextField(
                    value = state.heightCm, onValueChange = HeightChangeRef(viewModel),
                    label = { Text("Height (cm)") }, modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                OutlinedTextField(
                    value = state.weightKg, onValueChange = WeightChangeRef(viewModel),
                    label = { Text("Weight (kg)") }, modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                // Blood group options come from the fixed BLOOD_GROUPS list and are shown exactly
                // as stored, because the label function returns each string unchanged.
                DropdownField(
                    label = "Blood group", options = BLOOD_GROUPS, selected = state.bloodGroup,
                    optionLabel = { it }, onSelected = viewModel::onBloodGroupChange,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                OutlinedTextField(
                    value = state.medicalNotes, onValueChange = viewModel::onMedicalNotesChange,
                    label = { Text("Medical notes / allergies") }, modifier = Modifier.fillMaxWidth(),
                )
            }

            item { SectionHeader("Contact") }
            item { PhoneFieldItem(viewModel, stateDelegate)(this) }
            item { EmailFieldItem(viewModel, stateDelegate)(this) }

            item { SectionHeader("Emergency Contact") }
            item {
                OutlinedTextField(
                    value = state.emergencyContactName,
                    onValueChange = viewModel::onEmergencyNameChange,
                    label = { Text("Contact name") }, modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                OutlinedTextField(
                    value = state.emergencyContactPhone,
                    onValueChange = viewModel::onEmergencyPhoneChange,
                    label = { Text("Contact phone") }, modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                OutlinedTextField(
                    value = state.emergencyContactRelationship,
                    onValueChange = viewModel::onEmergencyRelationshipChange,
                    label = { Text("Relationship") }, modifier = Modifier.fillMaxWidth(),
                )
            }

            // The membership fields appear only when adding; in edit mode no plan or initial fee is
            // shown.
            if (!state.isEditMode) {
                item { SectionHeader("Membership") }
                item {
                    // PlanType.entries lists every enum constant in declaration order, and each
                    // one is shown by its constant name.
                    DropdownField(
                        label = "Plan*", options = PlanType.entries, selected = state.selectedPlan,
                        optionLabel = { it.name }, onSelected = viewModel::onPlanSelected,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                item {
                    CheckboxRow("Charge initial fee", state.chargeInitialFee, viewModel::onChargeInitialFeeToggle)
                }
            }

            item { SectionHeader("Other") }
            item {
                CheckboxRow("I accept the liability waiver*", state.waiverAccepted, viewModel::onWaiverToggle)
            }

            // The error row is added only when error is non-null, so the list has one less item
            // when there is no error.
            state.error?.let {
                item { Text(it, color = MaterialTheme.colorScheme.error) }
            }

            item {
                // Submitting is blocked while isSaving is true, so repeated taps during a save do
                // nothing.
                Button(
                    onClick = viewModel::save,
                    enabled = !state.isSaving,
                    modifier = Modifier.fillMaxWidth().padding(top = Spacing.md),
                ) {
                    Text(if (state.isEditMode) "Save changes" else "Add member")
                }
            }
        }
    }
}

/**
 * Draws a section title with a divider under it. The top padding is larger than the bottom so each
 * header sits closer to the fields that follow it.
 */
@Composable
private fun SectionHeader(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = Spacing.lg, bottom = Spacing.sm),
    ) {
        Text(text, style = MaterialTheme.typography.titleSmall)
        HorizontalDivider(modifier = Modifier.padding(top = Spacing.xs))
    }
}

/** The whole row toggles the box, so its text can be tapped. */
@Composable
private fun CheckboxRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // toggleable with Role.Checkbox makes the whole row a single accessible toggle that reports
    // the new value to onCheckedChange.
    Row(
        modifier = Modifier.fillMaxWidth()
            .toggleable(value = checked, onValueChange = onCheckedChange, role = Role.Checkbox),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null handler makes the Checkbox display-only, so taps are handled once, by the row.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text)
    }
}

/**
 * Shows a nullable date held as epoch milliseconds. onChange receives the picked value, or null
 * when the user clears the date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DateOfBirthField(
    value: Long?,
    onChange: (Long?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog flag is held with remember rather than rememberSaveable, so an open picker closes
    // if the composition is recreated.
    val showPicker = remember { mutableStateOf(false) }
    val formatted = value?.let {
        // The pattern uses the device locale, so an English locale shows a value like "Jan 5,
        // 1990". The picker gives the date as UTC midnight, so it is formatted in UTC. A null
        // value gives an empty string, which lets the placeholder show.
        SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
    } ?: ""

    // Read-only display; the date is chosen through the picker dialog
    OutlinedTextField(
        value = formatted,
        onValueChange = {},
        enabled = false,
        readOnly = true,
        label = { Text("Date of birth") },
        placeholder = { Text("Not set") },
        modifier = modifier,
    )
    // Clear appears only while a date is set. Tapping it calls onChange(null), which brings back
    // the "Not set" placeholder.
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = { showPicker.value = true }) {
            Text("Pick date")
        }
        if (value != null) TextButton(onClick = { onChange(null) }) {
            Text("Clear")
        }
    }
    if (showPicker.value) {
        // The picker state is created only while the dialog is shown, so each opening starts from
        // the current value. A null value starts with no date selected.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = value)
        DatePickerDialog(
            onDismissRequest = { showPicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    onChange(pickerState.selectedDateMillis)
                    showPicker.value = false
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showPicker.value = false }) { Text("Cancel") }
            },
        ) { DatePicker(state = pickerState) }
    }
}

/**
 * Generic read-only dropdown. The field shows optionLabel of the selected value, or an empty
 * string when nothing is selected, and onSelected receives the chosen option itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> DropdownField(
    label: String,
    options: List<T>,
    selected: T?,
    optionLabel: (T) -> String,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier,
    ) {
        // The text field is disabled and read-only so it never takes focus or opens a keyboard.
        // Its menu anchor is marked enabled on its own, so the box can still change its expanded
        // flag.
        OutlinedTextField(
            value = selected?.let(optionLabel) ?: "",
            onValueChange = {},
            enabled = false,
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = true),
        )
        // Both dismissing the menu and picking an item set expanded back to false, so the menu
        // never stays open after a choice.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Options are listed in the order given. Selecting one reports it first and then
            // collapses the menu.
            options.forEach {
                DropdownMenuItem(
                    text = { Text(optionLabel(it)) },
                    onClick = {
                        onSelected(it)
                        expanded.value = false
                    },
                )
            }
        }
    }
}

/**
 * These are the eight ABO and Rh blood groups, in the order the dropdown lists them.
 */
private val BLOOD_GROUPS = listOf("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")
