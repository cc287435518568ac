/*
 * Holds the metadata of one access key as an immutable value. A Builder collects the four optional
 * fields, and the private constructor copies them once into read-only properties. Instances come
 * only from the companion invoke or from copy. copy seeds a Builder from an existing instance,
 * applies the caller's block and builds a new object, leaving the original untouched. equals,
 * hashCode and toString all cover the same four fields, so two instances with equal fields compare
 * equal and hash alike.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Contains information about an AWS access key.
 */
public class AccessKeyMetadata private constructor(builder: Builder) {
    public val accessKeyId: kotlin.String? = builder.accessKeyId

    /**
     * The date and time when the access key was created.
     */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate

    public val status: aws.sdk.kotlin.services.iam.model.StatusType? = builder.status

    /**
     * The name of the IAM user that the access key is associated with.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any field it does not set stays null; for example,
         * AccessKeyMetadata { userName = "a" } has a null accessKeyId, createDate and status.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.AccessKeyMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessKeyMetadata(")
        append("accessKeyId=$accessKeyId,")
        append("createDate=$createDate,")
        append("status=$status,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Kotlin's hashCode on a null reference gives 0, so an instance with every field null
        // hashes to 0.
        var result = accessKeyId.hashCode()
        result = 31 * result + (createDate.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is means that a subclass instance never equals
        // this one.
        if (other == null || this::class != other::class) return false

        other as AccessKeyMetadata

        if (accessKeyId != other.accessKeyId) return false
        if (createDate != other.createDate) return false
        if (status != other.status) return false
        if (userName != other.userName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.AccessKeyMetadata = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder() {
        public var accessKeyId: kotlin.String? = null

        /**
         * The date and time when the access key was created.
         */
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var status: aws.sdk.kotlin.services.iam.model.StatusType? = null

        /**
         * The name of the IAM user that the access key is associated with.
         */
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.AccessKeyMetadata) : this() {
            this.accessKeyId = x.accessKeyId
            this.createDate = x.createDate
            this.status = x.status
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.AccessKeyMetadata = aws.sdk.kotlin.services.iam.model.AccessKeyMetadata(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
