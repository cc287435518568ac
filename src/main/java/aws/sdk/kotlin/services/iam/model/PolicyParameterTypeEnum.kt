/*
 * Maps the wire strings of a policy parameter type to singleton objects and back: fromValue picks
 * an object by string, each object's value gives the string back, and SdkUnknown carries any
 * string not listed, so decoding never fails on a new value.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The type of a policy parameter's values.
 */
public sealed class PolicyParameterTypeEnum {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PolicyParameterTypeEnum = when (value) {
            "string" -> String
            "stringList" -> StringList
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known objects, never SdkUnknown; the list is built on first use and
         * then reused.
         */
        public fun values(): List<PolicyParameterTypeEnum> = values

        private val values: List<PolicyParameterTypeEnum> by lazy {
            listOf(
                String,
                StringList,
            )
        }
    }

    public object String : PolicyParameterTypeEnum() {
        override val value: kotlin.String
            get() = "string"

        override fun toString(): kotlin.String = "String"
    }

    public object StringList : PolicyParameterTypeEnum() {
        override val value: kotlin.String
            get() = "stringList"

        override fun toString(): kotlin.String = "StringList"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PolicyParameterTypeEnum() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
