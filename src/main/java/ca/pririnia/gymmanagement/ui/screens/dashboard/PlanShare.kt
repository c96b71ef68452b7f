package ca.pririnia.gymmanagement.ui.screens.dashboard

import ca.pririnia.gymmanagement.domain.model.PlanType

/** Count of members on a plan. */
data class PlanShare(val plan: PlanType, val count: Int)
