package aws.sdk.kotlin.services.iam.model

/**
 * A feature of centralized root access that an organization can turn on.
 */
public sealed class FeatureType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): FeatureType = when (value) {
            "RootCredentialsManagement" -> RootCredentialsManagement
            "RootSessions" -> RootSessions
            else -> SdkUnknown(value)
        }

        /**
         * Every call returns the same list instance, built on first use.
         */
        public fun values(): kotlin.collections.List<FeatureType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: kotlin.collections.List<FeatureType> by lazy {
            listOf(
                RootCredentialsManagement,
                RootSessions,
            )
        }
    }

    /**
     * value is the wire string and toString the Kotlin name. Here they are the same text, unlike
     * AwsManagedPolicy in EntityFilterType.
     */
    public object RootCredentialsManagement : FeatureType() {
        override val value: kotlin.String
            get() = "RootCredentialsManagement"

        override fun toString(): kotlin.String = "RootCredentialsManagement"
    }

    public object RootSessions : FeatureType() {
        override val value: kotlin.String
            get() = "RootSessions"

        override fun toString(): kotlin.String = "RootSessions"
    }

    /**
     * A value that this version does not know; value returns the string as received.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FeatureType() {
        /**
         * SdkUnknown("RootSessions") made directly is a different object from RootSessions and not
         * equal to it. Use fromValue to get the known object.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
