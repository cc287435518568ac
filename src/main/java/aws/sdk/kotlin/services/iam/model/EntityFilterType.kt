/*
 * Maps the wire strings for entity filters to typed singletons, keeping any other string in
 * SdkUnknown. fromValue goes string to type, value goes type to string, and values() lists only
 * the five known objects.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The kind of entity that ListEntitiesForPolicy returns.
 */
public sealed class EntityFilterType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("AWSManagedPolicy") returns
         * AwsManagedPolicy, but fromValue("user") returns SdkUnknown("user"), whose toString is
         * "SdkUnknown(user)".
         */
        public fun fromValue(value: kotlin.String): EntityFilterType = when (value) {
            "User" -> User
            "Role" -> Role
            "Group" -> Group
            "LocalManagedPolicy" -> LocalManagedPolicy
            "AWSManagedPolicy" -> AwsManagedPolicy
            else -> SdkUnknown(value)
        }

        public fun values(): List<EntityFilterType> = values

        /**
         * Built on first access; ordered alphabetically by object name and never containing
         * SdkUnknown.
         */
        private val values: List<EntityFilterType> by lazy {
            listOf(
                AwsManagedPolicy,
                Group,
                LocalManagedPolicy,
                Role,
                User,
            )
        }
    }

    /**
     * value and toString differ in case: value is "AWSManagedPolicy" for the wire, toString is
     * "AwsManagedPolicy".
     */
    public object AwsManagedPolicy : EntityFilterType() {
        override val value: kotlin.String
            get() = "AWSManagedPolicy"

        override fun toString(): kotlin.String = "AwsManagedPolicy"
    }

    public object Group : EntityFilterType() {
        override val value: kotlin.String
            get() = "Group"

        override fun toString(): kotlin.String = "Group"
    }

    public object LocalManagedPolicy : EntityFilterType() {
        override val value: kotlin.String
            get() = "LocalManagedPolicy"

        override fun toString(): kotlin.String = "LocalManagedPolicy"
    }

    public object Role : EntityFilterType() {
        override val value: kotlin.String
            get() = "Role"

        override fun toString(): kotlin.String = "Role"
    }

    public object User : EntityFilterType() {
        override val value: kotlin.String
            get() = "User"

        override fun toString(): kotlin.String = "User"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EntityFilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
