/*
 * Maps identity kind strings to typed values. fromValue matches one of three singleton objects or
 * wraps any other string in SdkUnknown, and value gives the string back.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The kind of identity that owns an inline policy or has a managed policy attached.
 */
public sealed class PolicyOwnerEntityType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PolicyOwnerEntityType = when (value) {
            "GROUP" -> Group
            "ROLE" -> Role
            "USER" -> User
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyOwnerEntityType> = values

        /**
         * The list is built on first use, and Kotlin's default lazy is synchronized, so concurrent
         * first calls all see the same list.
         */
        private val values: List<PolicyOwnerEntityType> by lazy {
            listOf(
                Group,
                Role,
                User,
            )
        }
    }

    public object Group : PolicyOwnerEntityType() {
        override val value: kotlin.String
            get() = "GROUP"

        /**
         * Returns the object name, so Group prints as "Group" while its value is "GROUP".
         */
        override fun toString(): kotlin.String = "Group"
    }

    public object Role : PolicyOwnerEntityType() {
        override val value: kotlin.String
            get() = "ROLE"

        override fun toString(): kotlin.String = "Role"
    }

    public object User : PolicyOwnerEntityType() {
        override val value: kotlin.String
            get() = "USER"

        override fun toString(): kotlin.String = "User"
    }

    /**
     * For example, fromValue("user") yields SdkUnknown("user"), which equals any other
     * SdkUnknown("user") by data class equality.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PolicyOwnerEntityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
