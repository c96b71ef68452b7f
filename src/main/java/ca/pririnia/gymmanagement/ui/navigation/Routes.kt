/*
 * Pairs route patterns containing a {memberId} placeholder with builders that fill it in for
 * navigate calls.
 */
package ca.pririnia.gymmanagement.ui.navigation

object Routes {
    const val PASSKEY = "passkey"
    const val HOME = "home"
    const val ADD_MEMBER = "add_member?memberId={memberId}"
    const val MEMBER_DETAIL = "member_detail/{memberId}"
    const val MEMBER_ID_ARG = "memberId"

    /**
     * Leaves out the query, so memberId takes its default.
     */
    fun addMember() = "add_member"
    fun editMember(memberId: Long) = "add_member?memberId=$memberId"
    fun memberDetail(memberId: Long) = "member_detail/$memberId"
}
