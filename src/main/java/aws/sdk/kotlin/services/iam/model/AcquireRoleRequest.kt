/*
 * Describes a request built from a template ARN, an optional template minor version and a map of
 * replacement values keyed by string. Its Builder gathers the three nullable fields, and build
 * passes the Builder to the private constructor. copy reloads a Builder from an existing request,
 * so the caller changes only the fields named in its block. equals, hashCode and toString use all
 * three fields.
 */
package aws.sdk.kotlin.services.iam.model

public class AcquireRoleRequest private constructor(builder: Builder) {
    public val replacementValues: Map<kotlin.String, aws.sdk.kotlin.services.iam.model.ReplacementValueEntry>? = builder.replacementValues

    public val templateArn: kotlin.String? = builder.templateArn

    public val templateMinorVersion: kotlin.Int? = builder.templateMinorVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.AcquireRoleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcquireRoleRequest(")
        append("replacementValues=$replacementValues,")
        append("templateArn=$templateArn,")
        append("templateMinorVersion=$templateMinorVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = replacementValues.hashCode()
        result = 31 * result + (templateArn.hashCode())
        // The nullable Int is hashed with ?. and ?: 0, which yields the same 0 for null as the
        // plain call on the other fields. For example, with only templateMinorVersion = 2 set, the
        // first two steps give 0 and the result is 31*0+2 = 2.
        result = 31 * result + (templateMinorVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcquireRoleRequest

        // Map equality compares entries, so two requests whose maps hold equal keys and values
        // match regardless of insertion order.
        if (replacementValues != other.replacementValues) return false
        if (templateArn != other.templateArn) return false
        if (templateMinorVersion != other.templateMinorVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.AcquireRoleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder() {
        public var replacementValues: Map<kotlin.String, aws.sdk.kotlin.services.iam.model.ReplacementValueEntry>? = null

        public var templateArn: kotlin.String? = null

        public var templateMinorVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.AcquireRoleRequest) : this() {
            this.replacementValues = x.replacementValues
            this.templateArn = x.templateArn
            this.templateMinorVersion = x.templateMinorVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.AcquireRoleRequest = aws.sdk.kotlin.services.iam.model.AcquireRoleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
