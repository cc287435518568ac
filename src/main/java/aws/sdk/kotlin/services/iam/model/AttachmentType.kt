/*
 * Maps the wire strings for entity kinds onto singleton objects, with SdkUnknown keeping any other
 * string so that no input is rejected.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The kind of entity an inline policy is attached to.
 */
public sealed class AttachmentType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matches exact upper-case strings only: "ROLE" gives Role, while "role" gives
         * SdkUnknown("role").
         */
        public fun fromValue(value: kotlin.String): AttachmentType = when (value) {
            "USER" -> User
            "ROLE" -> Role
            "GROUP" -> Group
            else -> SdkUnknown(value)
        }

        public fun values(): List<AttachmentType> = values

        /**
         * The three known objects in alphabetical order, built on first use; SdkUnknown is never
         * included.
         */
        private val values: List<AttachmentType> by lazy {
            listOf(
                Group,
                Role,
                User,
            )
        }
    }

    public object Group : AttachmentType() {
        override val value: kotlin.String
            get() = "GROUP"

        /**
         * toString gives the object name "Group", not the wire value "GROUP" that value returns.
         */
        override fun toString(): kotlin.String = "Group"
    }

    public object Role : AttachmentType() {
        override val value: kotlin.String
            get() = "ROLE"

        override fun toString(): kotlin.String = "Role"
    }

    public object User : AttachmentType() {
        override val value: kotlin.String
            get() = "USER"

        override fun toString(): kotlin.String = "User"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AttachmentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
