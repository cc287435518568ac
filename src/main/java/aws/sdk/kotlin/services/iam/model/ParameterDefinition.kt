/*
 * Describes one parameter: a required name and type, three optional strings and two flags that
 * default to false. A `Builder` holds every field, with name and type nullable, and `build()`
 * hands it to the private constructor. The constructor's `init` block rejects a missing name or
 * type. `correctErrors` can first fill placeholders for those two fields so that building
 * succeeds. `copy` reloads all seven fields from an existing instance into a builder, so only the
 * fields the block changes differ. `equals` and `hashCode` cover the same seven fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

public class ParameterDefinition private constructor(builder: Builder) {
    public val defaultValue: String? = builder.defaultValue

    public val description: String? = builder.description

    public val immutable: Boolean = builder.immutable

    public val isRequired: Boolean = builder.isRequired

    /**
     * `name` and `type` have no initializer; they are assigned in `init` only after the null check
     * passes.
     */
    public val name: String

    public val subType: String? = builder.subType

    public val type: ParameterTypeType

    init {
        // `requireNotNull` throws `IllegalArgumentException` with this message, so `build()` fails
        // for a builder that has no name or type.
        name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
        type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    }

    public override fun toString(): String = buildString {
        append("ParameterDefinition")
        append("(")
        append("defaultValue=${this@ParameterDefinition.defaultValue},")
        append("description=${this@ParameterDefinition.description},")
        append("immutable=${this@ParameterDefinition.immutable},")
        append("isRequired=${this@ParameterDefinition.isRequired},")
        append("name=${this@ParameterDefinition.name},")
        append("subType=${this@ParameterDefinition.subType},")
        append("type=${this@ParameterDefinition.type}")
        append(")")
    }

    public override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counted as 0. For example, with both strings null and both flags false: 0, then 0, then
        // 1237, then 31·1237+1237 = 39584, before name is added.
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (immutable.hashCode())
        result = 31 * result + (isRequired.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (subType?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterDefinition
        // The fields are compared in the same set that `hashCode` uses, so equal instances always
        // produce equal hashes.
        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        if (immutable != other.immutable) return false
        if (isRequired != other.isRequired) return false
        if (name != other.name) return false
        if (subType != other.subType) return false
        if (type != other.type) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ParameterDefinition {
            return Builder().apply(block).build()
        }
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): ParameterDefinition {
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var defaultValue: String? = null

        public var description: String? = null

        /**
         * The flags are non-null and default to false, so the constructor does not check them.
         */
        public var immutable: Boolean = false

        public var isRequired: Boolean = false

        public var name: String? = null

        public var subType: String? = null

        /**
         * The builder keeps `type` nullable only while it is being filled; the constructor
         * enforces that it is present.
         */
        public var type: ParameterTypeType? = null

        @PublishedApi
        internal constructor(x: ParameterDefinition) : this() {
            this.defaultValue = x.defaultValue
            this.description = x.description
            this.immutable = x.immutable
            this.isRequired = x.isRequired
            // Values copied from a built instance are non-null, so `copy` fails only if its block
            // sets `name` or `type` back to null.
            this.name = x.name
            this.subType = x.subType
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ParameterDefinition = ParameterDefinition(this)

        internal fun correctErrors(): Builder = apply {
            // A missing name becomes an empty string, and a missing type becomes an `SdkUnknown`
            // placeholder. After this, a following `build()` no longer throws for either field.
            if (name == null) name = ""
            if (type == null) type = ParameterTypeType.SdkUnknown("no value provided")
        }
    }
}
