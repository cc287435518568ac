package aws.sdk.kotlin.services.iam.model

/**
 * The kind of a permissions boundary attached to a user or role.
 */
public sealed class PermissionsBoundaryAttachmentType {
    /**
     * The string sent on the wire. For PermissionsBoundaryPolicy it equals the object's toString,
     * unlike the other types here.
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PermissionsBoundaryAttachmentType = when (value) {
            "PermissionsBoundaryPolicy" -> PermissionsBoundaryPolicy
            else -> SdkUnknown(value)
        }

        /**
         * Public view of the lazily built list, which is created on the first call and reused
         * after that.
         */
        public fun values(): List<PermissionsBoundaryAttachmentType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<PermissionsBoundaryAttachmentType> by lazy {
            listOf(
                PermissionsBoundaryPolicy,
            )
        }
    }

    /**
     * The only known value, so any other string, including case variants, becomes SdkUnknown.
     */
    public object PermissionsBoundaryPolicy : PermissionsBoundaryAttachmentType() {
        override val value: kotlin.String
            get() = "PermissionsBoundaryPolicy"

        override fun toString(): kotlin.String = "PermissionsBoundaryPolicy"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PermissionsBoundaryAttachmentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
