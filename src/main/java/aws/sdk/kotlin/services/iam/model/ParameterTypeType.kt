/*
 * Converts role template parameter type strings to typed values and back. fromValue picks one of
 * two singleton objects or wraps an unmatched string in SdkUnknown, and each value property
 * returns its string.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The type of a role template parameter.
 */
public sealed class ParameterTypeType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ParameterTypeType = when (value) {
            "string" -> String
            "stringList" -> StringList
            else -> SdkUnknown(value)
        }

        public fun values(): List<ParameterTypeType> = values

        private val values: List<ParameterTypeType> by lazy {
            listOf(
                String,
                StringList,
            )
        }
    }

    /**
     * Inside this class an unqualified String names this object, which is why the overrides spell
     * out kotlin.String.
     */
    public object String : ParameterTypeType() {
        override val value: kotlin.String
            get() = "string"

        override fun toString(): kotlin.String = "String"
    }

    public object StringList : ParameterTypeType() {
        override val value: kotlin.String
            get() = "stringList"

        override fun toString(): kotlin.String = "StringList"
    }

    /**
     * For example, fromValue("String") gives SdkUnknown("String"), because only the lowercase
     * "string" matches.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ParameterTypeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
