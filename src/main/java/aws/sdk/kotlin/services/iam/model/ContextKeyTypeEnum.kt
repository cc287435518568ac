/*
 * Maps context key type strings to singleton objects and back: fromValue turns a received string
 * into one of twelve objects or an SdkUnknown wrapper, and each object's value gives the string to
 * send. values lists only the twelve known objects, so a caller iterating it never meets
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The type of a context key's values in a policy simulation.
 */
public sealed class ContextKeyTypeEnum {
    /**
     * The string as it is sent and received; it differs from toString, which gives the object
     * name, for example Binary.value is "binary" but Binary.toString() is "Binary".
     */
    public abstract val value: kotlin.String

    /**
     * For example fromValue("BinaryList") gives SdkUnknown("BinaryList"), since only "binaryList"
     * matches BinaryList.
     */
    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ContextKeyTypeEnum = when (value) {
            "binary" -> Binary
            "binaryList" -> BinaryList
            "boolean" -> Boolean
            "booleanList" -> BooleanList
            "date" -> Date
            "dateList" -> DateList
            "ip" -> Ip
            "ipList" -> IpList
            "numeric" -> Numeric
            "numericList" -> NumericList
            "string" -> String
            "stringList" -> StringList
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list on each call; the list is made on first access, and
         * Kotlin's default lazy initializes it only once even under concurrent access.
         */
        public fun values(): kotlin.collections.List<ContextKeyTypeEnum> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: kotlin.collections.List<ContextKeyTypeEnum> by lazy {
            listOf(
                Binary,
                BinaryList,
                Boolean,
                BooleanList,
                Date,
                DateList,
                Ip,
                IpList,
                Numeric,
                NumericList,
                String,
                StringList,
            )
        }
    }

    /**
     * Each known object's value equals its fromValue key exactly, so fromValue(x.value) gives back
     * x for all twelve objects.
     */
    public object Binary : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "binary"

        override fun toString(): kotlin.String = "Binary"
    }

    public object BinaryList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "binaryList"

        override fun toString(): kotlin.String = "BinaryList"
    }

    public object Boolean : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "boolean"

        override fun toString(): kotlin.String = "Boolean"
    }

    public object BooleanList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "booleanList"

        override fun toString(): kotlin.String = "BooleanList"
    }

    public object Date : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "date"

        override fun toString(): kotlin.String = "Date"
    }

    public object DateList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "dateList"

        override fun toString(): kotlin.String = "DateList"
    }

    public object Ip : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "ip"

        override fun toString(): kotlin.String = "Ip"
    }

    public object IpList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "ipList"

        override fun toString(): kotlin.String = "IpList"
    }

    public object Numeric : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "numeric"

        override fun toString(): kotlin.String = "Numeric"
    }

    public object NumericList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "numericList"

        override fun toString(): kotlin.String = "NumericList"
    }

    /**
     * Inside this class the simple name String means this object, which is why properties and
     * parameters here spell out kotlin.String; the same goes for Boolean.
     */
    public object String : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "string"

        override fun toString(): kotlin.String = "String"
    }

    public object StringList : ContextKeyTypeEnum() {
        override val value: kotlin.String
            get() = "stringList"

        override fun toString(): kotlin.String = "StringList"
    }

    /**
     * A value that this version does not know; value returns the string as received.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ContextKeyTypeEnum() {
        /**
         * Because SdkUnknown is a data class, two wrappers holding equal strings are equal, so
         * fromValue("foo") == fromValue("foo") holds even though each call makes a new instance.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
