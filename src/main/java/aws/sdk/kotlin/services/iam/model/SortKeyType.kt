package aws.sdk.kotlin.services.iam.model

public sealed class SortKeyType {
    public abstract val value: String

    /**
     * The `SortKeyType` that sorts the results in ascending order by when the actions were last accessed.
     */
    public object LastAuthenticatedTimeAscending : SortKeyType() {
        override val value: String = "LAST_AUTHENTICATED_TIME_ASCENDING"
        override fun toString(): String = "LastAuthenticatedTimeAscending"
    }
    /**
     * The `SortKeyType` that sorts the results in descending order by when the actions were last accessed.
     */
    public object LastAuthenticatedTimeDescending : SortKeyType() {
        override val value: String = "LAST_AUTHENTICATED_TIME_DESCENDING"
        override fun toString(): String = "LastAuthenticatedTimeDescending"
    }
    /**
     * The SortKeyType that sorts the results in ascending alphabetical order by service namespace.
     */
    public object ServiceNamespaceAscending : SortKeyType() {
        override val value: String = "SERVICE_NAMESPACE_ASCENDING"
        override fun toString(): String = "ServiceNamespaceAscending"
    }
    /**
     * The SortKeyType that sorts the results in descending alphabetical order by service namespace.
     */
    public object ServiceNamespaceDescending : SortKeyType() {
        override val value: String = "SERVICE_NAMESPACE_DESCENDING"
        override fun toString(): String = "ServiceNamespaceDescending"
    }
    /**
     * As a data class, two SdkUnknown instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: String) : SortKeyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. Any other string becomes SdkUnknown holding that
         * raw text, so fromValue("X").value is "X" and unknown values survive a round trip.
         */
        public fun fromValue(`value`: String): SortKeyType = when (value) {
            "SERVICE_NAMESPACE_DESCENDING" -> ServiceNamespaceDescending
            "LAST_AUTHENTICATED_TIME_ASCENDING" -> LastAuthenticatedTimeAscending
            "LAST_AUTHENTICATED_TIME_DESCENDING" -> LastAuthenticatedTimeDescending
            "SERVICE_NAMESPACE_ASCENDING" -> ServiceNamespaceAscending
            else -> SdkUnknown(value)
        }

        /**
         * Only the four known variants are listed. SdkUnknown never appears here.
         */
        public fun values(): List<SortKeyType> = values

        /**
         * The list is built on the first call and the same list is returned afterwards.
         */
        private val values: List<SortKeyType> by lazy {
            listOf(
                LastAuthenticatedTimeAscending,
                LastAuthenticatedTimeDescending,
                ServiceNamespaceAscending,
                ServiceNamespaceDescending,
            )
        }
    }
}
