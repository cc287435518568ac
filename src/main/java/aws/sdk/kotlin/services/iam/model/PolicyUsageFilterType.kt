/*
 * Converts policy usage filter strings to singleton objects and back, with SdkUnknown keeping any
 * string that has no object, so a new value still decodes.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * How a managed policy is used: as a permissions policy or as a permissions boundary.
 */
public sealed class PolicyUsageFilterType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "PermissionsPolicy" gives PermissionsPolicy, while
         * "permissionsPolicy" gives SdkUnknown("permissionsPolicy"); for each known object x,
         * fromValue(x.value) gives back x.
         */
        public fun fromValue(value: kotlin.String): PolicyUsageFilterType = when (value) {
            "PermissionsPolicy" -> PermissionsPolicy
            "PermissionsBoundary" -> PermissionsBoundary
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyUsageFilterType> = values

        /**
         * Lists PermissionsBoundary before PermissionsPolicy, the reverse of the order fromValue
         * checks; the list is built once, on first use.
         */
        private val values: List<PolicyUsageFilterType> by lazy {
            listOf(
                PermissionsBoundary,
                PermissionsPolicy,
            )
        }
    }

    public object PermissionsBoundary : PolicyUsageFilterType() {
        override val value: kotlin.String
            get() = "PermissionsBoundary"

        override fun toString(): kotlin.String = "PermissionsBoundary"
    }

    public object PermissionsPolicy : PolicyUsageFilterType() {
        override val value: kotlin.String
            get() = "PermissionsPolicy"

        override fun toString(): kotlin.String = "PermissionsPolicy"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PolicyUsageFilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
