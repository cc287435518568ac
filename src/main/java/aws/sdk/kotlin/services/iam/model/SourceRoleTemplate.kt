/*
 * An immutable pair of template ARN and minor version that is created only through the nested
 * Builder. The companion invoke and copy both fill a Builder and call build, which passes it to
 * the private constructor, whose init rejects unset fields. equals and hashCode both use exactly
 * the two fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A source role template-derived configuration
 */
public class SourceRoleTemplate private constructor(builder: Builder) {
    /**
     * The template ARN
     */
    public val templateArn: String
    /**
     * The template minor version.
     */
    public val templateMinorVersion: Int

    init {
        // requireNotNull throws IllegalArgumentException with this message, so build fails unless
        // both builder fields were set or correctErrors ran first.
        templateArn = requireNotNull(builder.templateArn) { "A non-null value must be provided for templateArn" }
        templateMinorVersion = requireNotNull(builder.templateMinorVersion) { "A non-null value must be provided for templateMinorVersion" }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SourceRoleTemplate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceRoleTemplate(")
        append("templateArn=$templateArn,")
        append("templateMinorVersion=$templateMinorVersion)")
    }

    override fun hashCode(): Int {
        var result = templateArn.hashCode()
        result = 31 * result + (templateMinorVersion.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as SourceRoleTemplate

        if (templateArn != other.templateArn) return false
        if (templateMinorVersion != other.templateMinorVersion) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SourceRoleTemplate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The template ARN
         */
        public var templateArn: String? = null
        /**
         * The template minor version.
         */
        public var templateMinorVersion: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceRoleTemplate) : this() {
            this.templateArn = x.templateArn
            this.templateMinorVersion = x.templateMinorVersion
        }

        @PublishedApi
        internal fun build(): SourceRoleTemplate = SourceRoleTemplate(this)

        // Only null fields get defaults, and values already set are kept, so a following build
        // will not throw.
        internal fun correctErrors(): Builder {
            if (templateArn == null) templateArn = ""
            if (templateMinorVersion == null) templateMinorVersion = 0
            return this
        }
    }
}
