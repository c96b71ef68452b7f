package ca.pririnia.gymmanagement.domain.model

enum class Gender(val label: String) {
    MALE("Male"),
    FEMALE("Female"),
    OTHER("Other"),
}
