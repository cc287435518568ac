/*
 * Maps between wire strings and typed values. fromValue turns a string into one of two singleton
 * objects or an SdkUnknown wrapper, and value turns it back. values lists only the known objects.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The kind of entity that manages a role template version.
 */
public sealed class ManagedByTypeType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ManagedByTypeType = when (value) {
            "ACCOUNT" -> Account
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }

        public fun values(): List<ManagedByTypeType> = values

        private val values: List<ManagedByTypeType> by lazy {
            listOf(
                Account,
                Service,
            )
        }
    }

    public object Account : ManagedByTypeType() {
        override val value: kotlin.String
            get() = "ACCOUNT"

        /**
         * Gives the object name, not the wire string: value is "ACCOUNT" while this returns
         * "Account".
         */
        override fun toString(): kotlin.String = "Account"
    }

    public object Service : ManagedByTypeType() {
        override val value: kotlin.String
            get() = "SERVICE"

        override fun toString(): kotlin.String = "Service"
    }

    /**
     * For example, fromValue("account") gives SdkUnknown("account"). Built directly with a known
     * string, such as SdkUnknown("SERVICE"), it does not equal Service, though fromValue would
     * have returned Service.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ManagedByTypeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
